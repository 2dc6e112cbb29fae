package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.staticCompositionLocalOf
import tv.own.owntv.core.theme.GlassSurface

/**
 * The glass surface that content sits on (CustomizeUi provides CARDS around its list); the first
 * commit keeps this local in GlassRenderer.shapeLocal, a file that does not compile yet.
 */
object GlassStyles {
    @JvmField
    val shapeLocal: ProvidableCompositionLocal<GlassSurface> = staticCompositionLocalOf { GlassSurface.PANELS }

    /**
     * A glass sample surface (the glass settings' preview, SettingsComponents7.GlassPreviewCards):
     * z62.e's surface in the packed colour and shape; the interaction look (GlassInteraction) is
     * taken as given, as z62 takes its tint.
     */
    @JvmStatic
    @Composable
    fun glass(
        modifier: Modifier,
        surface: GlassSurface,
        color: Long,
        shape: Shape,
        level: Float = 0f,
        interaction: Any? = null,
        border: Any? = null,
        pressed: Boolean = false,
    ): Modifier = z62.e(modifier, surface, color, shape, level, interaction, border, pressed)
}
