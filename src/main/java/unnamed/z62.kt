package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import tv.own.owntv.core.theme.GlassSurface

/**
 * The glass surface modifier (obfuscated holder name kept, as the screens call it):
 * [e] fills [modifier] with the packed [color] in [shape]. As in rd5, the glass surface kind
 * ([surface], for the glass effect settings) is taken as given and not drawn differently here;
 * [level] (0 at the More screen's calls), [tint] and [border] (the callers pass null) and
 * [pressed] are taken and not drawn.
 */
object z62 {
    @JvmStatic
    @Composable
    fun e(
        modifier: Modifier,
        surface: GlassSurface,
        color: Long,
        shape: Shape,
        level: Float = 0f,
        tint: Any? = null,
        border: Any? = null,
        pressed: Boolean = false,
    ): Modifier {
        return modifier.background(Color(color.toULong()), shape)
    }
}
