package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

/**
 * The playlist switcher's sheet the shell shows over the section when the remote-key shortcut
 * "playlist switcher" asks for it (RemoteShortcutHandler, with two or more playlists): the first
 * commit's picker (PlaylistPickerScreen) over the profile's [playlists] (its sources), the
 * [activePlaylist] (SettingsKeys.defaultSourceId, -1 for all) marked and focused. Choosing a row
 * hands its id to [onSetActivePlaylist] and closes the sheet; Back closes it.
 */
@Composable
fun shellPlaylistSheet(playlists: List<*>?, activePlaylist: Long, onSetActivePlaylist: (Long) -> Unit, onDismiss: () -> Unit) {
    val focus = remember { FocusRequester() }
    BackHandler(onBack = onDismiss)
    val colors = ThemeColors2.defaultScheme.current as fd4
    PlaylistPickerScreen(colors, activePlaylist, focus, onSetActivePlaylist, onDismiss, playlists.orEmpty().filterIsInstance<SourceEntity>())
        .invoke(currentComposer, 0)
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}
