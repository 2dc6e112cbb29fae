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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.MetadataSettingsKt
import unnamed.PlaybackSettingsFlows
import unnamed.ScopeHolder2
import unnamed.ShellButtons

/**
 * The settings list's auto frame rate row (job 37). Its click is the first commit's
 * AfrWarningHandler: switching off, or on where no warning is due, writes the setting at once;
 * switching on below Android 12 (where the display's mode switch can blank the screen) first shows
 * the warning in the row's place (Dialog.AFR_WARNING), whose "Turn on anyway" (DialogResetAction2
 * mode 2) switches it on and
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
                ShellButtons.button(stringResource(R.string.settings_auto_frame_rate_turn_on_anyway), { DialogResetAction2(player, dialog, 2).invoke() })
            }
        }
    } else {
        settingsRow(
            null, stringResource(R.string.settings_auto_frame_rate_warning_title), null,
            stringResource(if (afr.value) R.string.common_on else R.string.common_off), true, modifier,
        ) { afrClick.invoke() }
    }
}

/**
 * The settings list's player rows (job 37) below its other rows: the VOD engine (the engine
 * VodPlayback starts movies and episodes on; the first commit's PinResetAction, mode 1:
 * Dialog.VOD_ENGINE, stored by SettingsUpdateHandler kind 10) and the active profile's preferred audio and subtitle languages
 * (PlayerOptionSetter, modes 24 and 25: Dialog.AUDIO_LANG and SUB_LANG). ENTER on a row opens its picker in the rows' place; a choice is stored and closes it, Back
 * closes it.
 * The languages are the metadata language picker's (MetadataSettingsKt.languageCodes and
 * languageName, without its device-language entry); "" (Default) is no preference.
 */
@Composable
fun playerOptionSettings() {
    val player = koinViewModel<ScopeHolder2>()
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    val playback by flows.playbackSettings.collectAsState(null)
    val scroll = rememberScrollState()
    val position = remember { mutableIntStateOf(0) }
    val dialog = remember { mutableStateOf(Dialog.NONE) }
    val close = { dialog.value = Dialog.NONE }
    val exo = stringResource(R.string.settings_player_exoplayer)
    val mpv = stringResource(R.string.settings_player_mpv)
    val separator = stringResource(R.string.player_metadata_separator)
    val engines = listOf(
        EnginePreference.EXO_FIRST.name to exo + separator + mpv, EnginePreference.MPV_FIRST.name to mpv + separator + exo,
        EnginePreference.EXO_ONLY.name to exo, EnginePreference.MPV_ONLY.name to mpv,
    )
    val languages = MetadataSettingsKt.languageCodes.map { it as String }.filter { it != "auto" }
        .map { it to MetadataSettingsKt.languageName(it, currentComposer) }
    val engine = (playback?.vodEnginePreference ?: EnginePreference.EXO_FIRST).name
    val audio = playback?.preferredAudioLang ?: ""
    val subtitles = playback?.preferredSubLang ?: ""
    val engineClick = remember { PinResetAction(scroll, position, dialog, 1) }
    val audioClick = remember { PlayerOptionSetter(scroll, position, dialog, 24) }
    val subtitleClick = remember { PlayerOptionSetter(scroll, position, dialog, 25) }
    val rows = remember { List(3) { FocusRequester() } }
    var opened by remember { mutableIntStateOf(-1) }
    when (dialog.value) {
        Dialog.VOD_ENGINE -> SelectionDialog("$exo / $mpv", engines, engine, { SettingsUpdateHandler(player, dialog, 10).invoke(it) }, close)
        Dialog.AUDIO_LANG -> SelectionDialog(stringResource(R.string.player_audio_track), languages, audio, { player.setPreferredAudioLanguage(it); close() }, close)
        Dialog.SUB_LANG -> SelectionDialog(stringResource(R.string.player_subtitles), languages, subtitles, { player.setPreferredSubtitleLanguage(it); close() }, close)
        else -> {
            // Back from a picker: the row that opened it takes the focus again.
            LaunchedEffect(Unit) { if (opened >= 0) runCatching { rows[opened].requestFocus() } }
            settingsRow(null, "$exo / $mpv", null, engines.first { it.first == engine }.second, true, Modifier.focusRequester(rows[0])) { opened = 0; engineClick.invoke() }
            settingsRow(null, stringResource(R.string.player_audio_track), null, MetadataSettingsKt.languageName(audio, currentComposer), true, Modifier.focusRequester(rows[1])) { opened = 1; audioClick.invoke() }
            settingsRow(null, stringResource(R.string.player_subtitles), null, MetadataSettingsKt.languageName(subtitles, currentComposer), true, Modifier.focusRequester(rows[2])) { opened = 2; subtitleClick.invoke() }
        }
    }
}
