package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/**
 * Modifier helpers of the screens that emit their layout nodes themselves: materialize resolves a
 * modifier's composed parts for the node, background paints a packed colour in a shape, withBlock
 * adds a focusProperties block.
 */
object ModifierUtils {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun withBlock(modifier: Modifier, block: (FocusProperties) -> Unit): Modifier =
        modifier.focusProperties { block(this) }
}
