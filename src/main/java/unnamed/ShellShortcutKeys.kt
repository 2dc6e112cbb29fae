@file:JvmName("ShellShortcutKeys")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import kotlinx.coroutines.Job
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import tv.own.owntv.core.nav.MainSection
import kotlin.reflect.KProperty
import tv.own.owntv.features.shell.PlayerMode
import tv.own.owntv.features.shell.PlayerModeAction
import tv.own.owntv.features.shell.RemoteShortcutHandler
import tv.own.owntv.features.shell.SectionChangeHandler
import tv.own.owntv.features.shell.ShortcutKeyHandler
import tv.own.owntv.features.shell.ShowAudioPlayer
import tv.own.owntv.features.shell.ShowMiniPlayer

/**
 * The remote-key shortcuts of the main shell (mainShell, ShellFlowCombiner.kt): the first commit's
 * ShortcutKeyHandler reads the shell's key events before the focused item does, matches the bound
 * keys (Controller.remoteShortcuts: short press on key up, long press after 600 ms) and hands the
 * bound action to RemoteShortcutHandler, which opens a section (through SectionChangeHandler and
 * [onSelectSection]; a section opened from the full screen closes the player, [closePlayer]), the
 * profile switcher ([onSwitchProfile]), pauses the live engine (PlayerSession) or switches the
 * shell's [playerMode]: "mini player" leaves the full screen for MINI (ShowMiniPlayer, also run
 * before the profile and playlist switchers), "audio mode" turns the live engine's video off
 * (ShowAudioPlayer), "expand now playing" goes back to FULLSCREEN from MINI or AUDIO and "focus
 * now playing" focuses the mini or audio player (PlayerModeAction). The mini and audio players
 * (shellNowPlaying, ShellPlayerModes.kt) take their focus ([miniFocus], [audioFocus]) once laid
 * out when [focusPending] asks for it; "expand now playing" hands the focus back to the section's
 * entry ([sectionFocus]) first, as the now-playing player it leaves goes. Keys with no binding
 * pass on. "Previous channel" plays again the channel watched before the one playing (on Live TV
 * with a player shown; ChannelsViewModel.previousChannel). Not joined yet (the shell has none of
 * them): continue watching and the on/off setting of the shortcuts (they are on). The playlist
 * switcher opens the sheet the shell draws while [playlistSwitcher] is set (shellPlaylistSheet).
 */
@Composable
fun shellShortcutKeys(
    section: MainSection,
    onSelectSection: (MainSection) -> Unit,
    onSwitchProfile: () -> Unit,
    playlists: List<*>?,
    live: ChannelsViewModel,
    playerMode: MutableState<PlayerMode>,
    sectionFocus: FocusRequester,
    miniFocus: FocusRequester,
    audioFocus: FocusRequester,
    focusPending: MutableState<Boolean>,
    closePlayer: () -> Unit,
    playlistSwitcher: MutableState<Boolean> = remember { mutableStateOf(false) },
): Modifier {
    val settings = koinViewModel<Controller>()
    val shortcuts = remember { mutableStateOf<List<RemoteShortcutBinding>>(emptyList()) }
    LaunchedEffect(settings) { settings.remoteShortcuts.collect { shortcuts.value = it } }
    val sectionState = remember { mutableStateOf(section) }
    SideEffect { sectionState.value = section }
    val enabled = remember { mutableStateOf(true) }
    val pendingKeyCode = remember { mutableStateOf(0) }
    val pendingJob = remember { mutableStateOf<Job?>(null) }
    val longPressHandled = remember { mutableStateOf(false) }
    // The previous-channel key acts once a channel was watched before the one playing (ChannelsViewModel.recentChannels).
    val previousKnown = remember { mutableStateOf(false) }
    LaunchedEffect(live) { live.recentChannels.list.collect { previousKnown.value = it.size > 1 } }
    val scope = rememberCoroutineScope()
    val controls = koinInject<PlayerSession>()
    // A section is opened as SectionChangeHandler opens it: the player's full screen left first,
    // Search with an empty query, then the focus on the section's entry ([sectionFocus]).
    val search = koinViewModel<SearchViewModel>()
    val searchQuery = remember { mutableStateOf(false) }
    val searchActive = remember { mutableStateOf(false) }
    val navigator = SectionChangeHandler(closePlayer, search, onSelectSection, scope, playerMode, searchQuery, searchActive, sectionFocus)
    // The mode switches, on the shell's pending-focus flag; the live engine is the player whose
    // video audio mode turns off (mpv's controls, PlayerControls, are not in the build).
    val liveEngine = remember { mutableStateOf(true) }
    val toMini = ShowMiniPlayer(miniFocus, {}, playerMode, focusPending)
    val toAudio = ShowAudioPlayer(live, controls, liveEngine, playerMode, focusPending, audioFocus)
    val expand = PlayerModeAction({ runCatching { sectionFocus.requestFocus() } }, focusPending, playerMode)
    val focusNowPlaying = PlayerModeAction(playerMode, miniFocus, audioFocus)
    val actions = RemoteShortcutHandler(
        navigator, toMini, onSwitchProfile, playlists ?: emptyList<Any?>(), {}, focusNowPlaying, expand, toAudio,
        controls, live, playerMode, playlistSwitcher, sectionState, previousKnown,
    )
    val keys = ShortcutKeyHandler(null, controls, null, shortcuts, enabled, pendingKeyCode, pendingJob, longPressHandled, scope, actions, playerMode)
    return Modifier.onPreviewKeyEvent { keys.invoke(it) as Boolean }
}

/**
 * The shell's "a player is on" flag over its [mode] (mainShell's vodPlaying): true in FULLSCREEN,
 * MINI or AUDIO; set true, the player shows full screen; set false, no player is on (NONE).
 */
class PlayerOnFlag(private val mode: MutableState<PlayerMode>) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = mode.value != PlayerMode.NONE

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        mode.value = if (value) PlayerMode.FULLSCREEN else PlayerMode.NONE
    }
}
