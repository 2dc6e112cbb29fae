package unnamed

import android.os.SystemClock
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import tv.own.owntv.core.metadata.MetadataType
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.trending.AdvertisedQuality

class TrendingSyncer(
    private val cacheProvider: CacheProvider,
    private val batchTaskRunner: BatchTaskRunner,
    private val sendHelpers: SuspendSendHelpers,
    private val trendingSync: TrendingSyncKt,
    private val themeManager: ThemeManager,
    private val collectOwner: CollectOwner,
    private val database: AppDatabase,
    private val episodeSync: PlaylistParser,
    private val deadlineCache: DeadlineCache,
) {

    /** The trending titles' source (this week's TMDB trending pages), as MetadataFetcher reads it. */
    val metadataSource: ThemeManager
        get() = themeManager

    // ── Lotes ─────────────────────────────────────────────────────────────────────

    /**
     * Procesa por lotes las filas de [snapshotId], repitiendo la consulta
     * hasta que no devuelva nada.
     * Llama a [onPageProgress] tras cada lote con el total acumulado.
     */
    private suspend fun saveAllPages(snapshotId: Long, onPageProgress: (Int) -> Unit): Int {
        // If the first query is empty, this returns 0 and onPageProgress is never called.
        var total  = 0
        while (true) {
            // No offset is passed, so each query has to yield rows not yet handled; the loop stops
            // only at the first empty batch.
            val batch = batchTaskRunner.getTrackedPages(snapshotId)
            if (batch.isEmpty()) break
            batchTaskRunner.submitAll(batch)
            total  += batch.size
            onPageProgress(total)
        }
        return total
    }

    /**
     * Envía por lotes las entradas de [snapshotId], repitiendo la consulta
     * hasta que no devuelva nada.
     * Llama a [onProgress] tras cada lote con el total acumulado.
     */
    private suspend fun saveAllEntries(snapshotId: Long, onProgress: (Int) -> Unit): Int {
        var total  = 0
        while (true) {
            val batch = sendHelpers.getEntries(snapshotId)
            if (batch.isEmpty()) break
            sendListSuspend(sendHelpers, batch)
            total  += batch.size
            onProgress(total)
        }
        return total
    }

    // ── Metadatos ─────────────────────────────────────────────────────────────────

    /**
     * Pide la siguiente página de [type] y suma el tiempo empleado a [elapsedMs].
     * Si hay página, la añade a [pages], marca [fetched] y devuelve true.
     */
    private suspend fun fetchNextPage(
        elapsedMs: LongHolder,
        fetched:   Ref.BooleanRef,
        pages:     TrendingPageBuffer,
        type:      MetadataType
    ): Boolean {
        val start = SystemClock.elapsedRealtime()
        // Pages are numbered from 1, so with 2 pages already buffered this asks for page 3.
        val page  = themeManager.load(type, pages.pageCount() + 1)
        // Time is added before the null check, so a fetch that returns no page still counts toward
        // elapsedMs.
        elapsedMs.value += SystemClock.elapsedRealtime() - start
        // A null page leaves pages and fetched unchanged.
        if (page == null) return false
        pages.addPage(page)
        fetched.element = true
        return true
    }

    /** Reinicia el contador y procesa las películas de [items] con 10 tareas en paralelo. */
    private suspend fun syncMovies(
        processed:  Ref.IntRef,
        onProgress: (Any) -> Unit,
        config:     MetadataConfig,
        snapshotId: Long,
        items:      List<*>
    ): Any? {
        // The holder is reset on each call, so progress starts from 0; with 40 items it reports
        // 1/40 up to 40/40.
        processed.element = 0
        onProgress(MovieSyncProgress(0, 0, items.size))
        return MetadataBatchFetcher.fetchAll(
            items,
            MediaType.MOVIE,
            config.mode,
            10,
            { cacheProvider.findCached(snapshotId, it) },
            { cacheProvider.store(snapshotId, it) },
            {
                processed.element++
                onProgress(MovieSyncProgress(processed.element, 0, items.size))
            }
        )
    }

    /** Reinicia el contador y procesa las series de [items] con [concurrency] tareas en paralelo. */
    private suspend fun syncSeries(
        processed:   Ref.IntRef,
        onProgress:  (Any) -> Unit,
        config:      MetadataConfig,
        snapshotId:  Long,
        items:       List<*>,
        concurrency: Int
    ): Any? {
        processed.element = 0
        // The concurrency value is also sent in every progress update.
        onProgress(SeriesSyncProgress(0, 0, items.size, concurrency))
        return MetadataBatchFetcher.fetchAll(
            items,
            MediaType.SERIES,
            config.mode,
            concurrency,
            { cacheProvider.findCached(snapshotId, it) },
            { cacheProvider.store(snapshotId, it) },
            {
                processed.element++
                onProgress(SeriesSyncProgress(processed.element, 0, items.size, concurrency))
            }
        )
    }

    // ── Internos ──────────────────────────────────────────────────────────────────

    private suspend fun recordTrendingAttempt(
        anchorId:    Long,
        reason:      String,
        metadataMode: String,
        cycleStartMs: Long
    ): TrendingFetchResult.AttemptFailed {
        // Wall-clock time is used here because it is persisted as lastAttemptAt, unlike the
        // elapsedRealtime durations.
        val now      = System.currentTimeMillis()
        // A failed attempt is stored as NEVER_BUILT with zero counts, alongside the failure time
        // and reason.
        val snapshot = TrendingSnapshotEntity(
            anchorId,
            TrendingSnapshotStatus.NEVER_BUILT,
            metadataMode,
            0L,
            0L,
            "",
            0,
            0,
            now,
            TrendingAttemptStatus.FAILED,
            reason
        )
        trendingSync.insertOrReplace(snapshot)
        android.os.SystemClock.elapsedRealtime()
        return TrendingFetchResult.AttemptFailed(reason)
    }

    // ── Error inesperado ──────────────────────────────────────────────────────────

    suspend fun reportUnexpectedError(anchorId: Long): TrendingFetchResult.AttemptFailed {
        // The current configured metadata language is read so that the failure record carries it.
        val mode         = database.loadMetadataConfig().resolveLanguage()
        val cycleStartMs = android.os.SystemClock.elapsedRealtime()
        return recordTrendingAttempt(anchorId, "unexpected error", mode, cycleStartMs)
    }

    // ── Build ─────────────────────────────────────────────────────────────────────
    // The build's own body is not in the first commit (SuspendStateContinuation, its resume
    // frame, is); it is written here from the steps above, the trending DAO and the worker.

    /**
     * Builds the trending row of source [sourceId]: this week's trending movies and series
     * ([themeManager], in the metadata language) matched to the source's own movies and series,
     * at most [MAX_ITEMS] in trending order, written as the source's trending_snapshots row and
     * its trending_items. The row is eligible with [MIN_ITEMS] or more matches; with fewer it is
     * stored below threshold and empty (a source with no movies or series: with the message "no
     * VOD content"). Each matched title keeps its TMDB match (metadata_match, through
     * [collectOwner]) for its details. The trending pages are shared by every source while
     * fresh ([deadlineCache]). A source whose next build is not due yet is UpToDate unless
     * [forceRefresh]; a gone source, or settings that name no metadata server and no TMDB key,
     * are Skipped. [onProgress] gets the MovieSyncProgress and SeriesSyncProgress of the match.
     */
    suspend fun sync(sourceId: Long, forceRefresh: Boolean = false, onProgress: (Any) -> Unit): ResultState {
        cacheProvider.getById(sourceId) ?: return ResultState.Skipped
        val config = database.loadMetadataConfig()
        if (config.customServerUrl.isBlank() && config.tmdbApiKey.isBlank()) return ResultState.Skipped
        val language = config.resolveLanguage()
        val previous = trendingSync.snapshotOf(sourceId)
        val now = System.currentTimeMillis()
        val dueAt = deadlineCache.readDeadline(sourceId)?.at ?: 0L
        if (!forceRefresh && previous != null && previous.metadataLanguage == language &&
            previous.lastAttemptStatus != TrendingAttemptStatus.FAILED && dueAt > now
        ) {
            return ResultState.UpToDate
        }
        val cycleStartMs = SystemClock.elapsedRealtime()
        val movies = trendingSync.libraryTitles(sourceId, MediaType.MOVIE)
        val series = trendingSync.libraryTitles(sourceId, MediaType.SERIES)
        val generationId = UUID.randomUUID().toString()
        if (movies.isEmpty() && series.isEmpty()) {
            trendingSync.checkBelowThreshold(TrendingSnapshotEntity(
                sourceId, TrendingSnapshotStatus.BELOW_THRESHOLD, language, now, now, generationId, 0, 0, now,
                TrendingAttemptStatus.BELOW_THRESHOLD, "no VOD content",
            ))
            deadlineCache.computeNextFetch(sourceId, now)
            return ReplacedResult(0, false)
        }

        // The trending titles: the shared set while it is fresh and in this language, else read anew.
        val shared = deadlineCache.readSharedCandidates()
            ?.takeIf { it.language == language && now - it.fetchedAt in 0L until CANDIDATES_MAX_AGE_MS }
        val candidates = shared ?: run {
            val elapsedMs = LongHolder()
            val fetched = Ref.BooleanRef()
            val moviePages = TrendingPageBuffer()
            val seriesPages = TrendingPageBuffer()
            // The first page of each type is read side by side (MetadataFetcher: kind 0 movies,
            // 1 series); a type whose first page cannot be read gets no further page.
            val firstStart = SystemClock.elapsedRealtime()
            val firstPages = coroutineScope {
                listOf(async(block = MetadataFetcher(this@TrendingSyncer, 0)), async(block = MetadataFetcher(this@TrendingSyncer, 1))).awaitAll()
            }
            elapsedMs.value += SystemClock.elapsedRealtime() - firstStart
            @Suppress("UNCHECKED_CAST")
            (firstPages[0] as List<TrendingCandidate>?)?.let { moviePages.addPage(it); fetched.element = true }
            @Suppress("UNCHECKED_CAST")
            (firstPages[1] as List<TrendingCandidate>?)?.let { seriesPages.addPage(it); fetched.element = true }
            // A page that comes back empty is the last one.
            while (moviePages.pageCount() in 1 until CANDIDATE_PAGES && moviePages.pages.lastOrNull()?.isEmpty() != true &&
                fetchNextPage(elapsedMs, fetched, moviePages, MetadataType.MOVIE)) Unit
            while (seriesPages.pageCount() in 1 until CANDIDATE_PAGES && seriesPages.pages.lastOrNull()?.isEmpty() != true &&
                fetchNextPage(elapsedMs, fetched, seriesPages, MetadataType.TV)) Unit
            if (!fetched.element) return failAttempt(sourceId, previous, "candidates unavailable", language, cycleStartMs)
            CandidateSet(
                language, now, moviePages.pages.flatten(), seriesPages.pages.flatten(),
                moviePages.pageCount(), seriesPages.pageCount(), moviePages.pageCount(), seriesPages.pageCount(),
            ).also { deadlineCache.saveSharedCandidates(it) }
        }
        @Suppress("UNCHECKED_CAST")
        val movieCandidates = candidates.movies as List<TrendingCandidate>
        @Suppress("UNCHECKED_CAST")
        val seriesCandidates = candidates.series as List<TrendingCandidate>

        val movieMatches = matchTitles(movieCandidates, movies)
        onProgress(MovieSyncProgress(movieMatches.size, 0, movieCandidates.size))
        val seriesMatches = matchTitles(seriesCandidates, series)
        onProgress(SeriesSyncProgress(seriesMatches.size, 0, seriesCandidates.size, 1))
        // Movies and series interleave by their trending rank, a movie first on a tie.
        val picked = (movieMatches + seriesMatches)
            .sortedWith(compareBy({ it.first.trendingRank }, { if (it.second.type == MediaType.MOVIE) 0 else 1 }))
            .take(MAX_ITEMS)
        // Each matched title keeps its TMDB match, for its details (a match stored before stays).
        for ((candidate, title) in picked) {
            val movie = title.type == MediaType.MOVIE
            val confidence = if (candidate.year != null && title.year != null) 1.0 else 0.8
            collectOwner.storeMatchIfAbsent(
                (if (movie) "movie:" else "tv:") + title.id + ":" + title.name, if (movie) "movie" else "tv",
                candidate.tmdbId, confidence, now,
            )
        }

        val eligible = picked.size >= MIN_ITEMS
        if (eligible) {
            val items = ArrayList<TrendingItemEntity>(picked.size)
            picked.forEachIndexed { position, (candidate, title) -> items.add(trendingItem(sourceId, position, candidate, title, generationId, now)) }
            trendingSync.syncTrending(
                TrendingSnapshotEntity(
                    sourceId, TrendingSnapshotStatus.ELIGIBLE, language, now, candidates.fetchedAt, generationId,
                    items.size, items.size, now, TrendingAttemptStatus.SUCCESS, null,
                ),
                items,
            )
        } else {
            trendingSync.checkBelowThreshold(TrendingSnapshotEntity(
                sourceId, TrendingSnapshotStatus.BELOW_THRESHOLD, language, now, candidates.fetchedAt, generationId,
                0, picked.size, now, TrendingAttemptStatus.BELOW_THRESHOLD, null,
            ))
        }
        deadlineCache.computeNextFetch(sourceId, now)
        return ReplacedResult(if (eligible) picked.size else 0, eligible)
    }

    /**
     * The retry path after a build that threw: the failure is recorded on the source's stored
     * row when an eligible row stays (its entries keep showing: PreservedFailure), else as a
     * failed never-built row (AttemptFailed).
     */
    suspend fun retry(sourceId: Long): ResultState {
        val previous = trendingSync.snapshotOf(sourceId)
        if (previous != null && previous.status == TrendingSnapshotStatus.ELIGIBLE) {
            return failAttempt(sourceId, previous, "unexpected error", previous.metadataLanguage, SystemClock.elapsedRealtime())
        }
        return reportUnexpectedError(sourceId)
    }

    private suspend fun failAttempt(
        sourceId:     Long,
        previous:     TrendingSnapshotEntity?,
        reason:       String,
        language:     String,
        cycleStartMs: Long
    ): ResultState {
        if (previous == null || previous.status != TrendingSnapshotStatus.ELIGIBLE) {
            return recordTrendingAttempt(sourceId, reason, language, cycleStartMs)
        }
        val attempt = TrendingSnapshotEntity(
            previous.sourceId, previous.status, previous.metadataLanguage, previous.refreshedAt,
            previous.candidateFetchedAt, previous.generationId, previous.itemCount, previous.matchedItemCount,
            System.currentTimeMillis(), TrendingAttemptStatus.FAILED, reason
        )
        trendingSync.recordAttempt(attempt, TrendingAttemptStatus.FAILED.name)
        return ResultState.PreservedFailure(reason)
    }

    /**
     * The library titles of [candidates] in trending order, at most [MAX_ITEMS]: a candidate
     * matches a title of the same [trendingTitleKey] (its title in the metadata language or its
     * original title) whose year is within a year of its own (when both are known); among
     * several, the best advertised quality, then the lowest id. A library title matches once.
     */
    private fun matchTitles(
        candidates: List<TrendingCandidate>,
        library:    List<LibraryTitle>
    ): List<Pair<TrendingCandidate, LibraryTitle>> {
        val byKey = library.filter { it.key.isNotEmpty() }.groupBy { it.key }
        val used = HashSet<Long>()
        val matches = ArrayList<Pair<TrendingCandidate, LibraryTitle>>()
        for (candidate in candidates.sortedBy { it.trendingRank }) {
            if (matches.size >= MAX_ITEMS) break
            val keys = listOfNotNull(candidate.localizedTitle, candidate.originalTitle).map(::trendingTitleKey).filter { it.isNotEmpty() }.distinct()
            val best = keys.flatMap { byKey[it].orEmpty() }
                .filter { it.id !in used && (candidate.year == null || it.year == null || Math.abs(candidate.year - it.year) <= 1) }
                .minWithOrNull(compareByDescending<LibraryTitle> { it.qualityRank }.thenBy { it.id })
                ?: continue
            used.add(best.id)
            matches.add(candidate to best)
        }
        return matches
    }

    private fun trendingItem(
        sourceId:     Long,
        position:     Int,
        candidate:    TrendingCandidate,
        title:        LibraryTitle,
        generationId: String,
        now:          Long
    ): TrendingItemEntity {
        val kind = if (title.type == MediaType.MOVIE) "movie" else "series"
        val quality = AdvertisedQuality.values().firstOrNull { it.rank == title.qualityRank && it.rank > 0 }?.name
        return TrendingItemEntity(
            sourceId, position, candidate.tmdbId, title.type, candidate.trendingRank, title.id, title.remoteId,
            "$kind:${title.remoteId ?: title.id}", title.name, title.canonicalTitle.ifBlank { title.name },
            title.providerLanguage, quality, title.advertisedCapabilities, candidate.localizedTitle,
            candidate.originalTitle, candidate.year, candidate.overview, candidate.posterPath,
            candidate.backdropPath, candidate.rating, null, generationId, now
        )
    }

    companion object {
        /** The most entries a source's trending row holds. */
        const val MAX_ITEMS = 10
        /** The fewest entries that make a source's trending row eligible to show. */
        const val MIN_ITEMS = 4
        /** Trending pages read per media type (20 titles each). */
        const val CANDIDATE_PAGES = 5
        /** How long the shared trending titles are reused before they are read again. */
        const val CANDIDATES_MAX_AGE_MS = 12L * 60 * 60 * 1000
    }
}
