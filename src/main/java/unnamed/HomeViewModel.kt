/*
 * A ViewModel that turns one observed library stream into the state of a series browsing screen
 * and its playback actions. `catalog` is the root: category data, counts, locks, favorites,
 * progress, downloads and the filtered, searched and sorted content all derive from it. A second
 * branch starts at `_selectedSeries`, which drives seasons, episodes, episode progress, the resume
 * candidate, sync state and title info. Commands such as `selectChannel`, the `showEpisodes`
 * overloads and `maybePlayNextEpisode` write those selection flows and publish an
 * `EpisodePlayRequest`. `playCurrentEpisodeUpdate` goes the other way, copying the player's
 * position into watch history. Property initializers and the two `init` blocks run in textual
 * order, so each block must stay below every flow it reads.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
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
import kotlinx.coroutines.withContext
import kotlin.Triple
import org.koin.core.context.GlobalContext
import tv.own.owntv.core.metadata.MetadataMode
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository.ResumeMode
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode
import tv.own.owntv.core.tv.TvProviderSurface
import tv.own.owntv.ui.components.OwnTVIcon

/** Owns the series screen's (MainSection.SERIES) catalog, filtering, search, metadata, series and playback-progress state. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class HomeViewModel(
    val app: PlaylistParser,
    val resolver: ConfigLoader,
    val epg: CatalogRepository,
    val workManager: FavoriteDao,
    val feedRepository: ContentRepository,
    val preferences: AppDatabase,
    val watchHistory: MediaRepository2,
    val downloadStore: DelaySource,
    val libraryRepository: CacheProvider,
    val progressRepository: ApiClient,
    val playlistSync: AppDatabase,
    val mediaRepository: MediaRepository2,
    val mpvCore: MpvPlayer,
    val settings: tv.own.owntv.core.settings.SettingsRepository,
    val dao: CategoryDao,
    val readerRepository: MediaRepository,
    val queueManager: ConfigSource,
    val overlay: ThumbnailLoader2,
    val ctx: EpisodeRepository,
    val tabSearch: ChannelSearch,
    val thumbnailCache: ContentHost,
    val playback: PlaybackPrefsDao
) : ViewModel() {
    /**
     * Written by the `sortMode` collector in the first `init` block, and null until that coroutine
     * first runs.
     */
    var lastSortMode: SortMode? = null
    /**
     * Read by `playCurrentEpisodeUpdate`, which returns at once while this is null, and nothing in
     * this class assigns it.
     */
    var playbackSession: EpisodePlayback? = null
    var resumeRequest: ResumeRequest? = null
    /**
     * While non-null, `onSectionChanged` ignores every section change, so `_filter` stays where it
     * is.
     */
    var lockedFilter: LibraryFilter? = null
    /**
     * Holds the latest value of `_filter`, including the current one, because the first `init`
     * block copies every emission into it.
     */
    var previousFilter: LibraryFilter? = null

    /**
     * Holds the last request built by the four-argument `showEpisodes`, and nothing here resets it
     * to null.
     */
    private val _playRequest = MutableStateFlow<EpisodePlayRequest?>(null)
    val playRequest = _playRequest.asStateFlow()
    /**
     * A single instance shared by the category counts, the locked ids and the content build, so
     * all three see the same lock rules.
     */
    val contentLock = ContentLock(mediaRepository, epg, downloadStore)
    private val _pinRequest = MutableStateFlow<PinRequest?>(null)
    val pinRequest = _pinRequest.asStateFlow()

    /**
     * Starts as a sentinel with playlistId -1L, so flows keyed on `playlistId` (favorites,
     * progress, downloads, titles) may query once with -1L before the real library arrives.
     * `distinctUntilChanged` keeps equal states from recomputing every derived flow.
     */
    val catalog = observeLibrary(playlistSync, libraryRepository)
        .map { it.toCatalogState() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, SeriesCatalog(-1L, emptyList(), emptyMap()))
    val categoryNames = catalog.map { it.categoryNames }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    /**
     * `mapLatest` cancels a count still running for an older catalog once a newer catalog arrives.
     */
    val categoryCounts = catalog.mapLatest { contentLock.countByCategory(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
    val lockedCategoryIds = catalog.mapLatest { contentLock.lockedCategoryIds(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
    val categoryTree = catalog.mapLatest { CategoryTree.from(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CategoryTree())
    /**
     * Because the tree is itself derived from `catalog`, `combine` can briefly pair a new state
     * with the previous tree until `categoryTree` catches up.
     */
    val pinnedCategories = combine(catalog, categoryTree) { state, tree -> state to tree }
        .mapLatest { (state, tree) -> tree.pinnedCategories(state) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * Keyed only by playlistId, so favorites are re-read on every distinct catalog emission, not
     * only when the playlist changes.
     */
    private val favoriteIds = catalog.mapLatest { workManager.favoriteIds(it.playlistId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())
    private val categorySelection = combine(categoryTree, favoriteIds) { tree, favorites -> SeriesCategorySelection(tree, favorites) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SeriesCategorySelection(CategoryTree(), emptySet()))
    val sortMode = playlistSync.sortMode.stateIn(viewModelScope, SharingStarted.Eagerly, SortMode.ALPHA)
    val vodViewMode = playlistSync.vodViewMode.stateIn(viewModelScope, SharingStarted.Eagerly, VodViewMode.GRID)
    /**
     * Starts on the "all" filter, and only `onSectionChanged` changes it while `lockedFilter` is
     * null.
     */
    private val _filter = MutableStateFlow<LibraryFilter>(AllFilter)
    val filter = _filter.asStateFlow()
    /**
     * Only its changes matter: `content` drops the value, so bumping it rebuilds the content with
     * otherwise unchanged inputs.
     */
    private val _contentVersion = MutableStateFlow(0)
    private val _searchQuery = MutableStateFlow("")
    val searchQuery = _searchQuery.asStateFlow()
    private val _selectedMovie = MutableStateFlow<MovieEntry?>(null)
    val selectedMovie = _selectedMovie.asStateFlow()
    /**
     * A counter bumped on each `metadataMode` emission. It is part of the `distinctUntilChanged`
     * key, so metadata for the same movie id is fetched again after a mode change.
     */
    private val _movieMetadataRefresh = MutableStateFlow(0L)

    // Metadata lookups wait until the selection has settled for a moment.
    val movieMetadata = combine(_selectedMovie, _movieMetadataRefresh) { movie, refresh -> movie to refresh }
        .distinctUntilChanged { old, new -> old.first?.id == new.first?.id && old.second == new.second }
        .debounce(700L)
        .flatMapLatest { (movie, _) -> mediaRepository.observeMovieMetadata(movie) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    private val _recentMovies = MutableStateFlow<List<MovieEntry>>(emptyList())
    /**
     * Map from series id to title info. Entries are added or replaced on selection and never
     * removed.
     */
    private val _titleInfo = MutableStateFlow<Map<Long, TitleInfo>>(emptyMap())
    val titleInfo = _titleInfo.asStateFlow()
    val metadataMode = playlistSync.metadataMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MetadataMode.PROVIDER_PLUS_TMDB)
    /**
     * The central selection: seasons, episodes, episode progress, sync state, episode rows and
     * `_titleInfo` all react to it.
     */
    private val _selectedSeries = MutableStateFlow<GroupRef?>(null)
    val selectedSeries = _selectedSeries.asStateFlow()
    private val _playingSeries = MutableStateFlow<GroupRef?>(null)
    val playingSeries = _playingSeries.asStateFlow()
    /**
     * `associateBy` keeps the last entry when two progress rows share a seriesId.
     */
    val seriesProgress = catalog.mapLatest { watchHistory.seriesProgress(it.playlistId) }
        .map { progress -> progress.associateBy { it.seriesId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())
    val movieSources = _selectedMovie.mapLatest { movie -> if (movie == null) emptyList() else libraryRepository.sourcesFor(movie) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    val seasons = _selectedSeries.mapLatest { series -> if (series == null) emptyList() else app.seasons(series.id) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    /**
     * Season numbers start at 1, and `selectChannel` resets the season to 1 for every new series.
     */
    private val _selectedSeason = MutableStateFlow(1)
    val selectedSeason = _selectedSeason.asStateFlow()
    private val _selectedEpisodeId = MutableStateFlow<Long?>(null)
    val selectedEpisodeId = _selectedEpisodeId.asStateFlow()
    /**
     * Cleared on each catalog emission, including the replayed current value when the collector
     * starts.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * These collectors live as long as `viewModelScope`, and every flow they touch is declared
     * above this block.
     */
    init {
        viewModelScope.launch { sortMode.collect { lastSortMode = it } }
        viewModelScope.launch { catalog.collect { _isRefreshing.value = false } }
        viewModelScope.launch {
            _selectedSeries.collect { series ->
                if (series != null) {
                    // `buildPosterInfo` suspends inside `collect`, so selections are handled one
                    // at a time. Reselecting the same id replaces its entry with a fresh lookup.
                    _titleInfo.value = _titleInfo.value + (series.id to buildPosterInfo(series))
                }
            }
        }
        viewModelScope.launch { _filter.collect { previousFilter = it } }
        // This collector never stops, so the `WhileSubscribed` upstream of `metadataMode` stays
        // active for the ViewModel's life. The initial value also counts as one bump.
        viewModelScope.launch { metadataMode.collect { _movieMetadataRefresh.value = _movieMetadataRefresh.value + 1 } }
    }

    /** Names of the profile's sources by id: SettingsListMapper labels rail rows with them when there are several. */
    @JvmField var sourceNames: Map<Long, String> = emptyMap()
    /** The series rail: autonext, then the categories with the profile's customizations (SectionRail.kt). */
    val filters = sectionRail(catalog.map { it.playlistId to it.categories }, MediaType.SERIES, sortMode, epg, libraryRepository, downloadStore, { sourceNames = it }, SettingsListMapper(2, null, this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), autonext)
    /**
     * Seven inputs are nested into three combines and then a Triple. The search text is trimmed,
     * debounced for 300 ms and de-duplicated, so typing "abc " after "abc" triggers no rebuild.
     * `mapLatest` abandons a build whenever any input changes.
     */
    val content = shareLatest(
        combine(
            combine(
                combine(
                    _filter,
                    catalog,
                    _searchQuery.map { it.trim() }.debounce(300L).distinctUntilChanged(),
                    sortMode,
                    _contentVersion
                ) { filter, state, query, sort, _ -> SeriesContentQuery(filter, state, query, sort) },
                categorySelection
            ) { query, selection -> query to selection },
            lockedCategoryIds
        ) { (query, selection), locked -> Triple(query, selection, locked) }
            .mapLatest { (query, selection, locked) -> contentLock.buildContent(query, selection, locked) },
        viewModelScope
    )
    /**
     * Counts for the current filter only, recomputed when the filter, catalog or favorites change.
     */
    val filterItemCount = combine(_filter, catalog, favoriteIds) { filter, state, favorites -> Triple(filter, state, favorites) }
        .mapLatest { (filter, state, favorites) -> state.countFor(filter, favorites) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * Eager, so download markers are ready before any screen subscribes. Only content ids are
     * kept, in a HashSet.
     */
    val downloadedIds = catalog.mapLatest { downloadStore.downloads(it.playlistId) }
        .map { downloads -> downloads.mapTo(HashSet()) { it.contentId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
    /**
     * Takes only the first emission of `observeEpisodes`, so later changes to the episode list
     * show up only when a series is selected again.
     */
    val seriesEpisodes = _selectedSeries.mapLatest { series -> if (series == null) emptyList() else app.observeEpisodes(series.id).first() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val episodeProgress = combine(catalog, _selectedSeries) { state, series -> state to series }
        .mapLatest { (state, series) -> if (series == null) emptyList() else watchHistory.episodeProgress(state.playlistId, series.id) }
        .map { progress -> progress.associateBy { it.episodeId } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())
    /**
     * With durationMs 2_400_000 the threshold is 2_280_000, so an episode at position 2_300_000
     * counts as watched and one at 2_000_000 does not.
     */
    val watchedEpisodeIds = episodeProgress.map { progress -> progress.filterValues { isNearlyFinished(it) }.keys }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())
    /**
     * The first episode, in list order, that has progress and is not nearly finished. Episodes
     * with no progress or already finished are skipped, and the result is null if none qualify.
     */
    val resumeEpisode = combine(seriesEpisodes, episodeProgress) { episodes, progress ->
        episodes.firstOrNull { episode -> progress[episode.id]?.let { !isNearlyFinished(it) } == true }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    private val _seasonPickerVisible = MutableStateFlow(false)
    val seasonPickerVisible = _seasonPickerVisible.asStateFlow()
    val seriesSyncState = combine(catalog, _selectedSeries) { state, series -> state to series }
        .mapLatest { (state, series) -> app.syncState(state.playlistId, series) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SeriesSyncState.IDLE)
    private val _metadataSeries = MutableStateFlow<GroupRef?>(null)
    val metadataSeries = _metadataSeries.asStateFlow()
    private val _seriesMetadataRefresh = MutableStateFlow(0L)
    /**
     * Like `movieMetadata`: reselecting the same series id with an unchanged refresh count is
     * filtered out, and each metadata mode change forces a new lookup after the 700 ms debounce.
     */
    val seriesMetadata = combine(_metadataSeries, _seriesMetadataRefresh) { series, refresh -> series to refresh }
        .distinctUntilChanged { old, new -> old.first?.id == new.first?.id && old.second == new.second }
        .debounce(700L)
        .flatMapLatest { (series, _) -> mediaRepository.observeSeriesMetadata(series) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val episodeViewMode = playlistSync.episodeViewMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), VodViewMode.LIST)
    /**
     * The refresh counter's value is dropped, so whether a bump reaches `app.episodeRows` is
     * decided by `SeasonQuery.sameAs`.
     */
    val episodeRows = combine(_selectedSeries, _selectedSeason, seriesEpisodes, episodeViewMode, _seriesMetadataRefresh) { series, season, episodes, mode, _ ->
        SeasonQuery(series, season, episodes, mode)
    }
        .distinctUntilChanged { old, new -> old.sameAs(new) }
        .mapLatest { query -> app.episodeRows(query) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())
    val resumeMode = playlistSync.resumeMode
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ResumeMode.ASK)
    /**
     * Eager with false, so `autoPlayNext.value` is usable before any subscriber appears.
     */
    val autoPlayNext = playlistSync.autoPlayNext
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val seriesTitles = catalog.mapLatest { app.seriesList(it.playlistId) }
        .map { series -> series.associate { it.id to it.name } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * Placed after `_seriesMetadataRefresh` and `_recentMovies`, which it writes; moved above
     * them, it would run before they are initialized.
     */
    init {
        viewModelScope.launch { metadataMode.collect { _seriesMetadataRefresh.value = _seriesMetadataRefresh.value + 1 } }
        viewModelScope.launch { catalog.collect { _recentMovies.value = it.recentMovies } }
    }

    companion object {

        /**
         * Serves as the initial value of `filters` until the section rail emits, in the order
         * favorites, history, all.
         */
        @JvmField
        val autonext: List<FilterOption> = listOf(
            FilterOption(FavoritesFilter, icon = OwnTVIcon.FAVORITE),
            FilterOption(HistoryFilter, icon = OwnTVIcon.HISTORY),
            FilterOption(AllFilter)
        )

        /** Counts as watched once 95% of a known duration has been played. */
        @JvmStatic
        fun isNearlyFinished(previous: PlaybackProgress): Boolean =
            previous.durationMs > 0L && previous.positionMs >= (previous.durationMs * 0.95f).toLong()
    }

    /**
     * The active profile id is cast to Long, which throws if it is not one. A negative id means no
     * profile, so the result is null.
     */
    suspend fun findMatchingSource(): Long? {
        val profileId = playlistSync.activeProfileId.first() as Long
        if (profileId < 0L) return null
        return downloadStore.resolveSourceId(profileId)
    }

    /**
     * Resets the season to 1 and clears the episode selection before the episode refresh runs
     * asynchronously.
     */
    fun selectChannel(channel: GroupRef) {
        _selectedSeries.value = channel
        _selectedSeason.value = 1
        _selectedEpisodeId.value = null
        val playlistId = catalog.value.playlistId
        viewModelScope.launch { app.refreshEpisodes(channel.id) }
    }

    /** Shows the episodes of [season] of the selected series (episodeRows). */
    fun selectSeason(season: Int) {
        _selectedSeason.value = season
    }

    /**
     * Returns silently when no series is selected. The queue keeps only episodes of the given
     * episode's season, sorted by `episodeNumber`, and `epgProgram` is passed on as the Long first
     * argument of the overload below.
     */
    fun showEpisodes(seriesId: EpisodeEntity, epgProgram: Long) {
        val category = _selectedSeries.value ?: return
        val episodes = seriesEpisodes.value.filter { episodeEntity -> episodeEntity.seasonNumber == seriesId.seasonNumber }
        showEpisodes(epgProgram, seriesId, category, episodes.sortedBy { it.episodeNumber })
    }

    /**
     * Selects and marks the series as playing, then publishes the request with the queue `criteo`
     * and the Long first argument, which both callers here fill with a position.
     */
    fun showEpisodes(seriesId: Long, epgProgram: EpisodeEntity, season: GroupRef, criteo: List<EpisodeEntity>) {
        _selectedSeries.value = season
        _playingSeries.value = season
        _selectedEpisodeId.value = epgProgram.id
        viewModelScope.launch {
            _playRequest.value = EpisodePlayRequest(season, epgProgram, criteo, seriesId)
        }
    }

    /**
     * Returns false at the first failed step: unknown episode, unknown series, series mismatch, no
     * source, or access denied. A `seriesId` of 0 or less falls back to the episode's own series.
     * The queue is every episode of the series, not one season.
     */
    suspend fun maybePlayNextEpisode(seriesId: Long, lastEpisodeNumber: Long, positionMs: Long): Boolean {
        val nextEpisode = app.getEpisode(lastEpisodeNumber) ?: return false
        val resolvedSeriesId = if (seriesId > 0L) seriesId else nextEpisode.seriesId
        val series = app.getSeries(resolvedSeriesId) ?: return false
        if (nextEpisode.seriesId != series.id) return false
        val profileId = findMatchingSource() ?: return false
        if (!AccessPolicy.isAllowed(profileId, series.categoryId, downloadStore, epg)) return false
        // Runs on the IO dispatcher before the episode list is read, so the series is marked
        // opened even if the list then turns out empty.
        withContext(Dispatchers.IO) { progressRepository.markSeriesOpened(profileId, series) }
        val items = app.observeEpisodes(series.id).first()
        if (items.isEmpty()) return false
        showEpisodes(positionMs, nextEpisode, series, items)
        return true
    }

    /**
     * Returns the raw title when `thumbnailCache` does not support the source, and null when
     * resolution throws. A null source that `supports` accepted would fail at `!!`, and that
     * NullPointerException is caught the same way.
     */
    suspend fun resolveTitle(episode: EpisodeEntity): String? {
        val series = app.getSeries(episode.seriesId)
        val source = if (series == null) null else libraryRepository.getSource(series.sourceId)
        if (!thumbnailCache.supports(source)) return episode.title
        return try {
            thumbnailCache.resolveTitle(source!!, episode.title, true, episode.episodeNumber)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Saves only when the player is not live, the player still shows this session's stream (by URL
     * when a `streamUrl` exists, otherwise by title), and both position and duration are positive.
     */
    fun playCurrentEpisodeUpdate() {
        val current = playbackSession ?: return
        val episode = current.episode
        val player = mpvCore
        if (player.isLive) return
        val currentTitle = player.currentTitle
        val matches = if (current.streamUrl != null) {
            (if (currentTitle != null) player.currentUrl else null) == current.streamUrl
        } else {
            currentTitle != null && currentTitle == current.episode.title
        }
        if (matches) {
            val position = player.position.value
            val duration = player.duration.value
            if (position > 0L && duration > 0L) {
                viewModelScope.launch {
                    watchHistory.saveProgress(current, episode, position, duration)
                    // The episode goes on the launcher's Watch Next row, one program a series.
                    val series = current.series
                    // `runCatching` keeps a failing Koin lookup or publish from surfacing.
                    // Progress has already been saved by then.
                    runCatching {
                        GlobalContext.get().get<AspectRatioManager>().publish(
                            current.profileId, TvProviderSurface.WATCH_NEXT, MediaType.EPISODE, series.id, episode.id, series.name, series.posterUrl,
                            playLink(
                                "episode", "itemId" to episode.id, "seriesId" to series.id, "seriesSourceId" to series.sourceId,
                                "seriesRemoteId" to series.remoteId, "seriesName" to series.name, "season" to episode.seasonNumber, "episode" to episode.episodeNumber,
                            ),
                            position, duration,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns 0 both when no source matches and when no progress is stored, so callers cannot tell
     * those cases from a start at zero.
     */
    suspend fun fetchWatchedPosition(seriesId: EpisodeEntity): Long {
        val profileId = findMatchingSource() ?: return 0L
        val progress = watchHistory.getProgress(profileId, seriesId.id, MediaType.EPISODE)
        return progress?.positionMs ?: 0L
    }

    /**
     * A group filter loads its category asynchronously; any other filter clears the resolver
     * synchronously.
     */
    fun onSectionChanged(category: LibraryFilter) {
        if (lockedFilter != null) return
        _filter.value = category
        if (category is GroupFilter) {
            viewModelScope.launch { resolver.loadCategory(category) }
            return
        }
        resolver.clear()
    }

    /**
     * A cache hit yields a matched result. Otherwise the name is parsed, and the series' own year
     * wins over a parsed one. For example, sourceId 3 with no externalId and name "Show" looks up
     * "tv:3:Show".
     */
    suspend fun buildPosterInfo(seriesId: GroupRef): TitleInfo {
        // Cached matches are keyed by source and external id, falling back to the raw name.
        val key = "tv:${seriesId.sourceId}:${seriesId.externalId ?: seriesId.name}"
        val match = ctx.matchCache.get(key)
        if (match != null) return TitleInfo(match.title, match.year, true)
        val parsed = TitleParser.parse(seriesId.name)
        return TitleInfo(parsed.title, seriesId.year ?: parsed.year, false)
    }

    /**
     * Fire-and-forget: the refresh runs in `viewModelScope`, and its outcome is not reported back.
     */
    fun onItemOpened(item: GroupRef) {
        viewModelScope.launch { app.refreshSeries(item) }
    }
}
