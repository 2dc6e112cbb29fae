package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Stand-in for the first commit's surface style helpers (the class is not in the tree): the
 * surface colour of the app's scheme and a fill of a modifier with a colour (the screen frame
 * VodGridScreen draws).
 */
object SurfaceStyle {
    /** The screen and pane background of the app's colour scheme (ThemeColors2). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun color(composer: Composer): Long = (composer.consume(gd4.a) as fd4).e

    /**
     * The modifier filled with [brush]'s colour in [shape] (a rectangle when null); [changed] and
     * [defaults] are the composable call's flags, unused here.
     */
    @JvmStatic fun fill(modifier: Modifier, brush: BrushFactory, shape: Shape?, composer: Composer, changed: Int, defaults: Int): Modifier =
        modifier.background(Color(brush.value.toULong()), shape ?: RectangleShape)
}
