package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import tv.own.owntv.core.metadata.MetadataType
import tv.own.owntv.core.model.MediaType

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

    private suspend fun reportUnexpectedError(anchorId: Long): TrendingFetchResult.AttemptFailed {
        // The current configured mode is read so that the failure record carries it.
        val mode         = database.loadMetadataConfig().mode.name
        val cycleStartMs = android.os.SystemClock.elapsedRealtime()
        return recordTrendingAttempt(anchorId, "unexpected error", mode, cycleStartMs)
    }
}
