package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import tv.own.owntv.core.content.SearchIntent

/*
 * The names SearchViewModel calls that its dependencies do not hold under these names: the
 * profile's sources it searches (SearchConfig), how its state flows are shared, the content
 * index state, the recent searches, the intent results and the favourite channel ids.
 */

/** What a search runs against: the active profile's id and its linked sources (-1 and none without a profile). */
typealias SearchConfig = ProfileSources

/** How the search view model shares its state flows with the screen. */
object SharingPolicies {
    /** Upstream runs while the screen collects, and 5 s past its last collector (a rotation keeps it). */
    @JvmField
    val standard: SharingStarted = SharingStarted.WhileSubscribed(5_000L)

    /** A policy of the same kind as [standard], for one flow. */
    @JvmStatic
    fun create(): SharingStarted = SharingStarted.WhileSubscribed(5_000L)
}

/**
 * The active profile (settings key active_profile_id) with the sources linked to it (table
 * profile_source), as they change; ProfileSources(-1, []) while no profile is active.
 */
@Suppress("UNCHECKED_CAST")
fun searchConfigFlow(settings: AppDatabase, sources: CacheProvider): Flow<ProfileSources> =
    settings.currentId.flatMapLatest { profileId ->
        if (profileId < 0L) {
            flowOf(ProfileSources(-1L, emptyList<SourceEntity>()))
        } else {
            sources.observeSources(profileId).map { ProfileSources(profileId, it as List<*>) }
        }
    }

/**
 * Whether the content index (ContentIndexWorker, unique work "content-index" enqueued by
 * CatalogSyncScheduler.schedule) is waiting or running, so search results may still change.
 */
fun AppDatabase.observeLoading(): Flow<Boolean> =
    WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("content-index")
        .map { infos -> infos.any { !it.state.isFinished } }

/**
 * The recent searches (key recent_searches: newest first, one per line, at most 12, as
 * SettingsWriter case 0 stores them), trimmed, blank lines dropped.
 */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.recentSearches(): Flow<List<String>> =
    panelFlow { prefs ->
        val stored = (prefs as Preferences)[SettingsKeys.recentSearches as Preferences.Key<String>]
        stored?.split('\n')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList<String>()
    } as Flow<List<String>>

/**
 * What the search screen lists for [intent] before a query is typed (fetchByIntent for the
 * profile of [sources]); an empty result without an intent, and no search runs.
 */
suspend fun SearchRepository.resultsFor(intent: SearchIntent?, sources: ProfileSources): SearchResult =
    if (intent == null) SearchResult() else fetchByIntent(sources.profileId, sources, intent)

/**
 * The ids of the profile's favourite live channels of its live sources, as they change; none
 * without a profile.
 */
fun SearchRepository.observeFavorites(sources: ProfileSources): Flow<List<Long>> =
    if (sources.profileId < 0L) {
        flowOf(emptyList())
    } else {
        channels.observeFavorites(sources.profileId).map { list ->
            list.filter { it.sourceId in sources.liveSourceIds() }.map { it.id }
        }
    }
