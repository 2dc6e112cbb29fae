package tv.own.owntv.features.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.guidetv.app.direct.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.brand.AppIcon
import tv.own.owntv.core.settings.StartupMode
import tv.own.owntv.core.theme.ThemeMode
import tv.own.owntv.ui.components.OwnTVIcon
import unnamed.AppIconManager
import unnamed.AppIconRestart
import unnamed.ChannelDao2
import unnamed.LanguageItem
import unnamed.LanguageViewModel
import unnamed.PlaybackSettingsFlows
import unnamed.ScopeHolder2
import unnamed.SettingsViewModel
import unnamed.observeChannels
import unnamed.setStartupMode
import unnamed.startupMode

/**
 * The settings list's general rows: theme mode, app icon, UI language, startup mode, remote
 * shortcuts and hardware decoding. ENTER on a picker row opens its picker in the row's place; a
 * choice goes to the first commit's view model or handler and closes it, Back closes it.
 * - theme: SettingsViewModel.themeMode, the labels of SettingsComponents10.themeModeLabel;
 * - app icon: stored by SettingsViewModel.setAppIcon, then applied by the picker's confirm
 *   action AppIconRestart (the launcher entry switches and the app restarts into it);
 * - language: LanguageViewModel's languages after "System default" (""), picked through
 *   fetchLanguage; the screen shows the new language at once (AppLocaleProvider);
 * - startup mode: the active profile's mode (StartupModes.kt), the labels of
 *   SettingsComponents8.startupModeLabel; SPECIFIC_CHANNEL opens a channel picker instead: a search
 *   field bound to Controller.startupChannelQuery over the profile's channels whose name holds it
 *   (the first 50), ENTER on one stores SPECIFIC_CHANNEL with that channel;
 * - remote shortcuts: [onShortcuts] opens remoteShortcutsSettings; its row takes the focus when
 *   the rows are shown [back] from it;
 * - hardware decoding: ENTER switches it (Controller.setHwDecoding), read back from the players'
 *   settings (PlaybackSettingsFlows).
 */
