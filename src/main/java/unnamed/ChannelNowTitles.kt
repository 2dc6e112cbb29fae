package unnamed

/**
 * What MissingKeysSuspend loads for the live list's programme cache: for each of [channels] whose
 * guide has a programme that has not ended yet, the title of the first one (on now, else next),
 * by channel id. A channel with no such programme is left out (the caller seeds it with "").
 */
suspend fun ChannelsViewModel.loadCategoryChannels(channels: List<ChannelEntity>): Map<Long, String> {
    val now = System.currentTimeMillis()
    val titles = LinkedHashMap<Long, String>()
    for (channel in channels) {
        val programme = channelRepository.programmesFor(channel, now, 1).firstOrNull() ?: continue
        titles[channel.id] = programme.title
    }
    return titles
}
