package tv.own.owntv.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.features.shell.components.SettingsComponents4
import unnamed.ScopeHolder2

/**
 * The settings' EPG offset screen: the first commit's EpgOffsetDialog on the stored guide offset
 * (minutes, kept inside the view model's epgOffsetRange); minus and plus move it, Reset sets it
 * back to 0, and Done or back closes the dialog.
 */
@Composable
fun epgOffsetSettings(onBack: () -> Unit) {
    val settings = koinViewModel<ScopeHolder2>()
    val offset by settings.epgOffsetState.collectAsState()
    SettingsComponents4.EpgOffsetDialog(offset, settings.epgOffsetRange, { delta: Any? -> settings.adjustEpgOffset(delta as Int) },
        { settings.resetEpgOffset() }, onBack, currentComposer, 0)
}
