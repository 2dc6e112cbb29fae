package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The overlay dialogs' surfaces drawn in the screen itself (the bulk-rename rules dialog): [scrim]
 * dims what lies under the dialog, [panel] is the dialog's card, in the scheme's pane colour.
 * Java callers reach them through e4.d and mo0.s.
 */
object DialogPanels {
    /** [modifier] over a dark scrim; [level] (0 at its caller) is taken and not drawn. */
    @JvmStatic
    @Composable
    fun scrim(modifier: Modifier, level: Float): Modifier = modifier.background(Color.Black.copy(alpha = 0.6f))

    /**
     * The dialog card: at most [maxWidth] dp wide (at least [minWidth] dp when above 0), in [shape]
     * (a Shape, else rounded 20 dp) filled with [color] (a packed colour, else the scheme's pane
     * colour), its content [padding] dp inside.
     */
    @JvmStatic
    @Composable
    fun panel(maxWidth: Float, minWidth: Float, padding: Float, shape: Any?, color: Any?): Modifier {
        val fill = (color as? Long) ?: (ThemeColors2.defaultScheme.current as fd4).e
        return Modifier.widthIn(min = minWidth.dp, max = maxWidth.dp)
            .background(Color(fill.toULong()), (shape as? Shape) ?: RoundedCornerShape(20.dp))
            .padding(padding.dp)
    }
}
