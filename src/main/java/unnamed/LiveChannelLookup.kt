/*
 * Looks for a visible live channel on the filter's source, and falls back to the other listed
 * sources when none is visible there. Visibility combines the stored category ids, extra ids
 * hidden by override keys and isChannelVisible. The result is a ResolvedChannel with any name
 * override applied, UnresolvedChannels with the visible count when no candidate matches, or
 * NoChannelFound.
 */
package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

class LiveChannelLookup(private val repository: ChannelsViewModel, private val sourceIds: List<Long>, private val filter: ChannelEntity, private val limit: Int, private val candidates: List<ChannelEntity>) {
    suspend operator fun invoke(): Any {
        val sourceId = filter.sourceId
        val channelDao = repository.channelDao
        // Copied into a mutable set so that the key matches below can add ids without changing the
        // stored value.
        val hiddenIds = repository.categoryStore.value.toMutableSet()
        if (sourceId !in sourceIds) {
            val channels = repository.epgSource.observeChannels(listOf(sourceId), MediaType.LIVE).first()
            val overrides = repository.ratingStore.value
            if (overrides.keys.isNotEmpty()) {
                // Keys take the form sourceId:remoteId, or sourceId:name when remoteId is null;
                // for example, source 7 with remoteId "abc" gives "7:abc".
                channels.filter { "${it.sourceId}:${it.remoteId ?: it.name}" in overrides.keys }.forEach { hiddenIds.add(it.id) }
            }
        }
        val overrides = repository.ratingStore.value
        val visible = channelDao.getChannels(listOf(sourceId), limit).filter { isChannelVisible(it, overrides, hiddenIds) }
        if (visible.isNotEmpty()) return pick(visible, overrides)
        // Fall back to the other sources
        val otherSources = sourceIds.filter { it != sourceId }
        // When sourceIds holds nothing but the filter's source, there is nothing to fall back to.
        if (otherSources.isEmpty()) return NoChannelFound
        val fallback = channelDao.getChannels(otherSources, limit).filter { isChannelVisible(it, overrides, hiddenIds) }
        if (fallback.isNotEmpty()) return pick(fallback, overrides)
        return NoChannelFound
    }

    private fun pick(channels: List<ChannelEntity>, overrides: ChannelOverrides): Any {
        val preferredId = firstShared(channels.map { it.id }, candidates.map { it.id }.toSet())
            ?: return UnresolvedChannels(channels.size)
        val channel = channels.first { it.id == preferredId }
        // The key format matches the hiding check above; a matching entry renames a copy and
        // leaves the stored entity unchanged.
        val customName = overrides.nameOverrides["${channel.sourceId}:${channel.remoteId ?: channel.name}"]
        return ResolvedChannel(if (customName != null) channel.copy(name = customName) else channel)
    }
}
