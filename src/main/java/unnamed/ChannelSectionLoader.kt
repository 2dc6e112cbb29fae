/*
 * Builds the flows behind the channels screen, each as a lambda from its input to a Flow. A
 * negative session id means no section is selected, and then most lambdas emit a fixed empty or
 * default value without touching any repository. Otherwise they read the view model's EPG,
 * settings, favorites, hidden, archive and ordering sources. Combined flows re-emit whenever any
 * of their sources does. pagedChannels wraps the view model's paging source in a Pager and applies
 * list state to each page.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.model.MediaType

class ChannelSectionLoader(
    private val repository: ChannelsViewModel,
) {
    /**
     * Unlike most lambdas here, it passes the session id to archiveRepo even when negative, with
     * 20 as the second argument.
     */
    val archivedChannels = { session: Session ->
        repository.archiveRepo.load(session.id, 20)
    }

    val namedChannels = { session: Session ->
        if (session.id < 0L) {
            flowOf(emptyList<ChannelWithEpg>())
        } else {
            // combine waits until both the EPG list and the settings have emitted once, then
            // reruns applySettings each time either of them emits.
            combine(
                repository.epgSource.load(session.channels, MediaType.LIVE),
                repository.settingsSource,
            ) { channels, settings -> applySettings(channels, settings) }
        }
    }

    val channelMap = { session: Session ->
        if (session.id < 0L) {
            flowOf(emptyMap<Long, ChannelWithEpg>())
        } else {
            repository.epgSource.load(session.channels, MediaType.LIVE)
                .map { channels -> channels.associateBy { it.id } }
        }
    }

    val favoriteIds = { session: Session ->
        val sectionKey = session.id
        if (sectionKey < 0L) {
            flowOf(emptySet<Long>())
        } else {
            repository.favoritesSource.observe(sectionKey, MediaType.LIVE)
                .map { favorites -> favorites.toSet() }
        }
    }

    val mediaSettings = { session: Session ->
        val id = session.id
        if (id < 0L) {
            flowOf(ChannelSettings())
        } else {
            repository.mediaRepo.observe(id, MediaType.LIVE)
        }
    }

    // Uses the stored ordering only when a section is selected and the settings carry entries.
    val orderedChannels = { (session, settings): Pair<Session, ChannelSettings> ->
        if (session.id >= 0L && settings.items.isNotEmpty()) {
            val keys = settings.items.map { it.key }
            // An empty channel list is passed on as the single id -1 rather than as an empty list.
            val channelIds = if (session.channels.isEmpty()) listOf(-1L) else session.channels
            repository.orderingSource.observe(session.id, MediaType.LIVE, keys, channelIds)
                .map { channels -> sortBySettings(channels, settings) }
        } else {
            flowOf(emptyList<ChannelWithEpg>())
        }
    }

    val visibleChannelIds = { session: Session ->
        if (session.id < 0L) {
            flowOf(emptySet<Long>())
        } else {
            // Hidden ids are observed per session, so a change there alone recomputes the visible
            // set.
            combine(
                repository.epgSource.load(session.channels, MediaType.LIVE),
                repository.settingsSource,
                repository.hiddenRepo.observe(session.id),
            ) { channels, settings, hidden -> visibleIds(channels, settings, hidden) }
        }
    }

    val channelRows = { session: Session ->
        if (session.id < 0L) {
            flowOf(ChannelsViewModel.DEFAULT_ROWS)
        } else {
            // Same substitution of -1 for an empty channel list as in orderedChannels.
            val channelIds = if (session.channels.isEmpty()) listOf(-1L) else session.channels
            combine(
                repository.epgSource.load(session.channels, MediaType.LIVE),
                repository.settingsSource,
                repository.recentChannels,
                repository.archiveRepo.observeChannels(channelIds).distinctUntilChanged(),
                repository.hiddenRepo.observe(session.id),
            ) { channels, settings, recent, archived, hidden ->
                buildChannelRows(session, channels, settings, recent, archived, hidden)
            }
        }
    }

    /**
     * Pages hold 80 items, the first load takes 120, a new page loads when 40 items from the edge,
     * and at most 400 stay in memory before pages are dropped.
     */
    val pagedChannels = { (filter, session, query, sortMode, listState): ListQuery ->
        val pages = Pager(
            PagingConfig(pageSize = 80, prefetchDistance = 40, initialLoadSize = 120, maxSize = 400)
        ) {
            // The Pager calls this factory for each new paging source it needs, for instance after
            // invalidation.
            repository.channelPagingSource(filter, session, query, sortMode)
        }.flow
        pages.map { pagingData -> repository.applyListState(pagingData, listState, filter) }
    }

    /**
     * flowOf emits the built query only once, so a new query needs a new input triple.
     */
    val channelQuery = { (filter, session, hiddenIds): Triple<ChannelFilter, Session, Set<Long>> ->
        flowOf(
            buildChannelQuery(
                filter,
                session.id,
                session.channels,
                hiddenIds,
                repository.archiveRepo,
                repository.orderingSource,
            )
        )
    }

    /**
     * The session id goes to playerRepo unchecked, negative ids included.
     */
    val playerChannels = { session: Session ->
        val id = session.id
        repository.playerRepo.observe(id, MediaType.LIVE)
    }
}
