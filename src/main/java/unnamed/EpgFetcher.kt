/*
 * Loads a Stalker portal's EPG into an EpgRequest, first trying bulk get_epg_info downloads for 7,
 * 3 and then 1 days, and falling back to per-channel get_short_epg calls when no bulk try saves
 * anything. Bulk answers are written to a per-source temp file, parsed from disk and then deleted,
 * while per-channel answers are parsed in memory. Both paths feed the same EpgRequest, whose
 * savedCount delta decides success, and loadEpg flushes it before returning a result.
 */
package unnamed

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.delay
import tv.own.owntv.core.stalker.`StalkerEpgLoader$Method`

class EpgFetcher(
    @JvmField val api: EpgStore,
    @JvmField val client: MainInfoRepository,
    @JvmField val cache: StateMachineHost
) {
    companion object {
        // Tried in order, largest first; the smaller sizes are the fallback
        // when a larger one fails or yields nothing.
        @JvmField
        val BATCH_SIZES = listOf(7, 3, 1)

        // Network failures and truncated responses are worth retrying.
        @JvmStatic
        fun isTransientError(e: IOException): Boolean {
            // Checked first, so a DataExportException is never retried even if it also matches a
            // case below.
            if (e is DataExportException) return false
            if (e is SocketException || e is InterruptedIOException || e is SSLException) return true
            // Walks e and at most four of its causes; an EOFException anywhere there counts as a
            // truncated response.
            if (generateSequence<Throwable>(e) { it.cause }.take(5).any { it is EOFException }) return true
            return e.message?.contains("unexpected end of stream", ignoreCase = true) == true
        }
    }

    // Downloads the EPG response into a temp file, then parses it from disk.
    suspend fun downloadEpgFile(
        source: StalkerCredentials, mac: String, batchSize: Int, cacheDir: File, sourceId: Long, request: EpgRequest
    ): Int {
        // One file per source; the finally block deletes it whether the download, the retries or
        // the parse fail.
        val tmpFile = File(cacheDir, "portal_epg_" + sourceId + ".json")
        try {
            var attempt = 1
            retriedFetch@ while (true) {
                try {
                    client.runWithRetry(
                        client, source,
                        { session -> downloadPeriod(session, mac, source, batchSize, tmpFile) }
                    )
                    break@retriedFetch
                } catch (e: IOException) {
                    // At most three attempts: the waits are 750 ms after the first failure and
                    // 1500 ms after the second, and non-transient errors propagate at once.
                    if (!isTransientError(e) || attempt >= 3) throw e
                    delay(750L * attempt)
                    attempt++
                }
            }
            // Success is measured by the growth of savedCount rather than by anything the parser
            // returns, so the result is what this call added.
            val beforeFetch = request.savedCount
            StateMachineHost.parseEpgFile(
                cache,
                tmpFile,
                { channelId, item -> request.add(channelId, item) }
            )
            return request.savedCount - beforeFetch
        } finally {
            tmpFile.delete()
        }
    }

    suspend fun loadEpg(
        sc: SourceEntity,
        cats: Long,
        epgDays: Long,
        requestedGenres: File,
        outputDir: List<String>,
        start: (Int, Int) -> Unit,
        end: suspend (List<EpgProgrammeEntity>) -> Unit
    ): EpgLoadResult? {
        val mac = sc.mac ?: run {
            Logger2.w("Stalker source ${sc.id} has no valid MAC")
            return null
        }
        // A missing or unnormalizable MAC yields null with a warning instead of throwing.
        val pm = StalkerMac.normalizeMac(mac) ?: run {
            Logger2.w("Stalker source ${sc.id} has no valid MAC")
            return null
        }

        val masked = SourceFactory.portalSession(sc, pm)
        val gh = EpgRequest(cats, epgDays, start, end)
        var ex: Exception? = null
        // Only the last failure is kept in ex; a later try that succeeds but saves nothing leaves
        // it unchanged.
        for (tc in BATCH_SIZES) {
            try {
                val count = this.downloadEpgFile(masked, pm, tc, requestedGenres, sc.id, gh)
                if (count > 0) {
                    gh.flush()
                    return EpgLoadResult(`StalkerEpgLoader$Method`.BULK, tc, gh.channels.size, gh.savedCount)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ex = e
            }
        }
        // With no channel ids there is no fallback, so the last bulk error is thrown, or
        // EpgEmptyException when no error occurred.
        if (outputDir.isEmpty()) throw ex ?: EpgEmptyException()
        val ep = fetchEpgChunks(masked, pm, outputDir, gh)
        gh.flush()
        if (ep == 0) throw ex ?: EpgEmptyException()
        return EpgLoadResult(`StalkerEpgLoader$Method`.PER_CHANNEL, 0, gh.channels.size, gh.savedCount)
    }

    suspend fun fetchEpgChunks(
        mask: StalkerCredentials, mac: String, channelIds: List<String>, method: EpgRequest
    ): Int {
        val start = method.savedCount
        val failures = Counter()
        val stall = Counter()

        // Duplicate ids are fetched only once, and at most 1500 channels are tried, asking for 20
        // programmes each.
        for (id in channelIds.asSequence().distinct().take(1500)) {
            try {
                val items = client.runWithRetry(
                    client, mask,
                    { session -> fetchChannelEpg(session, mac, mask, id, 20) }
                ) as List<EpgChunk>

                for (item in items) {
                    method.add(id, item)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // failures is cumulative rather than consecutive: the 25th failed channel ends the
                // loop with whatever has been saved so far.
                failures.count++
                if (failures.count >= 25) return method.savedCount - start
            }
            // Give up early if many channels were processed without saving anything.
            stall.count++
            if (stall.count >= 25) {
                // stall counts every channel, failed or not, and is never reset, so from the 25th
                // channel on the loop stops as soon as nothing at all has been saved.
                if (method.savedCount == start) return method.savedCount - start
            }
        }
        return method.savedCount - start
    }

    // One bulk try: saves the portal's get_epg_info answer for [period] days into [file].
    private suspend fun downloadPeriod(session: EpgRequest2, mac: String, credentials: StalkerCredentials, period: Int, file: File) {
        // period carries the batch size from BATCH_SIZES; the body is written to disk unparsed.
        api.request(
            session.apiBase + "?type=itv&action=get_epg_info&period=" + period + "&JsHttpRequest=1-xml",
            mac, session.token, credentials.userAgent,
        ) { body -> file.writeText(body) }
    }

    // The next [size] programmes of one portal channel (get_short_epg).
    private suspend fun fetchChannelEpg(
        session: EpgRequest2, mac: String, credentials: StalkerCredentials, channelId: String, size: Int
    ): List<EpgChunk> {
        val body = api.request(
            session.apiBase + "?type=itv&action=get_short_epg&ch_id=" + EpgStore.encode(channelId) + "&size=" + size + "&JsHttpRequest=1-xml",
            mac, session.token, credentials.userAgent,
        ) { it }
        val rows = cache.process({ reader -> cache.parseList(reader) }, body.byteInputStream())
        // Rows that EpgChunk.fromRow maps to null are dropped.
        return rows.mapNotNull { EpgChunk.fromRow(it) }
    }
}
