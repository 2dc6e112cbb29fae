package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Outlined helpers of the settings panels (obfuscated holder name kept, as the screens call it):
 * [c] is the panel colour of the scheme (packed), [d] the background behind a settings screen:
 * the given packed colour, else the scheme's screen background. The glass surface kind
 * (GlassSurface, for the glass effect settings) is taken as given and not drawn differently here.
 */
object rd5 {
    @JvmStatic
    @Composable
    fun c(): Long = (ThemeColors2.defaultScheme.current as fd4).f

    @JvmStatic
    @Composable
    fun d(modifier: Modifier, color: Any? = null, surface: Any? = null): Modifier =
        modifier.background(Color(((color as? Long) ?: (ThemeColors2.defaultScheme.current as fd4).e).toULong()))
}
