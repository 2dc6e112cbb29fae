package tv.own.owntv.features.settings

import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.key
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.guidetv.app.direct.R
import org.koin.androidx.compose.koinViewModel
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import tv.own.owntv.ui.components.OwnTVIcon
import unnamed.DialogPanels
import unnamed.RemoteShortcutBinding
import unnamed.ScopeHolder2

/**
 * The remote shortcuts screen, as the first commit's SettingsScreensKt.RemoteShortcutsScreen lays
 * it out: the title and description, the assignments (a row a bound press, in key order: the
 * button, then "press: action"), "Add shortcut", and the help. "Add shortcut" opens the key
 * capture (CaptureShortcutDialog); the captured key and press go through ShortcutPressHandler,
 * which opens the action picker (ChNavDialog.ACTION) for them; an action chosen there is stored
 * (Controller.setShortcutBinding). ENTER on an assignment opens the same picker with "Delete"
 * first, which clears that press (Controller.clearShortcutBinding). The rows of the shortcuts'
 * switch, their reset and the channel skip counts have no setters in the build and are left out.
 */
@Composable
fun remoteShortcutsSettings(onBack: () -> Unit) {
    val settings = koinViewModel<ScopeHolder2>()
    val bindings by settings.remoteShortcuts.collectAsState()
    val dialog = remember { mutableStateOf(ChNavDialog.NONE) }
    val selected = remember { mutableStateOf<RemoteShortcutBinding?>(null) }
    val allowDelete = remember { mutableStateOf(false) }
    val first = remember { FocusRequester() }
    val add = remember { FocusRequester() }
    BackHandler(onBack = onBack)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 40.dp, vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        settingsHeader(stringResource(R.string.settings_remote_shortcuts), onBack, Modifier)
        Text(stringResource(R.string.settings_remote_shortcuts_description), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        sectionTitle(stringResource(R.string.settings_remote_shortcuts_assignments))
        for ((index, binding) in bindings.sortedWith(compareBy({ it.keyCode }, { it.press.ordinal })).withIndex()) {
            val press = stringResource(if (binding.press == RemoteShortcutPress.SHORT) R.string.settings_remote_shortcuts_short_press else R.string.settings_remote_shortcuts_long_press)
            settingsRow(
                null, buttonLabel(binding.keyCode), stringResource(R.string.settings_remote_shortcuts_binding, press, actionLabel(binding.action)), null, true,
                if (index == 0) Modifier.focusRequester(first) else Modifier,
            ) { selected.value = binding; allowDelete.value = true; dialog.value = ChNavDialog.ACTION }
        }
        settingsRow(OwnTVIcon.ADD, stringResource(R.string.settings_remote_shortcuts_add), stringResource(R.string.settings_remote_shortcuts_add_description), null, true, Modifier.focusRequester(add)) {
            allowDelete.value = false; dialog.value = ChNavDialog.CAPTURE
        }
        sectionTitle(stringResource(R.string.settings_how_it_works))
        Text(stringResource(R.string.settings_remote_shortcuts_help), Modifier.padding(horizontal = 16.dp, vertical = 6.dp), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    val close = { selected.value = null; dialog.value = ChNavDialog.NONE }
    when (dialog.value) {
        ChNavDialog.CAPTURE -> captureShortcut(ShortcutPressHandler(selected, dialog), close)
        ChNavDialog.ACTION -> selected.value?.let { binding ->
            val actions = RemoteShortcutAction.entries.map { it.name to actionLabel(it) }
            val options = if (allowDelete.value) listOf("" to stringResource(R.string.common_delete)) + actions else actions
            SelectionDialog(stringResource(R.string.settings_remote_shortcuts_choose_action), options, binding.action.name, { key ->
                if (key.isEmpty()) settings.clearShortcutBinding(binding.keyCode, binding.press)
                else settings.setShortcutBinding(RemoteShortcutBinding(binding.keyCode, binding.press, RemoteShortcutAction.valueOf(key)))
                close()
            }, close)
        }
        else -> LaunchedEffect(Unit) { runCatching { if (bindings.isEmpty()) add.requestFocus() else first.requestFocus() } }
    }
}

/**
 * The key capture (CaptureShortcutDialog with its content, RemoteKeyHandler2 variant 1): the
 * first key pressed is tracked from its down to its up; held 600 ms or more it is a LONG press,
 * else SHORT, and [onCaptured] gets the key code and the press. The remote's navigation keys
 * (D-pad, select, back) are not captured: they move, choose and close as elsewhere.
 */
@Composable
private fun captureShortcut(onCaptured: ShortcutPressHandler, onDismiss: () -> Unit) {
    val focus = remember { FocusRequester() }
    val tracked = remember { mutableIntStateOf(0) }
    val pressedAt = remember { mutableLongStateOf(0L) }
    BackHandler(onBack = onDismiss)
    Box(DialogPanels.scrim(Modifier.fillMaxSize(), 0f), contentAlignment = Alignment.Center) {
        Column(
            DialogPanels.panel(480f, 0f, 24f, null, null).focusRequester(focus).onPreviewKeyEvent { event ->
                val code = event.key.nativeKeyCode
                if (code in navigationKeys) return@onPreviewKeyEvent false
                when (event.type) {
                    KeyEventType.KeyDown -> {
                        if (tracked.intValue == 0) {
                            tracked.intValue = code
                            pressedAt.longValue = System.currentTimeMillis()
                        }
                        tracked.intValue == code
                    }
                    KeyEventType.KeyUp -> if (tracked.intValue == code) {
                        val press = if (System.currentTimeMillis() - pressedAt.longValue >= 600) RemoteShortcutPress.LONG else RemoteShortcutPress.SHORT
                        tracked.intValue = 0
                        onCaptured.invoke(code, press)
                        true
                    } else false
                    else -> tracked.intValue == code
                }
            }.focusable(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.settings_remote_shortcuts_add), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_remote_shortcuts_add_description), style = MaterialTheme.typography.bodyMedium)
            Text(stringResource(R.string.settings_remote_shortcuts_help), style = MaterialTheme.typography.bodySmall)
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

private val navigationKeys = setOf(
    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT,
    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_BACK,
)

/** A button's name as the shortcuts screen shows it: digits, the named buttons, else "Button n". */
@Composable
private fun buttonLabel(keyCode: Int): String = when (keyCode) {
    in 7..16 -> (keyCode - 7).toString()
    in 144..153 -> (keyCode - 144).toString()
    else -> when (keyCode) {
        82 -> stringResource(R.string.settings_remote_button_menu)
        85, 126, 127 -> stringResource(R.string.settings_remote_action_play_pause)
        172 -> stringResource(R.string.common_nav_guide)
        175 -> stringResource(R.string.player_tool_subtitles)
        229 -> stringResource(R.string.settings_remote_button_last_channel)
        87 -> stringResource(R.string.settings_remote_button_next)
        88 -> stringResource(R.string.settings_remote_button_previous)
        89 -> stringResource(R.string.settings_remote_button_rewind)
        90 -> stringResource(R.string.settings_remote_button_fast_forward)
        165 -> stringResource(R.string.player_tool_info)
        166 -> stringResource(R.string.settings_remote_button_channel_up)
        167 -> stringResource(R.string.settings_remote_button_channel_down)
        183 -> stringResource(R.string.settings_remote_button_red)
        184 -> stringResource(R.string.settings_remote_button_green)
        185 -> stringResource(R.string.settings_remote_button_yellow)
        186 -> stringResource(R.string.settings_remote_button_blue)
        else -> stringResource(R.string.settings_remote_shortcuts_unknown_button, keyCode)
    }
}

/** An action's name (SettingsScreensKt.labelForAction). */
@Composable
private fun actionLabel(action: RemoteShortcutAction): String = stringResource(
    when (action) {
        RemoteShortcutAction.OPEN_HOME -> R.string.common_nav_home
        RemoteShortcutAction.OPEN_LIVE_TV -> R.string.common_nav_live_tv
        RemoteShortcutAction.OPEN_MOVIES -> R.string.common_nav_movies
        RemoteShortcutAction.OPEN_SERIES -> R.string.common_nav_series
        RemoteShortcutAction.OPEN_DOWNLOADS -> R.string.common_nav_downloads
        RemoteShortcutAction.OPEN_GUIDE -> R.string.common_nav_guide
        RemoteShortcutAction.OPEN_SEARCH -> R.string.common_nav_search
        RemoteShortcutAction.OPEN_SETTINGS -> R.string.common_nav_settings
        RemoteShortcutAction.OPEN_PROFILE_SWITCHER -> R.string.profiles_title
        RemoteShortcutAction.OPEN_PLAYLIST_SWITCHER -> R.string.settings_playlists
        RemoteShortcutAction.CONTINUE_LAST_WATCHED -> R.string.settings_remote_action_continue
        RemoteShortcutAction.FOCUS_NOW_PLAYING -> R.string.settings_remote_action_focus_now_playing
        RemoteShortcutAction.EXPAND_NOW_PLAYING -> R.string.settings_remote_action_expand_now_playing
        RemoteShortcutAction.ENTER_MINI_PLAYER -> R.string.settings_remote_action_mini_player
        RemoteShortcutAction.ENTER_AUDIO_MODE -> R.string.player_tool_audio_only
        RemoteShortcutAction.PLAY_PAUSE -> R.string.settings_remote_action_play_pause
        RemoteShortcutAction.PAGE_TOWARD_FIRST -> R.string.settings_remote_action_page_first
        RemoteShortcutAction.PAGE_TOWARD_LAST -> R.string.settings_remote_action_page_last
        RemoteShortcutAction.JUMP_TO_FIRST -> R.string.settings_remote_action_jump_first
        RemoteShortcutAction.JUMP_TO_LAST -> R.string.settings_remote_action_jump_last
        RemoteShortcutAction.RETURN_TO_LIVE -> R.string.player_go_live
        RemoteShortcutAction.PREVIOUS_CHANNEL -> R.string.player_previous_channel
        RemoteShortcutAction.OPEN_SUBTITLE_CONTROLS -> R.string.player_tool_subtitles
        RemoteShortcutAction.OPEN_AUDIO_CONTROLS -> R.string.player_tool_audio
        RemoteShortcutAction.OPEN_ASPECT_CONTROLS -> R.string.player_tool_aspect
        RemoteShortcutAction.TOGGLE_PLAYBACK_INFO -> R.string.player_tool_info
    },
)
