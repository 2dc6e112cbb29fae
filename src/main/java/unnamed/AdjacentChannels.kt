package unnamed

/**
 * Canales alrededor de [channel] dentro de su categoría (o de su fuente si no tiene
 * categoría): hasta 50 anteriores, el propio canal y los siguientes, filtrados por
 * visibilidad y con los nombres personalizados aplicados.
 */
suspend fun ChannelsViewModel.loadAdjacentChannels(channel: ChannelEntity): List<ChannelEntity> {
    val customizations = customizations.value
    val hiddenIds = hiddenIds.value
    val categoryId = channel.categoryId
    // The cap applies only to preceding channels; following ones are not limited.
    val limit = 50
    val following: List<ChannelEntity>
    val preceding: List<ChannelEntity>
    if (categoryId == null) {
        following = channelDao.getFollowingBySource(channel.sourceId, channel.number, channel.id)
        preceding = channelDao.getPrecedingBySource(channel.sourceId, channel.number, channel.id, limit)
    } else {
        following = channelDao.getFollowingByCategory(categoryId, channel.number, channel.id)
        preceding = channelDao.getPrecedingByCategory(categoryId, channel.number, channel.id, limit)
    }

    // Preceding channels are reversed before joining. The channel itself also passes the
    // visibility filter and may be dropped.
    return (preceding.asReversed() + channel + following)
        .filter { isChannelVisible(it, customizations, hiddenIds) }
        .map { item ->
            val customName = customizations.channelNames["${item.sourceId}:${item.originalName ?: item.name}"]
            if (customName != null) item.copy(name = customName) else item
        }
}
