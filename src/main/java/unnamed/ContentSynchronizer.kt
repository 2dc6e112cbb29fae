/*
 * Runs content syncs for one source. refreshSource probes the remote, stores its HLS support and
 * status, then starts the selected syncs under a ConcurrencyLimiter built with 3.
 * syncLiveChannels, syncMovies and syncSeries each bundle a remote category fetch and a local
 * category lookup into a ContentTypeConfig and pass it to runTableSync. fetchWithRetries walks the
 * endpoints in order, imports pages through syncManager and summarizes the outcome in a
 * DownloadBatch. syncWithFallback then imports, through the fallback fetcher, the ids that the
 * batch reports as missing.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

class ContentSynchronizer(
    val remoteSource: ChannelSorter,
    val localStore: LocalStore,
    val syncManager: CategorySyncer,
) {
    suspend fun syncWithFallback(
        request: SyncRequest,
        config: ContentTypeConfig,
        label: String,
        filter: CategorySelection,
        batch: DownloadBatch,
        seenIds: HashSet<Long>,
        report: FlowCollectorRef
    ) {
        val fallbackFetcher = config.endpoints.fallbackFetcher
        // If no requested id is missing, the method returns here, so neither the fallback import
        // nor finishSync runs.
        val pending = batch.missing(filter.requestedIds)
        if (pending.isEmpty()) {
            return
        }

        syncManager.importFallback(
            "$label fallback",
            request.sourceId,
            seenIds,
            report,
            { fallbackFetcher.fetchAll(pending) },
            config.endpoints.primaryFetcher
        )
        // finishSync is called only after importFallback has returned, so it sees the fallback
        // rows.
        syncManager.finishSync(request.sourceId, config.mediaType, filter.enabledIds, label, report)
    }

    suspend fun fetchWithRetries(
        context: CoroutineContext,
        phase: SyncPhase,
        label: String,
        progress: SyncProgressTracker,
        endpoints: List<ScoredCandidate>,
        hosts: BatchWriter,
        limits: IntArray,
        maxRetries: Int,
        existingIds: Set<Long>,
        handler: ItemCounter,
        pages: PageFetcher
    ): DownloadBatch {
        // failures counts endpoints whose import returned false. Either flag being set makes every
        // later endpoint a no-op.
        var failures = 0
        val succeeded = ArrayList<String>(endpoints.size)
        var aborted = false
        var limitReached = false

        endpoints.forEachIndexed { index, endpoint ->
            if (aborted || limitReached) {
                return@forEachIndexed
            }
            // A cancelled context throws here before the next endpoint starts.
            context.ensureActive()
            if (index > 0) {
                // The 150 ms pause comes between endpoints only, never before the first one.
                delay(150L)
            }

            // limits[0] is read before and after importPage, and the difference is taken as the
            // number of items this endpoint added.
            val countBefore = limits[0]
            val ok = try {
                coroutineScope {
                    syncManager.importPage(
                        5000,
                        { pages.fetch(endpoint) },
                        label,
                        phase,
                        limits,
                        context,
                        existingIds,
                        handler,
                        hosts,
                        progress
                    )
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not counted as an endpoint error.
                throw e
            } catch (e: Exception) {
                // HTTP errors only skip this endpoint; any other error stops the remaining ones
                if (e.message?.contains("HTTP") != true) {
                    // A null message also fails the check, so an exception without a message
                    // aborts the remaining endpoints.
                    aborted = true
                }
                return@forEachIndexed
            }

            val imported = limits[0] - countBefore
            if (ok) {
                succeeded.add(endpoint.id)
            } else {
                // With maxRetries 100, a failed endpoint that added 120 items stops the loop. With
                // maxRetries 0 only the failure count applies, and the third failed endpoint stops
                // the loop.
                failures++
                if ((maxRetries > 0 && imported >= maxRetries) || failures >= 3) {
                    limitReached = true
                }
            }
        }

        // The total endpoint count is returned alongside the succeeded ids, so callers can compare
        // the two.
        return DownloadBatch(succeeded, aborted, limitReached, endpoints.size)
    }

    suspend fun refreshSource(
        request: SyncRequest,
        callback: SyncProgressTracker,
        handler: FlowCollectorRef,
        scanner: SyncOptions
    ) {
        val sourceDao = syncManager.sourceDao
        // Any exception from the probe becomes null and leaves the stored HLS and status values
        // untouched.
        val probe = runCatching { remoteSource.probe(request) }.getOrNull()
        if (probe != null) {
            val support = if (probe.supportsHls) HlsSupport.SUPPORTED else HlsSupport.UNSUPPORTED
            sourceDao.updateHlsSupport(request.sourceId, support)
            sourceDao.updateProbeStatus(request.sourceId, probe.status)
            // Only probe status 1 triggers a report with the source's base URL.
            if (probe.status == 1) {
                ProbeNotifier.report(request.baseUrl)
            }
        }

        val limiter = ConcurrencyLimiter(3)
        // coroutineScope does not return until every child started by runSelectedSyncs has
        // finished.
        coroutineScope {
            runSelectedSyncs(scanner, limiter, this@ContentSynchronizer, request, callback, handler)
        }
    }

    suspend fun syncLiveChannels(
        scanner: SyncRequest,
        event: SyncProgressTracker,
        receiver: FlowCollectorRef
    ) {
        val updateFlags = SyncPhase.LIVE
        val filterFlags = MediaType.LIVE
        val mainTable = "channels"
        val auxTable = "channels_fts"
        val standalonePage = "channels"
        val selectWhere = syncManager.liveEndpoints

        val fetchMetadata = suspend { remoteSource.fetchCategories(scanner, MediaType.LIVE) }

        // The lambda defers the local category lookup until runTableSync invokes it.
        val dbClosed = { localStore.categoryIds(scanner, MediaType.LIVE) }

        // Unlike the movies and series configs, this one passes the extra "live" argument.
        val pagination = ContentTypeConfig(
            updateFlags,
            filterFlags,
            mainTable,
            auxTable,
            standalonePage,
            "live",
            selectWhere,
            fetchMetadata,
            dbClosed
        )

        // Live sync has no try/catch here, so its errors propagate to the caller instead of being
        // recorded under a key.
        coroutineScope {
            runTableSync(scanner, pagination, event, this@ContentSynchronizer, receiver)
        }
    }

    suspend fun syncMovies(request: SyncRequest, handler: SyncProgressTracker, tail: FlowCollectorRef) {
        val metadata = System.currentTimeMillis()

        try {
            val callInterface = SyncPhase.MOVIES
            val targetTag = MediaType.MOVIE

            val fetchStateMutator = suspend { remoteSource.fetchCategories(request, MediaType.MOVIE) }

            val shutdownHook = { localStore.categoryIds(request, MediaType.MOVIE) }

            val signalSender = ContentTypeConfig(
                callInterface,
                targetTag,
                "movies",
                "movies_fts",
                "movies",
                syncManager.movieEndpoints,
                fetchStateMutator,
                shutdownHook
            )

            coroutineScope {
                runTableSync(request, signalSender, handler, this@ContentSynchronizer, tail)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure is recorded under the "movies" key and not rethrown, so the caller can
            // continue with other content types.
            tail.errors["movies"] = e.message ?: "unknown"

        } finally {
            // The duration is written in finally, so it is recorded on success, on error and on
            // cancellation.
            tail.durations["movies"] = System.currentTimeMillis() - metadata
        }
    }

    suspend fun syncSeries(
        cursor: SyncRequest,
        entity: SyncProgressTracker,
        receiver: FlowCollectorRef
    ) {
        val queryBackupData = System.currentTimeMillis()
        try {
            val extraParams = SyncPhase.SERIES
            val pipeline = MediaType.SERIES

            val clearTableParams = suspend { remoteSource.fetchCategories(cursor, MediaType.SERIES) }

            val unused = { localStore.categoryIds(cursor, MediaType.SERIES) }

            val config_tuple = ContentTypeConfig(extraParams, pipeline, "series", "series_fts", "series", syncManager.seriesEndpoints, clearTableParams, unused)

            coroutineScope {
                runTableSync(cursor, config_tuple, entity, this@ContentSynchronizer, receiver)
            }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            // Series errors go under their own "series" key, so they do not overwrite a recorded
            // movies error.
            receiver.errors["series"] = err.message ?: "unknown"
        } finally {
            // As with movies, the elapsed time is stored even when the sync threw.
            val delta = System.currentTimeMillis() - queryBackupData
            receiver.durations["series"] = delta
        }
    }
}
