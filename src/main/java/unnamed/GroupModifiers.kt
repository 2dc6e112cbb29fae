package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A settings screen's root background as the glass settings (SettingsComponents7) call it: the
 * panel background of rd5.d (the given packed colour, else the scheme's panel colour); the glass
 * surface kind is taken as given.
 */
object GroupModifiers {
    @JvmStatic
    @Composable
    fun decorate(modifier: Modifier, color: Any? = null, surface: Any? = null): Modifier = rd5.d(modifier, color, surface)
}
