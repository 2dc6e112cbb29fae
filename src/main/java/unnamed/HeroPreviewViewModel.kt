/*
 * Drives the Home screen: it loads the home feed for the active profile into one state flow and
 * derives a continue target and a preview-ready flag from that state. A collector started in init
 * reloads the feed whenever the active profile changes or a refresh is requested, and it cancels
 * any load still running. Preview info and episode artwork are built from metadata lookups that
 * fall back through series, episode and provider images. startPlayback sets up the shared preview
 * engine, reusing its player only while the user agent, headers and hardware decoding stay the
 * same, and it moves the engine to LOADING, or to ERROR when setup throws.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.media3.common.MediaItem
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.home.ContinueAction
import tv.own.owntv.features.home.ContinueKind
import tv.own.owntv.player.`HeroPreviewEngine$State` as State

class HeroPreviewViewModel(
    private val homeRepository: HomeFeedRepository,
    private val movieRepository: BatchTaskRunner,
    private val episodeRepository: SeriesDao,
    private val liveRepository: ChannelDao2,
    private val progressTracker: DelaySource,
    private val settingsStore: CacheProvider,
    private val contentRepository: HomeSettings,
    private val resumeSource: ApiClient,
    private val playerHolder: HeroPreviewPlayer,
    private val analytics: AnalyticsLogger,
    private val accessChecker: MediaRepository2,
    private val artworkResolver: CollectOwner,
    private val clock: EventBus,
) : ViewModel() {

    /* ── Home UI state ────────────────────────────────────────────────────── */

    private val homeState = MutableStateFlow(
        SettingsState(
            trending = emptyList(),
            selectedTrendingIndex = 0,
            trendingLanguage = "EN",
            trendingSeasonCounts = emptyMap(),
            heroItems = emptyList(),
            selectedHeroIndex = 0,
            continueMovies = emptyList(),
            continueSeries = emptyList(),
            heroPreviews = emptyMap(),
            seriesArtwork = emptyMap(),
            recentChannels = emptyList(),
            favoriteChannels = emptyList(),
            rowSettings = ResultWrapper2(),
            recentOnNow = ResultRecord(),
            favoriteOnNow = ResultRecord(),
            isLoading = true,
        )
    )
    /**
     * Read-only view of homeState; only loadHomeData replaces the value, and it always swaps in a
     * whole new SettingsState.
     */
    val homeStateFlow = homeState.asStateFlow()

    /**
     * With no replay and two buffer slots under DROP_OLDEST, tryEmit never suspends, so a burst of
     * refreshes collapses into at most two pending reloads. An emission made while nothing
     * collects is simply lost.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(0, 2, BufferOverflow.DROP_OLDEST)

    /**
     * The shell hands the live channel played last ([channelId], null: none) while Home shows
     * without a player (ShellSyncLambda): the rows are loaded again, so recent channels and the
     * hero include it.
     */
    fun refreshFor(channelId: Long?) {
        // A null id requests no reload at all.
        if (channelId != null) refreshEvents.tryEmit(Unit)
    }

    /** The rows are loaded again once a film's or an episode's player closed (ShellPlaybackSync), so Keep watching includes it. */
    fun refresh() { refreshEvents.tryEmit(Unit) }

    /* ── Init ────────────────────────────────────────────────────────────── */

    init {
        // Runs for the ViewModel's lifetime; viewModelScope cancels the collector when the
        // ViewModel is cleared.
        viewModelScope.launch {
            // collectLatest cancels a load still running for the previous profile, so an older
            // feed cannot overwrite the newer profile's state. Refreshes always reload the profile
            // active at that moment and share this collector, so a profile change cancels them too.
            merge(
                contentRepository.activeProfileId,
                refreshEvents.map { contentRepository.activeProfileId.first() },
            ).collectLatest { profileId -> loadHomeData(profileId) }
        }
    }

    /**
     * Recomputed on each active-profile change. mapLatest abandons the lookup for the previous
     * profile, and WhileSubscribed(5_000) keeps the upstream alive for five seconds after the last
     * collector leaves.
     */
    val showReloadButton: StateFlow<ContinueTarget?> =
        contentRepository.activeProfileId
            .mapLatest { profileId ->
                if (profileId < 0L) {
                    // A negative profile id means no usable profile, so there is nothing to
                    // continue.
                    null
                } else {
                    // Stays null when the profile has no history or buildContinueItem rejects the
                    // entry.
                    resumeSource.lastWatched(profileId)?.let { buildContinueItem(profileId, it) }
                }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /* ── Loading / enabled state ─────────────────────────────────────────── */

    private val loadingState = MutableStateFlow(false)
    private val enabledState = MutableStateFlow(true)
    private val positionState = MutableStateFlow(0L)
    private val pendingKeys = mutableSetOf<Any>()
    private val activeKeys = mutableSetOf<Any>()

    private val positionFlow = positionState.asStateFlow()

    /**
     * True only when all four inputs agree: no load pending, enabled, preview allowed by the
     * content settings, and the home feed finished loading. It reads false until the first
     * combined value arrives.
     */
    val canResumeFlow: StateFlow<Boolean> =
        combine(
            loadingState,
            enabledState,
            contentRepository.previewEnabled,
            homeState,
        ) { loading, enabled, previewEnabled, state ->
            !loading && enabled && previewEnabled && !state.isLoading
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /* ── Last watched item ───────────────────────────────────────────────── */

    suspend fun pollPosition(): WatchHistoryEntity? {
        // Reads the profile current at call time rather than keeping a subscription open.
        val profileId = contentRepository.activeProfileId.first()
        if (profileId < 0L) return null
        return resumeSource.lastWatched(profileId)
    }

    /* ── Preview info ─────────────────────────────────────────────────────── */

    suspend fun buildPreviewInfo(item: HeroItem): PreviewInfo? =
        when (item) {
            is MovieHeroItem -> {
                // Movies use only their own metadata; a null lookup yields no preview at all.
                val info = artworkResolver.movieMetadata(item.movie)
                if (info != null) {
                    PreviewInfo(
                        backdropUrl = tmdbImageUrl(info.backdropPath, "w1280"),
                        rating = formatRating(info.voteAverage),
                        castList = info.cast?.takeIf { !it.isBlank() },
                    )
                } else {
                    null
                }
            }
            is EpisodeItem -> {
                // Series metadata decides whether the episode lookup runs at all.
                val seriesInfo = artworkResolver.seriesMetadata(item.series)
                // Episode metadata is only fetched when the series has no cast text
                val episodeInfo = if (!seriesInfo?.cast.isNullOrBlank()) {
                    null
                } else {
                    // The episode lookup runs on the IO dispatcher; the series lookup above stays
                    // on the caller's context.
                    withContext(Dispatchers.IO) {
                        artworkResolver.fetchEpisodeMetadata(item.series, item.episode)
                    }
                }
                // Null only when both lookups failed. One source alone is enough to build a
                // preview with the other fields null.
                if (seriesInfo == null && episodeInfo == null) {
                    null
                } else {
                    // The backdrop comes from the series first, then the episode backdrop, then
                    // the episode poster. The rating comes from the series only. For example, a
                    // series with cast text but no backdrop skips the episode fetch, so its
                    // backdrop is null.
                    PreviewInfo(
                        backdropUrl = tmdbImageUrl(seriesInfo?.backdropPath, "w1280")
                            ?: tmdbImageUrl(episodeInfo?.backdropPath ?: episodeInfo?.posterPath, "w1280"),
                        rating = formatRating(seriesInfo?.voteAverage),
                        castList = seriesInfo?.cast?.takeIf { !it.isBlank() }
                            ?: episodeInfo?.cast?.takeIf { !it.isBlank() },
                    )
                }
            }
            is LiveItem -> null
        }

    /* ── Home data ────────────────────────────────────────────────────────── */

    suspend fun loadHomeData(profileId: Long) {
        // Captured before the suspending feed load, so the retained previews and selection come
        // from the state that existed when this load began.
        val current = homeState.value
        val feed = homeRepository.loadHomeFeed(profileId)

        // Keeps the selected trending entry inside the new list. Seven selected with five entries
        // gives 4; an empty list gives the range 0..0, so 0.
        val currentTabIdx = current.selectedTrendingIndex
            .coerceIn(0, (feed.trendingItems.size - 1).coerceAtLeast(0))

        // The hero selection always resets to the first item, because the hero list may have
        // changed completely.
        homeState.value = SettingsState(
            trending = feed.trendingItems as List<TrendingItemEntity>,
            selectedTrendingIndex = currentTabIdx,
            trendingLanguage = feed.trendingPreferredLanguage,
            trendingSeasonCounts = feed.trendingSeasonCounts as Map<Long, Int>,
            heroItems = feed.heroItems as List<HeroItem>,
            selectedHeroIndex = 0,
            continueMovies = feed.continueMovies as List<ContinueMovie>,
            continueSeries = feed.continueSeries as List<ContentEntry>,
            heroPreviews = current.heroPreviews
                .filterKeys { key -> feed.heroItems.any { (it as HeroItem).itemKey() == key } },
            seriesArtwork = current.seriesArtwork
                .filterKeys { key -> feed.continueSeries.any { (it as ContentEntry).key == key } },
            recentChannels = feed.recentLive as List<ChannelEntity>,
            favoriteChannels = feed.favoriteLive as List<ChannelEntity>,
            rowSettings = feed.config,
            recentOnNow = feed.recentGuide,
            favoriteOnNow = feed.favoriteGuide,
            isLoading = false,
        )
        // Marks the end of the "home-data" span once the new state is published.
        traceEnd("home-data")
    }

    /* ── Continue target for the last watched live/movie/series content ──── */

    suspend fun buildContinueItem(
        profileId: Long,
        lastWatched: WatchHistoryEntity,
    ): ContinueTarget? = when (lastWatched.mediaType) {
        // Each branch resolves the stored item, checks access against the category of the channel,
        // movie or series, and returns null when the item is gone or blocked.
        MediaType.LIVE -> {
            val channel = liveRepository.findChannel(lastWatched.itemId)
                ?: return null
            if (!ContentAccess.isAllowed(profileId, channel.categoryId, resumeSource, progressTracker)) {
                null
            } else {
                // Only the channel id is set; the other ids default to -1 and the position to 0.
                ContinueTarget(ContinueKind.LIVE, channel.name, ContinueAction.LAST_CHANNEL, channel.id, 0L, 0L, 0L, 0L, 240)
            }
        }

        // For a movie, only the movie id and position are filled in; the channel, series and
        // episode ids stay 0.
        MediaType.MOVIE -> {
            val movie = movieRepository.getMovie(lastWatched.itemId)
                ?: return null
            if (!ContentAccess.isAllowed(profileId, movie.categoryId, resumeSource, progressTracker)) {
                null
            } else {
                val progress = accessChecker.getProgress(
                    profileId,
                    movie.id,
                    MediaType.MOVIE,
                )
                // Missing progress counts as position 0.
                val positionMs =
                    progress?.positionMs ?: 0L
                // A saved position of 0 gives PLAY, so the movie starts from the beginning; any
                // positive position, say 90000, gives RESUME at that position.
                ContinueTarget(ContinueKind.MOVIE, movie.name, if (positionMs > 0) ContinueAction.RESUME else ContinueAction.PLAY,
                    0L, movie.id, 0L, 0L, positionMs, 104)
            }
        }

        // For an episode, the series must also exist, and access is checked against the series
        // category, not the episode.
        MediaType.EPISODE -> {
            val epis = episodeRepository.getEpisode(lastWatched.itemId)
                ?: return null
            val series = episodeRepository.getSeries(epis.seriesId)
                ?: return null
            if (!ContentAccess.isAllowed(profileId, series.categoryId, resumeSource, progressTracker)) {
                null
            } else {
                val progress = accessChecker.getProgress(
                    profileId,
                    epis.id,
                    MediaType.EPISODE,
                )
                val positionMs = progress?.positionMs ?: 0L
                // Without a saved position the action is NEXT_UP instead of PLAY.
                ContinueTarget(ContinueKind.EPISODE, series.name, if (positionMs > 0) ContinueAction.RESUME else ContinueAction.NEXT_UP,
                    0L, 0L, epis.seriesId, epis.id, positionMs, 24)
            }
        }

        else -> null
    }

    /* ── Backdrop for an episode entry ───────────────────────────────────── */

    suspend fun resolveArtwork(entry: ContentEntry): String? {
        // Null when either the episode or its series can no longer be found.
        val epis = episodeRepository.getEpisode(entry.episodeId)
            ?: return null
        val series = episodeRepository.getSeries(epis.seriesId)
            ?: return null

        // Episode metadata first; series metadata is only looked up when that is missing
        val episodeMeta = withContext(Dispatchers.IO) {
            // Fetched on the IO dispatcher, and always tried first for this row.
            artworkResolver.fetchEpisodeMetadata(series, epis)
        }
        // Series metadata is fetched only when the episode lookup returned nothing. If episode
        // metadata exists but has neither a backdrop nor a poster, the series backdrop is skipped
        // and the provider artwork below is used.
        val seriesMeta = if (episodeMeta != null) null else artworkResolver.seriesMetadata(series)

        // Each step returns the first usable image: episode backdrop, then episode poster, then
        // series backdrop, all at w780.
        tmdbImageUrl(episodeMeta?.backdropPath ?: episodeMeta?.posterPath, "w780")?.let {
            return it
        }
        tmdbImageUrl(seriesMeta?.backdropPath, "w780")?.let {
            return it
        }

        // Fall back to the provider's own series artwork
        series.backdropUrl?.takeIf { !it.isBlank() }?.let {
            // The provider's own backdrop is used only when it is not blank.
            return it
        }
        // Last resort; null when the poster is missing or blank too.
        return series.posterUrl?.takeIf { !it.isBlank() }
    }

    /* ── Player ──────────────────────────────────────────────────────────── */

    suspend fun startPlayback(item: HeroItem) {
        // The source lookup runs on IO; a null source leaves only the item's own headers to merge.
        val source = withContext(Dispatchers.IO) { settingsStore.sourceFor(item) }
        val engine = playerHolder
        val url = item.streamUrl
        var startPositionMs = item.positionMs
        val sourceUserAgent = source?.userAgent
        val headerLine = mergeRequestHeaders(
            source,
            item.headers,
        )
        // When failed streams are skipped, a URL whose key is already marked failed stops the
        // engine and does not reach the player.
        if (engine.skipFailedStreams()) {
            if (FailedStreams.failedKeys.contains(FailedStreams.keyFor(url))) {
                engine.stop()
                return
            }
        }
        val headers = parseHeaderLine(headerLine)
        // The User-Agent header from the merged headers wins, then a non-blank source user agent,
        // then the fixed default string.
        val userAgent = findUserAgent(headers)
            ?: sourceUserAgent?.takeIf { !it.isBlank() }
            ?: "VLC/3.0.20 LibVLC/3.0.20"
        // The User-Agent is removed here, case-insensitively, so it is compared and applied only
        // through userAgent and never twice.
        val extraHeaders = headers.filterKeys { !it.equals("User-Agent", ignoreCase = true) }
        engine.currentUrl = url
        // A negative resume position is clamped, so playback starts at 0.
        if (startPositionMs < 0L) {
            startPositionMs = 0L
        }
        engine.started = false
        // Set before any player work, so observers see LOADING even if setup fails right after.
        engine.state.value = State.LOADING
        val result = runCatching {
            val hardwareDecoding = engine.hardwareDecoding
            // A new player is needed whenever the request setup changed
            if (userAgent != engine.userAgent ||
                extraHeaders != engine.headers ||
                hardwareDecoding != engine.lastHardwareDecoding
            ) {
                engine.player?.release()
                engine.player = null
            }
            // The cached player is reused only when it survived the comparison above. A new player
            // records the user agent, headers and decoding setting it was built with, and the next
            // call compares against them.
            var player = engine.player
            if (player == null) {
                player = engine.createPlayer(userAgent, extraHeaders)
                engine.player = player
                engine.userAgent = userAgent
                engine.headers = extraHeaders
                engine.lastHardwareDecoding = hardwareDecoding
            }
            val surface = engine.surface
            if (surface != null) {
                player.setVideoSurface(surface)
            }
            // Stops whatever the reused player was playing before the new item is set at the start
            // position.
            player.stop()
            player.setMediaItem(MediaItem.fromUri(url), startPositionMs)
            player.prepare()
            player.setPlayWhenReady(true)
            val timeout = engine.startTimer
            val handler = timeout.handler
            val timeoutTask = timeout
            // Removing the pending task first keeps only one start timeout queued, so each new
            // start restarts the 12-second window.
            handler.removeCallbacks(timeoutTask)
            handler.postDelayed(timeoutTask, 12000L)
        }
        if (result.exceptionOrNull() != null) {
            // Masks credentials and tokens contained in the stream URL
            val redactedUrl = Regex("(?i)(://)([^/@:]+)(:[^/@]*)?@").replace(
                Regex("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/").replace(
                    Regex("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*")
                        .replace(url, "\$1=***"),
                    "\$1\u2022\u2022\u2022/\u2022\u2022\u2022/",
                ),
                "\$1***@",
            )
            // On failure, the engine forgets the URL and the started flag, the player keeps no
            // media item, and the state becomes ERROR.
            engine.started = false
            engine.currentUrl = null
            val player = engine.player
            if (player != null) {
                player.stop()
                player.clearMediaItems()
            }
            engine.state.value = State.ERROR
        }
    }

    /**
     * Delegates entirely to the shared preview player holder.
     */
    fun releasePlayer() = playerHolder.stop()
}
