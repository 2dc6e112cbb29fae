/*
 * Derives the movie screen's state from one snapshot flow built by observeMovies. Each derived
 * value is a StateFlow shared in viewModelScope: the index, groupings, categories, counts and
 * section maps. User input sits in MutableStateFlows: the selected category, search text, playlist
 * index, selected item and position. These are combined with the snapshot to build the movie list
 * and debounced search results. Kotlin runs property initializers and init blocks top to bottom,
 * so each launched task sees only the flows declared above its init block. The methods resolve the
 * active source, titles and stream keys, and launch progress saves.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.ui.components.OwnTVIcon

/**
 * The opt-ins are needed because mapLatest and transformLatest are experimental coroutine APIs and
 * debounce is a flow preview API.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class PlayerViewModel(
    val repository: BatchTaskRunner,
    val settings: ConfigLoader,
    val scope: ConfigSource,
    val clock: EpisodeRepository,
    val apiClient: ApiClient,
    val backupSync: BackupSyncRepository,
    val sessionStore: MediaRepository2,
    val libraryStore: DelaySource,
    val catalog: CacheProvider,
    val movieSource: AppDatabase,
    val dispatcher: CatalogRepository,
    val preferences: MpvPlayer,
    val progressTracker: DownloadEngine,
    val watchHistory: CategoryDao,
    val analytics: MediaRepository,
    val mediaCache: MediaSender,
    val resolver: CollectOwner,
    val clock2: EventBus,
    val networkChecker: EpgRepository,
    val subtitleStore: ContentHost,
) : ViewModel() {
    /**
     * Read by maybeSavePlayback; while it is null, nothing is saved.
     */
    var currentItem: ResumeInfo? = null
    /**
     * While this is non-null, showSheet returns without changing the selection.
     */
    var pendingFilter: ContentFilter? = null
    var lastFilter: ContentFilter? = null
    var lastSortMode: SettingsRepository.SortMode? = null

    val resumeStore = MutableStateFlow<MovieEntity?>(null)
    val playbackState = resumeStore.asStateFlow()
    val catalogLoader = CatalogLoader(dispatcher, scope, libraryStore)
    val detailState = MutableStateFlow<Any?>(null)
    val detail = detailState.asStateFlow()

    /**
     * distinctUntilChanged drops a snapshot equal to the previous one, so the mapLatest chains
     * below do not recompute. Until the first snapshot arrives, subscribers see profileId -1 with
     * no movies.
     */
    val moviesState = SourceMapFlow(observeMovies(movieSource, catalog), 2).distinctUntilChanged()
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, MoviesSnapshot(-1L, emptyList(), emptyMap()))
    val movieIndex = StateMapFlow(moviesState, 3)
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, emptyMap())
    /**
     * mapLatest cancels a computation still running when a newer snapshot arrives, so only the
     * latest snapshot's result reaches stateIn.
     */
    val groupedMovies = moviesState.mapLatest(MoviesTransform<MoviesSnapshot, Map<Long, Int>>(3, null, this))
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, emptyMap())
    val markedIds = moviesState.mapLatest(MoviesTransform<MoviesSnapshot, Set<Long>>(4, null, this))
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, emptySet())
    val categoryIndex = moviesState.mapLatest(MoviesTransform<MoviesSnapshot, CategoryIndex>(5, null, this))
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, CategoryIndex())
    /**
     * combine emits once both sides have a value, which here is immediate because both are
     * StateFlows with initial values.
     */
    val categories = combine(moviesState, categoryIndex, PairCombiner(3, null, 3))
        .mapLatest(MoviesTransform<Pair<MoviesSnapshot, CategoryIndex>, List<CategoryEntity>>(6, null, this))
        .stateIn(viewModelScope, SharingPolicy.create(), emptyList())
    private val recentIds = moviesState.mapLatest(MoviesTransform<MoviesSnapshot, Set<Long>>(7, null, this))
        .stateIn(viewModelScope, SharingPolicy.create(), emptySet())
    /**
     * Pairs the category index with recentIds; until both have been computed, it holds empty
     * values.
     */
    private val categoryState = combine(categoryIndex, recentIds, StateCombiner(3, null, 1))
        .stateIn(viewModelScope, SharingPolicy.create(), GroupSnapshot(CategoryIndex(), emptySet()))

    /**
     * ALPHA is only the value seen before the repository's first emission.
     */
    val sortModeFlow = movieSource.sortMode()
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, SettingsRepository.SortMode.ALPHA)
    val vodViewMode = movieSource.vodViewMode()
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, SettingsRepository.VodViewMode.GRID)
    /**
     * Starts on AllFilter; showSheet is the writer shown here.
     */
    val selectedCategoryState = MutableStateFlow<ContentFilter>(AllFilter)
    val selectedCategory = selectedCategoryState.asStateFlow()
    val playlistIndex = MutableStateFlow(0)
    /**
     * Holds the search text: searchQuery exposes it read-only and movies debounces it by 300 ms.
     */
    val currentTitle = MutableStateFlow("")
    val searchQuery = currentTitle.asStateFlow()
    val selectedFilter = MutableStateFlow<MovieEntity?>(null)
    val selectedFilterFlow = selectedFilter.asStateFlow()
    val positionState = MutableStateFlow(0L)
    /**
     * After equivalent pairs are dropped, a pair must be left unchanged for 700 ms before the
     * search runs. Changes at 0, 200 and 500 ms start one search, at 1200 ms, for the 500 ms
     * value. A newer pair cancels a search that is still running.
     */
    val filterResults = combine(selectedFilter, positionState, QueryCombiner(3, null, 0))
        .distinctUntilChanged(EquivalenceCheck(26))
        .debounce(700L)
        .transformLatest(SearchTransform(this, null, 2))
        .stateIn(viewModelScope, SharingPolicy.create(), null)
    val visibleMoviesState = MutableStateFlow<List<Any?>>(emptyList())
    val posterState = MutableStateFlow<Map<Any?, Any?>>(emptyMap())
    val posters = posterState.asStateFlow()
    val metadataMode = movieSource.metadataMode()
        .stateIn(viewModelScope, SharingPolicy.create(), MetadataMode.PROVIDER_PLUS_TMDB)
    val dialogState = MutableStateFlow<Any?>(null)
    val dialog = dialogState.asStateFlow()

    /**
     * These tasks are launched before filterOptions, movies and the section flows below are
     * initialized. viewModelScope's immediate main dispatcher can run a task up to its first
     * suspension inside the constructor.
     */
    init {
        viewModelScope.launch(block = MoviesStartupTask(0, null, this))
        viewModelScope.launch(block = MoviesSyncTask(0, null, this))
        viewModelScope.launch(block = MoviesStartupTask(1, null, this))
    }

    /** Names of the profile's sources by id: SettingsListMapper labels rail rows with them when there are several. */
    @JvmField var sourceNames: Map<Long, String> = emptyMap()
    /** The movies rail: defaultFilters, then the categories with the profile's customizations (SectionRail.kt). */
    val filterOptions = sectionRail(
        moviesState.map { it.profileId to it.categories.values.sortedWith(compareBy({ it.sortOrder }, { it.name })) },
        MediaType.MOVIE, sortModeFlow.map { it as SettingsRepository.SortMode }, dispatcher, catalog, libraryStore, { sourceNames = it }, SettingsListMapper(1, null, this),
    ).stateIn(viewModelScope, SharingPolicy.create(), defaultFilters)
    val movies = run {
        // distinctUntilChanged after debounce skips refiltering when the text settles back to the
        // value already used.
        val query = QueryMapFlow(currentTitle, 1).debounce(300L).distinctUntilChanged()
        val filtered = combine(
            selectedCategoryState,
            moviesState,
            query,
            sortModeFlow,
            playlistIndex,
            FilterCombiner(null, 0),
        )
        // The filtered result is paired with categoryState, then joined with markedIds into the
        // Triple that transform 9 turns into the list.
        val grouped = combine(filtered, categoryState, PairCombiner(3, null, 4))
        shareLatest(
            combine(grouped, markedIds, ListCombiner(3, null, 0)).mapLatest(MoviesTransform<kotlin.Triple<MovieQuery, GroupSnapshot, Set<Long>>, List<MovieEntity>>(9, null, this)),
            viewModelScope,
        )
    }
    /**
     * Recomputed when the category, the snapshot or recentIds changes, and 0 until then.
     */
    val itemCount = combine(selectedCategoryState, moviesState, recentIds, TripleCombiner(4, null, 1))
        .mapLatest(MoviesTransform<kotlin.Triple<ContentFilter, MoviesSnapshot, Set<Long>>, Int>(10, null, this))
        .stateIn(viewModelScope, SharingPolicy.create(), 0)
    val sectionIds = SectionMapFlow(moviesState.mapLatest(MoviesTransform<MoviesSnapshot, List<Long>>(11, null, this)), 1)
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, emptySet())
    val sectionMap = SectionMapFlow(moviesState.mapLatest(MoviesTransform<MoviesSnapshot, List<PlaybackProgress>>(0, null, this)), 2)
        .stateIn(viewModelScope, SharingPolicy.create(), emptyMap())
    val selectedDetail = combine(selectedFilter, moviesState, PairCombiner(3, null, 5))
        .mapLatest(MoviesTransform<Pair<MovieEntity?, MoviesSnapshot>, MovieEntity?>(1, null, this))
        .stateIn(viewModelScope, SharingPolicy.create(), null)
    val resumeMode = movieSource.resumeMode()
        .stateIn(viewModelScope, SharingPolicy.create(), SettingsRepository.ResumeMode.ASK)
    val sortOptions = movieSource.sortOptionsEnabled()
        .stateIn(viewModelScope, SharingPolicy.DEFAULT, false)
    val sectionLookup = SectionMapFlow(moviesState.mapLatest(MoviesTransform<MoviesSnapshot, List<Pair<Long, Long>>>(2, null, this)), 3)
        .stateIn(viewModelScope, SharingPolicy.create(), emptyMap())

    /**
     * Placed after every derived flow, so tasks launched here find all properties initialized.
     */
    init {
        viewModelScope.launch(block = MoviesSyncTask(1, null, this))
        viewModelScope.launch(block = ViewModelTask(16, null, this))
    }

    /**
     * Takes only the first active profile id; a negative id yields null without asking
     * libraryStore.
     */
    suspend fun awaitPlaybackPosition(): Long? {
        val sourceId: Long = movieSource.getActiveProfileId().first() as Long
        if (sourceId < 0L) return null
        return libraryStore.resolveSourceId(sourceId)
    }

    /**
     * A cached match wins and is flagged true. Otherwise the title is parsed from the name,
     * movie.year beats a year parsed from the name, and the flag is false.
     */
    suspend fun loadResumePosition(movie: MovieEntity): TitleInfo {
        // The key the TMDB match is stored under: id 42 and name "Heat" give "movie:42:Heat".
        val key = "movie:" + movie.id + ":" + movie.name
        val cached = resolver.titleCache.find(key)
        if (cached != null) {
            return TitleInfo(cached.title(), cached.year(), true)
        }
        val parsed = TitleParser.parse(movie.name)
        return TitleInfo(parsed.title, movie.year ?: parsed.year, false)
    }

    fun saveProgress(movie: MovieEntity, position: Long) {
        // Fire-and-forget: the save runs in viewModelScope and is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(block = SaveProgressTask(this, movie, position, null))
    }

    /**
     * Returns false only when no movie exists for movieId. true means the save was launched, not
     * that it finished.
     */
    suspend fun findAndSaveMovie(movieId: Long, position: Long): Boolean {
        val domain = (repository as BatchSource).findMovie(movieId) ?: return false
        saveProgress(domain, position)
        return true
    }

    suspend fun fetchSubtitle(movie: MovieEntity): String? {
        val line = catalog.fetchLine(movie.id)
        // Non-stalker sources use the stored key directly. For stalker sources a failed lookup
        // yields null.
        if (!networkChecker.isStalkerSource(line)) {
            return movie.streamUrl
        }
        return try {
            networkChecker.reorderItems(line, movie.streamUrl, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    fun maybeSavePlayback() {
        val item = currentItem ?: return
        val movie = item.movie
        // The player state must belong to this item: matched by currentItemId when the item has an
        // id, otherwise by URL against the movie key.
        // While a load is still opening (stateFlow true) its position is not yet the item's.
        if (preferences.stateFlow.value == true) return
        val url = preferences.url
        // With an id, a null url or null metadata gives null, which never equals a non-null
        // item.id, so nothing is saved.
        val matches = if (item.id != null) {
            (if (url != null) preferences.metadata?.programId else null) == item.id
        } else {
            url != null && url == item.movie.streamUrl
        }
        if (!matches) return
        val duration = preferences.durationFlow.value
        val position = preferences.positionFlow.value
        // A zero duration or position skips the save, so a player that has not reported both never
        // writes progress.
        if (duration > 0L && position > 0L) {
            viewModelScope.launch(block = SavePlaybackTask(this, item, movie, duration, position, null, 0))
        }
    }

    /**
     * Returns the stored position in milliseconds. It is 0 when there is no active source or no
     * saved progress.
     */
    suspend fun getResumeFraction(movie: MovieEntity): Long {
        var position = 0L
        val sourceId = awaitPlaybackPosition()
        if (sourceId != null) {
            val progress = sessionStore.findProgress(sourceId, movie.id, MediaType.MOVIE)
            if (progress != null) {
                position = progress.positionMs
            }
        }
        return position
    }

    /**
     * GroupFilter selections launch a category load; every other filter calls
     * settings.scheduleItem. Both paths run after the selection is stored.
     */
    fun showSheet(filter: ContentFilter) {
        if (pendingFilter != null) return
        selectedCategoryState.value = filter
        if (filter is GroupFilter) {
            viewModelScope.launch(block = CategoryLoadTask(1, null, this, filter, false))
            return
        }
        settings.scheduleItem()
    }

    /**
     * In isFinished, a duration of 100000 ms needs a position of at least 95000 ms. A zero
     * duration never counts as finished.
     */
    companion object {
        /**
         * Seeds filterOptions before sectionRail first emits, in the order favorites, history,
         * all.
         */
        val defaultFilters = listOf(
            FilterOption(FavoritesFilter, icon = OwnTVIcon.FAVORITE),
            FilterOption(HistoryFilter, icon = OwnTVIcon.HISTORY),
            FilterOption(AllFilter),
        )

        // Counts as watched once 95% of the duration has been played.
        @JvmStatic
        fun isFinished(progress: PlaybackProgress): Boolean =
            progress.durationMs > 0L && progress.positionMs >= (progress.durationMs * 0.95f).toLong()
    }
}
