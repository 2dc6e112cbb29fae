package tv.own.owntv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.features.shell.components.SettingsComponents5
import unnamed.PaletteSettings
import unnamed.SettingsViewModel

/**
 * The settings' fonts screen (job 28): the first commit's SettingsComponents5.FontSizeSettings on
 * the stored font customization (the view model's rangeSetting). Its steppers edit a working copy;
 * Apply stores the copy (setFontCustomization) and closes the screen; back closes it unchanged.
 */
@Composable
fun fontSizeSettings(onBack: () -> Unit) {
    val settings = koinViewModel<SettingsViewModel>()
    val font by settings.rangeSetting.collectAsState()
    SettingsComponents5.FontSizeSettings(font, { value: Any? ->
        settings.setFontCustomization(value as PaletteSettings)
        onBack()
    }, onBack, currentComposer, 0)
}
