package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tv.own.owntv.core.content.SearchIntent

class SearchViewModel(
    val session: ConfigSource,
    val networkMonitor: ApiClient,
    val timer: PlayerSession,
    val prefs: CacheProvider,
    val repository: AppDatabase,
    val logger: EpisodeRepository,
    val playback: BackupSyncRepository,
    val streamResolver: SearchRepository,
    val cache: MpvPlayer,
    val events: EventBus,
    val state: EpgRepository,
) : ViewModel() {
    val isLoading: StateFlow<Boolean> =
        repository.observeLoading().stateIn(viewModelScope, SharingPolicies.standard, false)

    val configState: StateFlow<SearchConfig> =
        searchConfigFlow(repository, prefs)
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingPolicies.standard, SearchConfig(-1L, emptyList<SourceEntity>()))

    val queryFlow = MutableStateFlow("")

    val query: StateFlow<String> = queryFlow.asStateFlow()

    // Debounced query text, searched again whenever it settles on a new value.
    val suggestionsFlow: StateFlow<SearchResult> =
        queryFlow
            .map { it.trim() }
            .debounce(300L)
            .distinctUntilChanged()
            // Searched by SearchSuspendLambda mode 0: queries shorter than two characters yield an empty result.
            .transformLatest<String, SearchResult> { SearchSuspendLambda(0, this@SearchViewModel).run(this, it) }
            .stateIn(viewModelScope, SharingPolicies.create(), SearchResult())

    val resolvedFlow = repository.recentSearches().stateIn(viewModelScope, SharingPolicies.create(), emptyList())

    val errorState = MutableStateFlow(null as SearchIntent?)

    val errorFlow: StateFlow<SearchIntent?> = errorState.asStateFlow()

    /**
     * The list for the chosen intent (errorState; none lists nothing). Re-runs when either the
     * intent or the config changes (SearchSuspendLambda mode 1). transformLatest cancels a lookup that is
     * still running when a newer pair arrives.
     */
    val combinedState: StateFlow<SearchResult> =
        combine(errorState, configState) { error, config -> error to config }
            .transformLatest<Pair<SearchIntent?, SearchConfig>, SearchResult> { SearchSuspendLambda(1, this@SearchViewModel).run(this, it) }
            .stateIn(viewModelScope, SharingPolicies.create(), SearchResult())

    val playbackState =
        configState
            .flatMapLatest { config -> streamResolver.observeFavorites(config) }
            .map { it.toSet() }
            .stateIn(viewModelScope, SharingPolicies.create(), emptySet())

    suspend fun awaitReady(): Long? {
        val sourceId = repository.currentId.first()
        // A negative id means no active profile, so the method returns null without waiting for
        // its sources.
        if (sourceId < 0) return null
        return configState.first { it.profileId == sourceId }.profileId
    }

    fun launchRefresh() {
        // A refresh of the content index the search reads (ContentIndexWorker), which isLoading follows.
        viewModelScope.launch { CatalogSyncScheduler(repository.context).schedule("search") }
    }

    suspend fun resolveStream(streamId: String): SearchResult {
        // With no ready source, the search returns an empty result and the resolver is never
        // called.
        val sourceId = awaitReady() ?: return SearchResult()
        // This reads the config current at call time: awaitReady has waited for the active
        // profile's, so it is not the -1L placeholder.
        val config = configState.value
        return streamResolver.searchText(sourceId, config, streamId)
    }

    fun updateQuery(query: String) {
        queryFlow.value = query
        // Only a non-blank query clears the chosen intent. Clearing the field leaves any current
        // intent showing.
        if (query.isNotBlank()) errorState.value = null
    }
}
