package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The modifier of a dialog panel of the settings screens (called as DialogContainer.panel(width,
 * maxHeight, padding, shape, color, composer, changed)): [width] dp wide, at most [maxHeight] dp
 * high (0: no limit), on a rounded panel of the scheme's surface colour ([shape] and [color] when
 * given; the colour as its packed long), its content [padding] dp in from the edges.
 */
object DialogContainer {
    @JvmStatic
    @Composable
    fun panel(width: Float, maxHeight: Float, padding: Float, shape: Shape?, color: Any?): Modifier {
        val scheme = ThemeColors2.defaultScheme.current as fd4
        var modifier = Modifier.width(width.dp)
        if (maxHeight > 0f) modifier = modifier.heightIn(max = maxHeight.dp)
        return modifier
            .background(Color(((color as? Long) ?: scheme.f).toULong()), shape ?: RoundedCornerShape(20.dp))
            .padding(padding.dp)
    }
}