@Composable
fun generalSettings(back: Boolean, onShortcuts: () -> Unit) {
    val settings = koinViewModel<SettingsViewModel>()
    val player = koinViewModel<ScopeHolder2>()
    val language = koinViewModel<LanguageViewModel>()
    val flows = remember { GlobalContext.get().get<PlaybackSettingsFlows>() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val theme by settings.themeMode.collectAsState()
    val tag by (language.config as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
    val playback by flows.playbackSettings.collectAsState(null)
    var profile by remember { mutableStateOf(-1L) }
    LaunchedEffect(settings) { profile = settings.activeProfileId() ?: -1L }
    val startup by remember(profile) { settings.appDatabase.startupMode(profile) }.collectAsState(StartupMode.HOME)
    var icon by remember { mutableStateOf(AppIconManager.getCurrentIcon(context)) }
    var dialog by remember { mutableStateOf("") }
    var opened by remember { mutableIntStateOf(if (back) 4 else -1) }
    val channelDao = koinInject<ChannelDao2>()
    val rows = remember { List(6) { FocusRequester() } }
    val close = { dialog = "" }

    val themes = listOf(
        ThemeMode.DARK.name to stringResource(R.string.settings_theme_dark),
        ThemeMode.LIGHT.name to stringResource(R.string.settings_theme_light),
        ThemeMode.SYSTEM.name to stringResource(R.string.settings_theme_system),
    )
    val icons = AppIcon.entries.map { it.name to it.activitySuffix.ifEmpty { stringResource(R.string.settings_language_default) } }
    val languages = listOf("" to stringResource(R.string.settings_language_system_default)) +
        language.languages.map { (it as LanguageItem).tag to it.nativeName }
    val modes = listOf(
        StartupMode.HOME.name to stringResource(R.string.settings_startup_home),
        StartupMode.LAST_CHANNEL.name to stringResource(R.string.settings_startup_last_channel),
        StartupMode.FAVORITES.name to stringResource(R.string.settings_startup_favorites),
        StartupMode.SPECIFIC_CHANNEL.name to stringResource(R.string.settings_startup_specific_channel),
    )
    val startupLabel = modes.first { it.first == startup.name }.second
    val hw = playback?.hwDecoding ?: true

    when (dialog) {
        "theme" -> SelectionDialog(stringResource(R.string.settings_theme), themes, theme.name, { settings.setThemeMode(ThemeMode.valueOf(it)); close() }, close)
        "icon" -> SelectionDialog(stringResource(R.string.settings_app_icon), icons, icon.name, {
            val chosen = AppIcon.valueOf(it)
            close()
            if (chosen != icon) {
                icon = chosen
                settings.setAppIcon(chosen)
                AppIconRestart(context, chosen).invoke()
            }
        }, close)
        "language" -> SelectionDialog(stringResource(R.string.settings_language), languages, tag as String, { language.fetchLanguage(it); close() }, close)
        "startup" -> SelectionDialog(stringResource(R.string.settings_startup), modes, startup.name, {
            close()
            if (it == StartupMode.SPECIFIC_CHANNEL.name) dialog = "channel"
            else scope.launch { settings.appDatabase.setStartupMode(settings.activeProfileId() ?: return@launch, StartupMode.valueOf(it)) }
        }, close)
        "channel" -> {
            val query by player.startupChannelQuery.collectAsState()
            val channels by remember(profile) { channelDao.observeChannels(profile, 0) }.collectAsState(emptyList())
            val field = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            BackHandler(onBack = close)
            // DOWN leaves the search field for the channels, as in the app's other text fields.
            settingsTextField(query, { player.startupChannelQuery.value = it }, stringResource(R.string.content_search_channels), Modifier.fillMaxWidth().focusRequester(field).onPreviewKeyEvent { event ->
                event.type == KeyEventType.KeyDown && event.key == Key.DirectionDown && focusManager.moveFocus(FocusDirection.Down)
            }, null, 0, false)
            for (channel in channels.filter { it.name.contains(query, true) }.take(50)) settingsRow(null, channel.name, null, null, true, Modifier) {
                close()
                scope.launch { settings.appDatabase.setStartupMode(profile, StartupMode.SPECIFIC_CHANNEL, channel.id.toString()) }
            }
            LaunchedEffect(Unit) { runCatching { field.requestFocus() } }
        }
        else -> {
            // Back from a picker: the row that opened it takes the focus again.
            LaunchedEffect(Unit) { if (opened >= 0) runCatching { rows[opened].requestFocus() } }
            settingsRow(null, stringResource(R.string.settings_theme), null, themes.first { it.first == theme.name }.second, true, Modifier.focusRequester(rows[0])) { opened = 0; dialog = "theme" }
            settingsRow(OwnTVIcon.IMAGE, stringResource(R.string.settings_app_icon), stringResource(R.string.settings_app_icon_summary), icons.first { it.first == icon.name }.second, true, Modifier.focusRequester(rows[1])) { opened = 1; dialog = "icon" }
            settingsRow(null, stringResource(R.string.settings_language), null, languages.firstOrNull { it.first == tag }?.second, true, Modifier.focusRequester(rows[2])) { opened = 2; dialog = "language" }
            settingsRow(null, stringResource(R.string.settings_startup), null, startupLabel, true, Modifier.focusRequester(rows[3])) { opened = 3; dialog = "startup" }
            settingsRow(OwnTVIcon.CH_NAV, stringResource(R.string.settings_remote_shortcuts), stringResource(R.string.settings_remote_shortcuts_description), null, true, Modifier.focusRequester(rows[4])) { opened = 4; onShortcuts() }
            settingsRow(null, stringResource(R.string.settings_hw_decoding), null, stringResource(if (hw) R.string.common_on else R.string.common_off), true, Modifier.focusRequester(rows[5])) { opened = 5; player.setHwDecoding(!hw) }
        }
    }
}
