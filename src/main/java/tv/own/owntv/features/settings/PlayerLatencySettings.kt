package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.core.settings.LiveLatency
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.ui.components.OwnTVButtonStyle
import unnamed.PlaybackSettingsFlows
import unnamed.PlayerSettingsAction
import unnamed.ScopeHolder2
import unnamed.SettingsKeys
import unnamed.SettingsViewModel
import unnamed.ShellButtons
import unnamed.SourceEntity

/**
 * The settings list's further player rows (job 37), below the engine and language rows, each
 * opening the first commit's dialog handler in the rows' place (PlayerOptionSetter / DialogResetSetter
 * open it; Back closes it):
 * - the live latency (LIVE_LATENCY, LatencySelectAction kind 0): LOW first shows the low-latency
 *   warning, whose "I understand" stores it (Banner), CUSTOM asks for the seconds (LIVE_CUSTOM);
 * - the live latency per source (LIVE_LATENCY_SOURCES, a source; LIVE_LATENCY_SOURCE,
 *   LatencySelectAction kind 1, "" for the global one; LOW warns first, CUSTOM asks for the
 *   seconds, LIVE_LATENCY_CUSTOM_SOURCE); Back on the source list is SourceDialogReset, which
 *   with a LOW global latency offers going back to BALANCED;
 * - the live engine, the VOD engine and the resume choice: SettingsUpdateHandler kinds 9, 10 and 12;
 * - the resets (DialogResetAction2 modes 3, 0, 4, 5, 6 and 7: saved zooms, volumes, audio delays,
 *   engine pins, live engine pins, stream fixes), each after a confirmation;
 * - the external player (EXTERNAL_PLAYER): one switch a section (PlayerSettingsAction), stored
 *   under external_player_live / _movies / _series.
 */
