package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import tv.own.owntv.core.theme.GlassSurface

/**
 * The glass surface that content sits on (CustomizeUi provides CARDS around its list); the first
 * commit keeps this local in GlassRenderer.shapeLocal, a file that does not compile yet.
 */
object GlassStyles {
    @JvmField
    val shapeLocal: ProvidableCompositionLocal<GlassSurface> = staticCompositionLocalOf { GlassSurface.PANELS }
}
