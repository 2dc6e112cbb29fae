package unnamed

/*
 * What PairingJob names that the tree holds under other names. PairingJob merges two jobs: a
 * channel map load (fetchMapping: the stored channels of a source by remote id, as ChannelRef
 * rows, the map ChannelSyncer.loadChannelMap builds for the playlist sync's diff) and a phone
 * pairing (runPairing; LinkSessionClient runs LinkPairingJob, its copy that reads the pairing
 * page's address from the settings).
 */

/** The pairing state before a session is opened: the client's idle state. */
val PairingIdle: LinkState get() = LinkIdleState

/** Told about a source a paired phone added. */
fun interface SourceAddedListener {
    fun onSourceAdded(source: ModuleInstaller)
}

/**
 * The companion controller's listener for sources a phone added: the source goes out on the
 * controller's event channel (its eventFlow); when no collector keeps up, the event is dropped.
 */
val CompanionServerController.sourceListener: SourceAddedListener
    get() = SourceAddedListener { source -> eventChannel.trySend(source) }