@Composable
fun playerLatencySettings() {
    val player = koinViewModel<ScopeHolder2>()
    val main = koinViewModel<SettingsViewModel>()
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    val playback by flows.playbackSettings.collectAsState(null)
    val global by remember { stored<String>(player, SettingsKeys.liveLatencyMode) }.collectAsState(null)
    val resume by remember { stored<String>(player, SettingsKeys.resumeMode) }.collectAsState(null)
    val external = listOf(
        SettingsRepository.ExternalPlayerSection.LIVE_TV to SettingsKeys.externalPlayerLive,
        SettingsRepository.ExternalPlayerSection.MOVIES to SettingsKeys.externalPlayerMovies,
        SettingsRepository.ExternalPlayerSection.SERIES to SettingsKeys.externalPlayerSeries,
    ).map { (section, key) -> Triple(section, key, remember { stored<Boolean>(player, key) }.collectAsState(null).value == true) }
    val sources by main.activeMode.collectAsState()
    val scroll = rememberScrollState()
    val position = remember { mutableIntStateOf(0) }
    val dialog = remember { mutableStateOf(Dialog.NONE) }
    val warning = remember { mutableStateOf<Any?>(null) }
    val customError = remember { mutableStateOf<Any?>(false) }
    val sourcesState = remember(sources) { mutableStateOf<Any?>(sources) }
    val selected = remember { mutableStateOf<Any?>(null) }
    val close = { dialog.value = Dialog.NONE }
    val latencyLabels = listOf(
        LiveLatency.LOW.name to stringResource(R.string.settings_live_latency_low),
        LiveLatency.BALANCED.name to stringResource(R.string.settings_live_latency_balanced),
        LiveLatency.STABLE.name to stringResource(R.string.settings_live_latency_stable),
        LiveLatency.CUSTOM.name to stringResource(R.string.settings_live_latency_custom),
    )
    val exo = stringResource(R.string.settings_player_exoplayer)
    val mpv = stringResource(R.string.settings_player_mpv)
    val separator = stringResource(R.string.player_metadata_separator)
    val engines = listOf(
        EnginePreference.EXO_FIRST.name to exo + separator + mpv, EnginePreference.MPV_FIRST.name to mpv + separator + exo,
        EnginePreference.EXO_ONLY.name to exo, EnginePreference.MPV_ONLY.name to mpv,
    )
    val resumes = listOf(
        SettingsRepository.ResumeMode.AUTO.name to stringResource(R.string.settings_resume_auto),
        SettingsRepository.ResumeMode.ASK.name to stringResource(R.string.settings_resume_ask),
        SettingsRepository.ResumeMode.NEVER.name to stringResource(R.string.settings_resume_never),
    )
    val resets = listOf(
        Triple(Dialog.RESET_SAVED_ZOOM, R.string.settings_reset_saved_zoom, 3),
        Triple(Dialog.RESET_SAVED_VOLUME, R.string.settings_reset_saved_volume, 0),
        Triple(Dialog.RESET_SAVED_AUDIO_DELAY, R.string.settings_reset_saved_audio_delay, 4),
        Triple(Dialog.RESET_PINS, R.string.settings_reset_pins, 5),
        Triple(Dialog.RESET_LIVE_PINS, R.string.settings_reset_live_pins, 6),
        Triple(Dialog.FORGET_FIXES, R.string.settings_forget_fixes, 7),
    )
    val latencyClick = remember { PlayerOptionSetter(scroll, position, dialog, 10) }
    val sourcesClick = remember { PlayerOptionSetter(scroll, position, dialog, 11) }
    val liveEngineClick = remember { PlayerOptionSetter(scroll, position, dialog, 27) }
    val resumeClick = remember { PlayerOptionSetter(scroll, position, dialog, 28) }
    val externalClick = remember { PlayerOptionSetter(scroll, position, dialog, 1) }
    val rows = remember { List(6 + resets.size) { FocusRequester() } }
    var opened by remember { mutableIntStateOf(-1) }
    val pair = warning.value as Pair<*, *>?
    if (pair != null) {
        // The low-latency warning: "I understand" runs the pair's first action, Back its second.
        lowLatencyWarning({ warning.value = null; (pair.first as () -> Any?).invoke() }, { warning.value = null; (pair.second as () -> Any?).invoke() })
        return
    }
    val source = selected.value as SourceEntity?
    when (dialog.value) {
        Dialog.LIVE_LATENCY -> SelectionDialog(stringResource(R.string.settings_live_latency), latencyLabels, global ?: LiveLatency.DEFAULT.name,
            { LatencySelectAction(main, dialog, warning, customError).invoke(it) }, close)
        Dialog.LIVE_CUSTOM -> customSeconds(stringResource(R.string.settings_live_latency), playback?.liveBufferSeconds, {
            player.setLiveLatencyCustomSecs(it); main.setLiveLatency(LiveLatency.CUSTOM); close()
        }, close)
        Dialog.LIVE_LATENCY_SOURCES -> SelectionDialog(stringResource(R.string.settings_live_latency_sources),
            sources.map { it as SourceEntity }.map { it.id.toString() to it.name + " · " + latencyName(it.liveLatencyMode?.takeIf { mode -> latencyLabels.any { label -> label.first == mode } } ?: global, latencyLabels) },
            (sources.firstOrNull() as SourceEntity?)?.id?.toString(),
            { SourceSelector(sourcesState, selected, dialog, 4).invoke(it) },
            { SourceDialogReset(dialog, mutableStateOf(global == LiveLatency.LOW.name), mutableStateOf(sources.size), warning, main).invoke() })
        Dialog.LIVE_LATENCY_SOURCE -> SelectionDialog(source?.name ?: "", listOf("" to stringResource(R.string.settings_subtitle_default)) + latencyLabels,
            source?.liveLatencyMode ?: "", { LatencySelectAction(selected, dialog, main, warning).invoke(it) }, { dialog.value = Dialog.LIVE_LATENCY_SOURCES })
        Dialog.LIVE_LATENCY_CUSTOM_SOURCE -> customSeconds(source?.name ?: "", source?.liveLatencyCustomSecs, {
            if (source != null) main.setSourceLatency(source.id, it, LiveLatency.CUSTOM.name)
            dialog.value = Dialog.LIVE_LATENCY_SOURCES
        }, { dialog.value = Dialog.LIVE_LATENCY_SOURCES })
        Dialog.LIVE_ENGINE -> SelectionDialog(stringResource(R.string.settings_live_engine), engines,
            (playback?.liveEnginePreference ?: EnginePreference.EXO_FIRST).name, { SettingsUpdateHandler(player, dialog, 9).invoke(it) }, close)
        Dialog.RESUME -> SelectionDialog(stringResource(R.string.settings_resume_mode), resumes, resume ?: SettingsRepository.ResumeMode.ASK.name,
            { SettingsUpdateHandler(player, dialog, 12).invoke(it) }, close)
        Dialog.EXTERNAL_PLAYER -> externalPlayerSwitches(external, { section, on -> player.setExternalPlayer(section, on) }, close)
        else -> {
            val reset = resets.firstOrNull { it.first == dialog.value }
            if (reset != null) {
                confirmReset(stringResource(reset.second), DialogResetAction2(player, dialog, reset.third.toByte()), close)
                return
            }
            // Back from a dialog: the row that opened it takes the focus again.
            LaunchedEffect(Unit) { if (opened >= 0) runCatching { rows[opened].requestFocus() } }
            settingsRow(null, stringResource(R.string.settings_live_latency), null, latencyName(global, latencyLabels), true, Modifier.focusRequester(rows[0])) { opened = 0; latencyClick.invoke() }
            settingsRow(null, stringResource(R.string.settings_live_latency_sources), null, null, true, Modifier.focusRequester(rows[1])) { opened = 1; sourcesClick.invoke() }
            settingsRow(null, stringResource(R.string.settings_live_engine), null,
                engines.first { it.first == (playback?.liveEnginePreference ?: EnginePreference.EXO_FIRST).name }.second, true, Modifier.focusRequester(rows[2])) { opened = 2; liveEngineClick.invoke() }
            settingsRow(null, stringResource(R.string.settings_resume_mode), null,
                resumes.firstOrNull { it.first == resume }?.second ?: resumes[1].second, true, Modifier.focusRequester(rows[3])) { opened = 3; resumeClick.invoke() }
            settingsRow(null, stringResource(R.string.settings_external_player), stringResource(R.string.settings_external_player_description),
                stringResource(if (external.any { it.third }) R.string.common_on else R.string.common_off), true, Modifier.focusRequester(rows[4])) { opened = 4; externalClick.invoke() }
            resets.forEachIndexed { index, (resetDialog, label, _) ->
                settingsRow(null, stringResource(label), null, null, true, Modifier.focusRequester(rows[6 + index])) { opened = 6 + index; dialog.value = resetDialog }
            }
        }
    }
}

