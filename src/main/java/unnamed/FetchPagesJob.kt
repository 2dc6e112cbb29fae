/*
 * Runs one of three fetch jobs from a single suspend run method, chosen by mode, which the
 * secondary constructors set to 0, 1 or 2 while storing their arguments in the shared fields,
 * whose meaning differs per mode. Mode 0 splits a list into chunks, starts one async ChunkTask per
 * chunk on the Default dispatcher and joins the results. Mode 1 downloads a period's EPG info into
 * a file on the IO dispatcher. Any other mode fetches one category backfill page with retries,
 * returning null on ordinary failures.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Coroutine body for three jobs, picked by [mode]:
 * 0 splits [source] into chunks of [page] items and fetches them concurrently,
 * 1 downloads the EPG info for a period, 2 fetches one backfill page of [category] with retries.
 */
internal class FetchPagesJob private constructor(
    private val mode: Int,
    private val owner: Any?,
    private val name: String?,
    private val category: Category?,
    private val page: Int,
    private val source: Any?,
    private val target: Any?,
) {

    /**
     * The receiver must match the mode: a CoroutineScope for mode 0 and a PortalSession for mode
     * 1; the other modes do not read it.
     */
    suspend fun run(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = receiver as CoroutineScope
                // For example, 7 items with page 3 give chunks of 3, 3 and 1; a page of zero or
                // less makes chunked throw.
                val chunks = (source as ArrayList<*>).chunked(page)
                val targets = target as ArrayList<*>
                val pending = chunks.map { chunk ->
                    scope.async(Dispatchers.Default, block = ChunkTask(chunk, targets, null, 3))
                }
                val results = ArrayList<Any?>()
                // Awaiting in list order keeps the joined results in chunk order, though the
                // chunks run concurrently.
                for (deferred in pending) {
                    results.addAll(deferred.await() as Iterable<Any?>)
                }
                results
            }

            1 -> {
                val session = receiver as PortalSession
                val cache = (owner as EpgFetcher).cache
                val client = source as StalkerCredentials
                // Here page holds the period value of the request.
                val epgAction = "${session.baseUrl}?type=itv&action=get_epg_info&period=$page&JsHttpRequest=1-xml"
                withContext(Dispatchers.IO, EpgDownloadTask(cache, epgAction, name, session.token, client.macAddress, target as File, null))
            }
            else -> try {
                val api = owner as ContentSyncRepository
                api.retryOnFailure("$name backfill cat=${category!!.id} page=$page", FetchCommand(0, page, null, source as ConcurrencyLimiter, target as Function3<*, *, *, *>, category)) as ChannelPage
            } catch (e: CancellationException) { throw e } catch (e: Exception) { e.message; null }
        }
    }

    /** EPG download (mode 1). */
    constructor(cache: EpgFetcher, name: String, client: StalkerCredentials, page: Int, file: File) : this(1, cache, name, null, page, client, file)

    /** Chunked fetch (mode 0). */
    constructor(chunks: ArrayList<*>, size: Int, targets: ArrayList<*>) : this(0, null, null, null, size, chunks, targets)

    /** Category backfill (mode 2). */
    constructor(api: ContentSyncRepository, name: String, category: Category, page: Int, limiter: ConcurrencyLimiter, onPage: Function3<*, *, *, *>) : this(2, api, name, category, page, limiter, onPage)
}
