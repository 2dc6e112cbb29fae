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
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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
            .stateIn(viewModelScope, SharingPolicies.standard, SearchConfig(-1L, emptyList()))

    val queryFlow = MutableStateFlow("")

    val query: StateFlow<String> = queryFlow.asStateFlow()

    // Debounced query text, searched again whenever it settles on a new value.
    val suggestionsFlow: StateFlow<SearchResult> =
        queryFlow
            .map { it.trim() }
            .debounce(300L)
            .distinctUntilChanged()
            .mapLatest { resolveStream(it) }
            .stateIn(viewModelScope, SharingPolicies.create(), SearchResult())

    val resolvedFlow = repository.observeSources().stateIn(viewModelScope, SharingPolicies.create(), emptyList())

    val errorState = MutableStateFlow(null as Error?)

    val errorFlow: StateFlow<Error?> = errorState.asStateFlow()

    /**
     * Re-runs when either the error or the config changes. mapLatest cancels a lookup that is
     * still running when a newer pair arrives.
     */
    val combinedState: StateFlow<SearchResult> =
        combine(errorState, configState) { error, config -> error to config }
            .mapLatest { (error, config) -> streamResolver.resultsFor(error, config) }
            .stateIn(viewModelScope, SharingPolicies.create(), SearchResult())

    val playbackState =
        configState
            .flatMapLatest { config -> streamResolver.observeFavorites(config) }
            .map { it.toSet() }
            .stateIn(viewModelScope, SharingPolicies.create(), emptySet())

    suspend fun awaitReady(): Long? {
        val sourceId = repository.activeSourceId().first()
        // A negative id means no active source, so the method returns null without waiting on the
        // timer.
        if (sourceId < 0) return null
        return timer.wait(sourceId)
    }

    fun launchRefresh() {
        viewModelScope.launch { streamResolver.refresh() }
    }

    suspend fun resolveStream(streamId: String): SearchResult {
        // With no ready source, the search returns an empty result and the resolver is never
        // called.
        val sourceId = awaitReady() ?: return SearchResult()
        // This reads the config current at call time, which is the -1L placeholder until the first
        // real config is emitted.
        val config = configState.value
        return streamResolver.fetchByIntent(sourceId, config, streamId)
    }

    fun updateQuery(query: String) {
        queryFlow.value = query
        // Only a non-blank query clears the error. Clearing the field leaves any current error
        // showing.
        if (query.isNotBlank()) errorState.value = null
    }
}