/** A stored setting of the settings store, null while unset. */
@Suppress("UNCHECKED_CAST")
private fun <T> stored(player: ScopeHolder2, key: Preferences.Key<*>): Flow<T?> =
    player.settings.panelFlow { (it as Preferences)[key as Preferences.Key<Any>] } as Flow<T?>

/** The label of a stored latency name; the default one (BALANCED) when none is stored. */
private fun latencyName(name: String?, labels: List<Pair<String, String>>): String =
    labels.firstOrNull { it.first == name }?.second ?: labels.first { it.first == LiveLatency.DEFAULT.name }.second

/** The low-latency warning (settings_low_latency_warning*): "I understand" or Back. */
@Composable
private fun lowLatencyWarning(onUnderstand: () -> Unit, onBack: () -> Unit) {
    val understand = remember { FocusRequester() }
    BackHandler(onBack = onBack)
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.settings_low_latency_warning), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.settings_low_latency_warning_description), style = MaterialTheme.typography.bodyMedium)
        ShellButtons.button(stringResource(R.string.settings_low_latency_understand), onUnderstand, Modifier.focusRequester(understand))
    }
    LaunchedEffect(Unit) { runCatching { understand.requestFocus() } }
}

/** The seconds of a custom latency: typed in the field, stored by Save (text that is no number stores nothing). */
@Composable
private fun customSeconds(title: String, current: Int?, onSave: (Int) -> Unit, onBack: () -> Unit) {
    val field = remember { FocusRequester() }
    var text by remember { mutableStateOf(current?.takeIf { it > 0 }?.toString() ?: "") }
    BackHandler(onBack = onBack)
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title + " · " + stringResource(R.string.settings_live_latency_custom), style = MaterialTheme.typography.titleLarge)
        settingsTextField(text, { text = it }, stringResource(R.string.settings_live_latency_seconds), Modifier.fillMaxWidth().focusRequester(field), null, 3, false)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ShellButtons.button(stringResource(R.string.common_save), { text.trim().toIntOrNull()?.let(onSave) })
            ShellButtons.button(stringResource(R.string.common_cancel), onBack, Modifier, OwnTVButtonStyle.SECONDARY)
        }
    }
    LaunchedEffect(Unit) { runCatching { field.requestFocus() } }
}

/** A reset's confirmation: Reset runs it (DialogResetAction2, which closes the dialog), Cancel or Back closes. */
@Composable
private fun confirmReset(title: String, reset: () -> Any?, onBack: () -> Unit) {
    val cancel = remember { FocusRequester() }
    BackHandler(onBack = onBack)
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            ShellButtons.button(stringResource(R.string.common_cancel), onBack, Modifier.focusRequester(cancel), OwnTVButtonStyle.SECONDARY)
            ShellButtons.button(stringResource(R.string.settings_reset), { reset() })
        }
    }
    LaunchedEffect(Unit) { runCatching { cancel.requestFocus() } }
}

/** The external player's switches, one a section (PlayerSettingsAction stores the opposite of the shown value). */
@Composable
private fun externalPlayerSwitches(sections: List<Triple<SettingsRepository.ExternalPlayerSection, Any, Boolean>>, onToggle: (SettingsRepository.ExternalPlayerSection, Boolean) -> Unit, onBack: () -> Unit) {
    val first = remember { FocusRequester() }
    BackHandler(onBack = onBack)
    val labels = mapOf(
        SettingsRepository.ExternalPlayerSection.LIVE_TV to R.string.common_nav_live_tv,
        SettingsRepository.ExternalPlayerSection.MOVIES to R.string.common_nav_movies,
        SettingsRepository.ExternalPlayerSection.SERIES to R.string.common_nav_series,
    )
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.settings_external_player), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.settings_external_player_description), style = MaterialTheme.typography.bodyMedium)
        sections.forEachIndexed { index, (section, _, on) ->
            val toggle = PlayerSettingsAction({ s: Any?, v: Any? -> onToggle(s as SettingsRepository.ExternalPlayerSection, v as Boolean) }, section, on)
            settingsRow(null, stringResource(labels.getValue(section)), null, stringResource(if (on) R.string.common_on else R.string.common_off), true,
                if (index == 0) Modifier.focusRequester(first) else Modifier) { toggle.invoke() }
        }
    }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}
