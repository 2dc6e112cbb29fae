package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

/**
 * The guide sources view model (DependencyFactory case 6): keeps the state flows of the EPG
 * provider store and the settings alive in this view model's scope, and computes the guide counts
 * and the (source name, guide URL) pairs of the active profile's sources.
 */
class ProgramGuide(
    val programCache: RecordingRepository,
    val epgCacheManager: EpgCacheManager,
    val programDatabase: UserDataSync,
    val appDatabase: AppDatabase,
    val suspendLoopHelper: AnalyticsLogger,
    val scheduleCounter: SuspendLoopHelper,
    val scheduleDao: DebugPanel,
) : ViewModel() {

    /**
     * Holds an empty list until the cache first emits; collection lasts as long as this view
     * model's scope.
     */
    val cachedItems = programCache.items.stateIn(
        CoroutineScopes.scopeOf(this),
        SharingStarted.Eagerly,
        emptyList(),
    )

    val databaseEntries = appDatabase.playlistAutoRefreshSettings().stateIn(
        CoroutineScopes.scopeOf(this),
        SharingStarted.Eagerly,
        emptyMap(),
    )

    val sourceMappings = appDatabase.epgAutoRefreshSettings().stateIn(
        CoroutineScopes.scopeOf(this),
        SharingStarted.Eagerly,
        emptyMap(),
    )

    /**
     * Writers update this state, and observers read it through the read-only refreshingSourceIds.
     */
    val refreshingSourceIdsState = MutableStateFlow<Set<Long>>(emptySet())
    val refreshingSourceIds = refreshingSourceIdsState.asStateFlow()

    /**
     * Returns the two guide counts for source [id] (programmes, channels with programmes) and
     * the count of channels with guide data over the sources of the active profile; the last
     * one is 0 when there is no active profile or it has no sources.
     */
    suspend fun computeCounts(id: Long): kotlin.Triple<Int, Int, Int> {
        // Both casts throw ClassCastException if the EPG DAO is not a ServiceHolder.
        val movieCount = (suspendLoopHelper as ServiceHolder).programmeCount(listOf(id))
        val seriesCount = (suspendLoopHelper as ServiceHolder).guideChannelCount(listOf(id))

        val sourceId = appDatabase.currentId.first()
        // A negative active profile id means no profile is active, so no sources are loaded and
        // the scheduled count stays 0.
        val itemIds = if (sourceId < 0L) {
            emptyList()
        } else {
            profileSources(sourceId).map { it.id }
        }

        // The counter is only called with a non-empty id list, so a profile with no sources
        // yields 0.
        val scheduledCount = if (itemIds.isEmpty()) {
            0
        } else {
            (scheduleCounter as ChannelDaoImpl).channelsWithGuideCount(itemIds)
        }
        return kotlin.Triple(movieCount, seriesCount, scheduledCount)
    }

    /**
     * Pairs every source of the active profile with its guide URL (EpgCacheManager.resolveEpgUrl).
     */
    suspend fun buildTagPairs(): List<PlaylistEpg> {
        val sourceId = appDatabase.currentId.first()
        if (sourceId < 0L) {
            return emptyList()
        }
        // A source without a guide URL adds nothing.
        return profileSources(sourceId).flatMap { item ->
            listOfNotNull(epgCacheManager.resolveEpgUrl(item)).map { tag ->
                PlaylistEpg(item.name, tag)
            }
        }
    }

    /** The sources of profile [profileId] as stored now (UserDataSync.loadCache). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun profileSources(profileId: Long): List<SourceEntity> =
        programDatabase.loadCache(profileId).first() as List<SourceEntity>
}
