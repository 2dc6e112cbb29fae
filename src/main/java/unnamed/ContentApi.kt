/*
 * Syncs a Stalker-style source. It derives portal credentials from the source's MAC, optionally
 * fills in a missing EPG URL, then runs live and content sync tasks inside coroutine scopes.
 * Movies and series use separate task objects with their own pools, table names and loader and
 * mapper variants. Live page fetches go through retryOnFailure, which retries only selected IO
 * failures. Credentials may be null and are passed on to the tasks unchanged.
 */
package unnamed

import android.util.Log
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.sync.SyncPhase

class ContentApi(
    val stalkerApi: EpgStore,
    val remoteSource: MainInfoRepository,
    val localCache: LocalStore,
    val settings: CategorySyncer,
    val httpClient: CacheProvider,
    val database: ChannelSearch,
    val searchIndex: ConfigLoader,
) {
    // Fills in a missing EPG URL from the first http(s) value found in the portal's main info.
    suspend fun resolveEpgUrl(sc: SourceEntity, credentials: StalkerCredentials?) {
        // A non-blank existing URL is kept, and no network call is made.
        val current = sc.epgUrl
        if (current != null && !current.isBlank()) {
            return
        }
        // Returns with no change when credentials are null or the main-info fetch yields null.
        val fields = credentials?.let { remoteSource.fetchMainInfo(remoteSource.getMainInfo(it), it) } ?: return
        val url = EPG_URL_KEYS.firstNotNullOfOrNull { key ->
            fields[key]?.trim()?.takeIf {
                it.startsWith("http://", ignoreCase = true) || it.startsWith("https://", ignoreCase = true)
            }
        } ?: return
        (httpClient as CacheProviderImpl).update(sc.copy(epgUrl = url))
    }

    /**
     * Each coroutineScope suspends until its task finishes, so movies complete before series
     * start; the two outcomes are then combined with plus.
     */
    suspend fun syncAll(sc: SourceEntity, callback: BackfillGate): BackfillOutcome {
        val credentials = resolveMacSource(sc)
        val logger = SyncLogger(LoggerSink(13))
        val movies = coroutineScope(
            CatalogSyncTask(
                this, sc, MediaType.MOVIE, "MOVIES", logger, settings.moviePool, callback, "movies", "movies_fts",
                PageLoader(this, credentials, 0), ItemMapper(sc, 2),
            )
        )
        val series = coroutineScope(
            CatalogSyncTask(
                this, sc, MediaType.SERIES, "SERIES", logger, settings.seriesPool, callback, "series", "series_fts",
                PageLoader(this, credentials, 1), ItemMapper(sc, 3),
            )
        )
        return movies.plus(series)
    }

    suspend fun fetchLivePage(
        credentials: StalkerCredentials?,
        genre: String,
        page: Int,
        logger: SyncLogger,
    ): Any? {
        // The label carries genre and page so retries of a specific page can be identified.
        return retryOnFailure(
            "LIVE genre=$genre page=$page",
            LivePageRequest(logger, this, credentials, genre, page),
        )
    }

    // Retries transient network failures and HTTP 403/429/5xx up to three attempts with a growing delay.
    suspend fun retryOnFailure(label: String, block: suspend () -> Any?): Any? {
        var attempts = 1
        while (true) {
            try {
                return block()
            } catch (e: IOException) {
                // Non-IOExceptions are never caught here and propagate on the first attempt.
                val isRetryable = when (e) {
                    is HttpStatusException -> {
                        val code = e.statusCode
                        code == 403 || code == 429 || code in 500..599
                    }

                    is FatalApiException -> false
                    else -> {
                        // A generic IOException is retryable only when it is a socket,
                        // interrupted, SSL or unknown-host error, or when an EOFException appears
                        // among the first five links of its cause chain, itself included. Any
                        // other IOException is rethrown at once.
                        val throwable = e !is SocketException &&
                            e !is InterruptedIOException &&
                            e !is SSLException &&
                            e !is UnknownHostException &&
                            generateSequence<Throwable>(e) { it.cause }.take(5).none { cause -> cause is EOFException }
                        !throwable
                    }
                }
                // Worked case: attempt 1 fails and waits 750 ms, attempt 2 fails and waits 1500
                // ms, and a third failure is rethrown.
                if (isRetryable && attempts < 3) {
                    delay(attempts * 750L)
                    attempts++
                } else {
                    throw e
                }
            }
        }
    }

    suspend fun syncSource(
        sc: SourceEntity,
        progress: SyncProgressTracker,
        result: PlaybackStats,
        options: SyncOptions,
    ) {
        // A null result here does not stop the sync; null credentials flow into every task.
        val credentials = resolveMacSource(sc)
        // A failed EPG lookup does not stop the sync.
        runCatching { resolveEpgUrl(sc, credentials) }
        val logger = SyncLogger(LoggerSink(14))
        // The live sync, when requested, fully finishes before the content task starts.
        if (options.includesLive()) {
            coroutineScope(LiveSyncTask(sc, progress, this, credentials, result, logger))
        }
        coroutineScope(ContentSyncTask(options, this, result, sc, progress, credentials, logger))
    }

    suspend fun syncMovies(
        sc: SourceEntity,
        progress: SyncProgressTracker,
        result: PlaybackStats,
        credentials: StalkerCredentials?,
        logger: SyncLogger,
    ): Any? {
        // This differs from syncSeries only in the phase, media type, pool, table names, and the
        // loader and mapper variant numbers.
        return coroutineScope(
            CategorySyncTask(
                sc, SyncPhase.MOVIES, progress, this, credentials, MediaType.MOVIE, result, settings.moviePool,
                "movies", "movies_fts", "movies",
                CategoryLoader(this, credentials, 0), ItemMapper(sc, 0), logger, PageLoader(this, credentials, 2),
            )
        )
    }

    suspend fun syncSeries(
        sc: SourceEntity,
        progress: SyncProgressTracker,
        result: PlaybackStats,
        credentials: StalkerCredentials?,
        logger: SyncLogger,
    ): Any? {
        return coroutineScope(
            CategorySyncTask(
                sc, SyncPhase.SERIES, progress, this, credentials, MediaType.SERIES, result, settings.seriesPool,
                "series", "series_fts", "series",
                CategoryLoader(this, credentials, 1), ItemMapper(sc, 1), logger, PageLoader(this, credentials, 3),
            )
        )
    }

    companion object {
        val EPG_URL_KEYS = listOf("xmltv_url", "epg_url", "tv_guide_url", "guide_url")

        @JvmStatic
        fun resolveMacSource(src: SourceEntity): StalkerCredentials? {
            // The elvis branch runs when the MAC is absent or normalizes to null; its return exits
            // resolveMacSource with null after logging a warning.
            val macAddress = src.macAddress?.let { StalkerMac.normalizeMac(it) }
                ?: run {
                    val id = src.id
                    Log.w("StalkerSync", "Stalker source $id has no valid MAC address")
                    return null
                }
            return SourceFactory.portalSession(src, macAddress)
        }
    }
}
