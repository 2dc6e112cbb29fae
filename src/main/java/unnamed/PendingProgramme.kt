@file:JvmName("PendingProgramme")

package unnamed

/*
 * The reader of ChannelsViewModel.pendingEffect, which the first commit's runOnMainThread sets (a
 * QueuedTask on the player's queue) as the channel of a guide programme starts to play
 * (ChannelSelectHandler mode 1: "watch from start" in the guide's programme details).
 */

/**
 * Takes the pending programme once [channel] plays (queued on the player behind runOnMainThread's
 * request) and plays it from the archive at its start through the first commit's jumpToZapIndex
 * (ArchiveController.jumpTo, then loadArchiveStream: the source's timeshift or catch-up link
 * opens on the player); where the source gives no archive stream the channel stays live. With
 * nothing pending, or another channel current (the play did not happen), playback stays as it is.
 */
fun ChannelsViewModel.playPendingEffect(channel: ChannelEntity) {
    val programme = pendingEffect ?: return
    pendingEffect = null
    if (currentChannelState.value?.id != channel.id) return
    // The archive plays a programme by its place among the channel's known programmes (by start).
    val programmes = (archiveController.programsFor(channel).filterIsInstance<EpgProgrammeEntity>().filter { it.startMs != programme.startMs } + programme)
        .sortedBy { it.startMs }
    archiveController.setPrograms(channel.id, programmes)
    jumpToZapIndex(programmes.indexOf(programme))
}
