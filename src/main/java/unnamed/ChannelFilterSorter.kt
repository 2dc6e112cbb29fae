/*
 * Builds the channel list for one guide view by dropping hidden entries and excluded categories,
 * applying custom names and running the view model's channel filters. It then orders the list by
 * sort mode and guide sort, and finally narrows it to the allowed ids or to a target custom group.
 */
package unnamed

import tv.own.owntv.core.settings.SettingsRepository.GuideSort
import tv.own.owntv.core.settings.SettingsRepository.SortMode

class ChannelFilterSorter(
    private val channels: List<ChannelEntity>,
    private val channelSource: ReviewViewModel,
    private val settings: SectionCustomizations,
    private val sources: List<Long>,
    private val query: String,
    private val sortMode: SortMode,
    private val guideSort: GuideSort,
    private val catchupWindow: Int,
    private val favoriteIds: Set<Long>,
    private val allowedIds: Set<Long>?,
    private val excludedIds: Set<Long>,
    private val targetFilter: GuideCategory?
) {
    suspend fun sort(): List<ChannelEntity> {
        // Hidden entries are keyed by source id, ":" and the remote id, or the name when there is no
        // remote id. Custom names and moved origins use the same key.
        val filtered = channels.filter { !MiscUtils.hasEntry(it.sourceId, ":", it.remoteId ?: it.name, settings.hiddenItems) }
        // Names are captured before renaming, so the moved-origin key at the end still uses the
        // name the channel had before its custom name was applied.
        val originalNames = filtered.associate { (it.sourceId to it.id) to it.name }
        val namesResolved = filtered
            .filter { allowedIds != null || it.categoryId?.let { id -> id !in excludedIds } != false }
            .map { channel ->
                val customName = MiscUtils.entryFor(channel.sourceId, ":", channel.remoteId ?: channel.name, settings.itemNames) as String?
                if (customName != null) channel.copy(name = customName) else channel
            }
        val filteredChannels = channelSource.applyChannelFilters(namesResolved, settings, sources, query)
        val alphaComparator = Comparator<ChannelEntity> { a, b -> a.name.compareTo(b.name, ignoreCase = true) }
        // compareBy puts null category ids first.
        val groupedComparator = compareBy<ChannelEntity>({ it.categoryId }, { it.id }, { it.name })
        val bySortMode = when (sortMode) {
            SortMode.ALPHA -> filteredChannels.sortedWith(alphaComparator)
            SortMode.PLAYLIST,
            SortMode.RATING,
            SortMode.DATE_ADDED -> filteredChannels.sortedWith(groupedComparator)
        }
        // ALPHA, PROVIDER and CATCHUP re-sort the filtered list; FAVORITES and LIVE_TV keep the sort-mode order
        val sorted = when (guideSort) {
            GuideSort.ALPHA -> filteredChannels.sortedWith(alphaComparator)
            GuideSort.PROVIDER -> filteredChannels.sortedWith(groupedComparator)
            // A window of zero or less skips catchup ordering; otherwise channels with more
            // catchup days come first and ties go by name.
            GuideSort.CATCHUP -> if (catchupWindow > 0) {
                val catchupComparator = compareByDescending<ChannelEntity> { it.catchupDays }
                filteredChannels.sortedWith(catchupComparator.then(alphaComparator))
            } else {
                bySortMode
            }
            // An empty favorites set shows every channel rather than none.
            GuideSort.FAVORITES -> if (favoriteIds.isEmpty()) bySortMode else bySortMode.filter { it.uniqueId.isIn(favoriteIds) }
            GuideSort.LIVE_TV -> bySortMode
        }
        // allowedIds wins over targetFilter, so the custom group check is skipped whenever it is
        // set.
        return if (allowedIds != null) {
            sorted.filter { it.uniqueId.isIn(allowedIds) }
        } else if (targetFilter?.customId != null) {
            // Keeps custom-group channels unless their recorded origin equals the target's
            // provider name.
            sorted.filter { it.customGroup == targetFilter.customId && MiscUtils.entryFor(it.sourceId, ":", it.remoteId ?: originalNames[it.sourceId to it.id] ?: it.name, settings.movedFromOrigin) != targetFilter.providerName }
        } else {
            sorted
        }
    }
}
