package unnamed

/**
 * The channel list ConfigRefreshJob.waitForFocus works on. The first commit names it CollectOwner,
 * the name the tree now gives the TMDB metadata class, so it has a name of its own here: its
 * current state lists the channels (each by its int id), and selectChannel(id, index) brings a
 * channel into that list.
 */
interface ChannelFocusOwner {
    val currentState: ChannelFocusState

    fun selectChannel(channelId: Int, index: Int)
}

/** What [ChannelFocusOwner.currentState] holds: the channels now in the list. */
interface ChannelFocusState {
    val items: List<ChannelFocusItem>
}

/** One channel of a [ChannelFocusState], by its id. */
interface ChannelFocusItem {
    val id: Int
}
