/*
 * Wraps scroll offset sampling, episode lookup by channel id and deletion by id as one-argument
 * suspend lambdas.
 */
package unnamed

object DelayedValueFetch {

    fun sampleOffset(holder: ScrollGestureHandler): suspend (n74) -> Any? = { offset -> holder.scroller.sampleOffset(offset) }

    /**
     * Yields null when the lookup finds nothing.
     */
    fun findCategory(viewModel: ChannelsViewModel): suspend (Long) -> Any? = { channelId ->
        (viewModel.episodeLookup as EpisodeLookupImpl).find(channelId)?.data
    }

    fun removeEntry(dao: ChannelDao2): suspend (Long) -> Any? = { id ->
        runDatabaseBlock((dao as ChannelDao2Impl).db, true, false, IdQuery(id, 4))
    }
}
