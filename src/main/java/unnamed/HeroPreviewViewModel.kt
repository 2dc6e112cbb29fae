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
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.features.home.ContinueAction
import tv.own.owntv.features.home.ContinueKind
import tv.own.owntv.player.HeroPreviewEngine.State

class HeroPreviewViewModel(
    private val homeRepository: ContentRepository,
    private val movieRepository: ChannelSwitcher,
    private val episodeRepository: EpgChannelSourceWrapper,
    private val liveRepository: ChannelDao2,
    private val progressTracker: ContextProvider,
    private val settingsStore: CacheSource,
    private val contentRepository: ClockSource,
    private val resumeSource: PlayerSession,
    private val playerHolder: HeroPreviewPlayer,
    private val analytics: Clock,
    private val accessChecker: ImageCache,
    private val artworkResolver: ParentalControl,
    private val clock: FileResolver,
) : ViewModel() {

    /* ── Home UI state ────────────────────────────────────────────────────── */

    private val homeState = MutableStateFlow(
        SettingsState(
            channels = emptyList(),
            selectedChannelIndex = 0,
            currentEpgProgram = "EN",
            channelLogos = emptyMap(),
            categories = emptyList(),
            selectedCategoryIndex = 0,
            movieCategories = emptyList(),
            seriesCategories = emptyList(),
            moviesByCategory = emptyMap(),
            seriesByCategory = emptyMap(),
            continueWatching = emptyList(),
            watchNext = emptyList(),
            romance = FeaturedRow(),
            tmdbCache = CacheStats(0L, 0L, 31, 0L),
            tmdbSearchCache = CacheStats(0L, 0L, 31, 0L),
            isLoading = true,
        )
    )
    /**
     * The initial state has isLoading true, which keeps canResumeFlow false until the first load
     * completes.
     */
    val homeStateFlow = homeState.asStateFlow()

    /**
     * With no replay, two buffered slots and DROP_OLDEST, emitting never suspends; a burst of
     * refresh requests collapses to at most two pending reloads.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(0, 2, BufferOverflow.DROP_OLDEST)

    /* ── Init ────────────────────────────────────────────────────────────── */

    init {
        viewModelScope.launch {
            // collectLatest cancels a load still running for the previous profile, so an older
            // feed cannot overwrite the newer profile's state.
            contentRepository.activeProfileId.collectLatest { profileId -> loadHomeData(profileId) }
        }
        viewModelScope.launch {
            // Refreshes always reload the profile active at that moment and run beside the profile
            // collector, which does not cancel them.
            refreshEvents.collect { loadHomeData(contentRepository.activeProfileId.first()) }
        }
    }

    val showReloadButton: StateFlow<ContinueTarget?> =
        contentRepository.activeProfileId
            .mapLatest { profileId ->
                if (profileId < 0L) {
                    null
                } else {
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
     * True only when nothing is loading, previews are enabled in both places and home data has
     * finished its first load.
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

    suspend fun pollPosition(): MediaQuery? {
        val profileId = contentRepository.activeProfileId.first()
        // Same negative-id rule as showReloadButton: no profile, no last watched item.
        if (profileId < 0L) return null
        return resumeSource.lastWatched(profileId)
    }

    /* ── Preview info ─────────────────────────────────────────────────────── */

    suspend fun buildPreviewInfo(item: WatchNextItem): PreviewInfo? =
        when (item) {
            is MovieItem -> {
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
                val seriesInfo = artworkResolver.seriesMetadata(item.series)
                // Episode metadata is only fetched when the series has no cast text
                val episodeInfo = if (!seriesInfo?.cast.isNullOrBlank()) {
                    null
                } else {
                    // The episode metadata request runs on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        artworkResolver.fetchEpisodeMetadata(item.series, item.episode)
                    }
                }
                if (seriesInfo == null && episodeInfo == null) {
                    null
                } else {
                    // Backdrop prefers the series image, then the episode backdrop, then its
                    // poster; rating comes only from the series.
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
        val current = homeState.value
        val feed = homeRepository.loadHomeFeed(profileId)

        // Keeps the selected channel inside the new list. Seven selected with five channels gives
        // 4; an empty list gives the range 0..0, so 0.
        val currentTabIdx = current.selectedChannelIndex
            .coerceIn(0, (feed.channels.size - 1).coerceAtLeast(0))

        homeState.value = SettingsState(
            channels = feed.channels,
            selectedChannelIndex = currentTabIdx,
            currentEpgProgram = feed.currentEpgProgram,
            channelLogos = feed.channelLogos,
            categories = feed.categories,
            selectedCategoryIndex = 0,
            movieCategories = feed.movieCategories,
            seriesCategories = feed.seriesCategories,
            moviesByCategory = current.moviesByCategory
                .filterKeys { key -> feed.categories.any { it.itemKey() == key } },
            seriesByCategory = current.seriesByCategory
                .filterKeys { key -> feed.seriesCategories.any { it.key == key } },
            continueWatching = feed.continueWatching,
            watchNext = feed.watchNext,
            romance = feed.romance,
            tmdbCache = feed.tmdbCache,
            tmdbSearchCache = feed.tmdbSearchCache,
            isLoading = false,
        )
        traceEnd("home-data")
    }

    /* ── Continue target for the last watched live/movie/series content ──── */

    suspend fun buildContinueItem(
        profileId: Long,
        lastWatched: MediaQuery,
    ): ContinueTarget? = when (lastWatched.type) {
        MediaType.LIVE -> {
            val channel = liveRepository.getChannel(lastWatched.contentId)
                ?: return null
            // A blocked category yields no target, so the row never shows content the profile may
            // not see.
            if (!ContentAccess.isAllowed(profileId, channel.categoryId, resumeSource, progressTracker)) {
                null
            } else {
                ContinueTarget(
                    kind = ContinueKind.LIVE,
                    title = channel.name,
                    action = ContinueAction.LAST_CHANNEL,
                    streamId = channel.streamId,
                )
            }
        }

        MediaType.MOVIE -> {
            val movie = movieRepository.getMovie(lastWatched.contentId)
                ?: return null
            if (!ContentAccess.isAllowed(profileId, movie.categoryId, resumeSource, progressTracker)) {
                null
            } else {
                val progress = accessChecker.getProgress(
                    profileId,
                    movie.streamId,
                    MediaType.MOVIE,
                )
                // Missing progress counts as 0, which maps to PLAY; any positive position maps to
                // RESUME.
                val positionMs =
                    progress?.positionMs ?: 0L
                ContinueTarget(
                    kind = ContinueKind.MOVIE,
                    title = movie.name,
                    action = if (positionMs > 0) ContinueAction.RESUME else ContinueAction.PLAY,
                    vodStreamId = movie.streamId,
                    positionMs = positionMs,
                )
            }
        }

        MediaType.EPISODE -> {
            val epis = episodeRepository.getEpisode(lastWatched.contentId)
                ?: return null
            // An episode whose series cannot be found yields no target.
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
                // Without a saved position the episode action is NEXT_UP instead of PLAY.
                val positionMs = progress?.positionMs ?: 0L
                ContinueTarget(
                    kind = ContinueKind.EPISODE,
                    title = series.name,
                    action = if (positionMs > 0) ContinueAction.RESUME else ContinueAction.NEXT_UP,
                    seriesId = epis.seriesId,
                    episodeId = epis.id,
                    positionMs = positionMs,
                )
            }
        }

        else -> null
    }

    /* ── Backdrop for an episode entry ───────────────────────────────────── */

    suspend fun resolveArtwork(entry: ContentEntry): String? {
        val epis = episodeRepository.getEpisode(entry.episodeId)
            ?: return null
        val series = episodeRepository.getSeries(epis.seriesId)
            ?: return null

        // Episode metadata first; series metadata is only looked up when that is missing
        val episodeMeta = withContext(Dispatchers.IO) {
            artworkResolver.fetchEpisodeMetadata(series, epis)
        }
        // Series metadata is fetched only when episode metadata is null.
        val seriesMeta = if (episodeMeta != null) null else artworkResolver.seriesMetadata(series)

        tmdbImageUrl(episodeMeta?.backdropPath ?: episodeMeta?.posterPath, "w780")?.let {
            return it
        }
        tmdbImageUrl(seriesMeta?.backdropPath, "w780")?.let {
            return it
        }

        // Fall back to the provider's own series artwork
        series.backdrop?.takeIf { !it.isBlank() }?.let {
            return it
        }
        // The cover is used only when the provider backdrop is null or blank.
        return series.cover?.takeIf { !it.isBlank() }
    }

    /* ── Player ──────────────────────────────────────────────────────────── */

    suspend fun startPlayback(item: WatchNextItem) {
        val source = withContext(Dispatchers.IO) { settingsStore.sourceFor(item) }
        val engine = playerHolder
        val url = item.streamUrl
        var startPositionMs = item.positionMs
        val sourceUserAgent = source?.userAgent
        val headerLine = mergeRequestHeaders(
            source,
            item.headers,
        )
        // A URL already marked failed stops the engine and returns before the state is set to
        // LOADING.
        if (engine.skipFailedStreams()) {
            if (FailedStreams.failedKeys.contains(FailedStreams.keyFor(url))) {
                engine.stop()
                return
            }
        }
        val headers = parseHeaderLine(headerLine)
        // User-Agent precedence: one given in the header line, then the source's non-blank agent,
        // then the fixed VLC string.
        val userAgent = findUserAgent(headers)
            ?: sourceUserAgent?.takeIf { !it.isBlank() }
            ?: "VLC/3.0.20 LibVLC/3.0.20"
        // User-Agent is passed to createPlayer on its own, so it is dropped from the extra headers
        // in any letter case.
        val extraHeaders = headers.filterKeys { !it.equals("User-Agent", ignoreCase = true) }
        engine.currentUrl = url
        // A negative stored position is treated as starting from the beginning.
        if (startPositionMs < 0L) {
            startPositionMs = 0L
        }
        // Reset before the attempt so a frame from the previous stream is not counted for this
        // one.
        engine.firstFrameRendered = false
        engine.state.value = State.LOADING
        val result = runCatching {
            val hardwareDecoding = !engine.preferSoftwareDecoding
            // A new player is needed whenever the request setup changed
            if (userAgent != engine.lastUserAgent ||
                extraHeaders != engine.lastHeaders ||
                hardwareDecoding != engine.lastHardwareDecoding
            ) {
                engine.player?.R()
                engine.player = null
            }
            var player = engine.player
            if (player == null) {
                player = engine.createPlayer(userAgent, extraHeaders)
                engine.player = player
                // These values are what the next call compares against to decide whether the
                // player must be rebuilt.
                engine.lastUserAgent = userAgent
                engine.lastHeaders = extraHeaders
                engine.lastHardwareDecoding = hardwareDecoding
            }
            val surface = engine.surface
            if (surface != null) {
                player.e0(surface)
            }
            player.Z()
            player.V(wn3.b(url), startPositionMs)
            player.Q()
            player.Y(true)
            val timeout = engine.loadTimeout
            val handler = timeout.first
            val timeoutTask = timeout.second
            // Removing the task first leaves one pending timeout, so each start gets a fresh 12 s
            // window.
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
            // The player object stays in engine.player after a failure; only the URL and state are
            // cleared.
            engine.firstFrameRendered = false
            engine.currentUrl = null
            val player = engine.player
            if (player != null) {
                player.g0()
                player.d()
            }
            engine.state.value = State.ERROR
        }
    }

    fun releasePlayer() = playerHolder.stop()
}
