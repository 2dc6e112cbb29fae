package tv.own.owntv.features.settings

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.PlaybackSettingsFlows
import unnamed.ScopeHolder2
import unnamed.ShellButtons

/**
 * The settings list's auto frame rate row (job 37). Its click is the first commit's
 * AfrWarningHandler: switching off, or on where no warning is due, writes the setting at once;
 * switching on below Android 12 (where the display's mode switch can blank the screen) first shows
 * the warning in the row's place (Dialog.AFR_WARNING), whose "Turn on anyway" switches it on and
 * "Keep off" (or Back) leaves it off.
 */
@Composable
fun autoFrameRateSetting(modifier: Modifier) {
    val player = koinViewModel<ScopeHolder2>()
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    // The handler reads the current value from a MutableState: the stored value, kept up to date.
    val afr = remember { mutableStateOf(false) }
    LaunchedEffect(flows) { flows.playbackSettings.map { it.autoFrameRate }.collect { afr.value = it } }
    val scroll = rememberScrollState()
    val position = remember { mutableIntStateOf(0) }
    val dialog = remember { mutableStateOf(Dialog.NONE) }
    val afrClick = remember { AfrWarningHandler(Build.VERSION.SDK_INT < Build.VERSION_CODES.S, scroll, player, afr, position, dialog) }
    if (dialog.value == Dialog.AFR_WARNING) {
        val close = { dialog.value = Dialog.NONE }
        val keepOff = remember { FocusRequester() }
        LaunchedEffect(Unit) { runCatching { keepOff.requestFocus() } }
        BackHandler(onBack = close)
        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.settings_auto_frame_rate_warning_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_auto_frame_rate_warning_description, Build.VERSION.RELEASE), style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                ShellButtons.button(stringResource(R.string.settings_auto_frame_rate_keep_off), close, Modifier.focusRequester(keepOff), OwnTVButtonStyle.SECONDARY)
                ShellButtons.button(stringResource(R.string.settings_auto_frame_rate_turn_on_anyway), { player.setAfrEnabled(true); close() })
            }
        }
    } else {
        settingsRow(
            null, stringResource(R.string.settings_auto_frame_rate_warning_title), null,
            stringResource(if (afr.value) R.string.common_on else R.string.common_off), true, modifier,
        ) { afrClick.invoke() }
    }
}
