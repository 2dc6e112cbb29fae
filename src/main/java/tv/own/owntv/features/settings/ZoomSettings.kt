package tv.own.owntv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.features.shell.components.SettingsComponents6
import unnamed.SettingsViewModel

/**
 * The settings' UI zoom screen: the first commit's SettingsComponents6.ZoomSettings on the stored
 * whole-screen zoom (the view model's scalePercent, set through setUiZoom); Done or back closes it.
 */
@Composable
fun zoomSettings(onBack: () -> Unit) {
    val settings = koinViewModel<SettingsViewModel>()
    val zoom by settings.scalePercent.collectAsState()
    SettingsComponents6.ZoomSettings(zoom as Int, { percent: Any? -> settings.setUiZoom(percent as Int) }, onBack, currentComposer, 0)
}
