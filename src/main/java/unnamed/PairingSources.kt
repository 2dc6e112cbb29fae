package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The source manager a phone pairing adds its source through (LinkPairingJob). The tree has no
 * class of that name: it is the companion server controller LinkSessionClient is built with
 * (DependencyFactory case 4), which takes a source a phone submits the same way (ModeCallback):
 * an uploaded playlist's content is written to the companion playlists folder, and the result is
 * published as the playlist state the setup screen reads.
 */

/** The controller sources from a paired phone are added through. */
val LinkSessionClient.sourceManager: CompanionServerController
    get() = settings

/**
 * Stores [source] as a source a phone submitted: its playlist content, if any, is written to a
 * file (CompanionServerController.writePlaylistFile); gives the stored copy.
 */
fun CompanionServerController.addSource(source: ModuleInstaller): ModuleInstaller = writePlaylistFile(source)

/** The source last submitted from a phone (the controller's playlist state); null when none. */
val CompanionServerController.currentSource: MutableStateFlow<ModuleInstaller?>
    get() = playlistState
