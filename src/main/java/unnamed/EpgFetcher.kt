package unnamed

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.delay
import tv.own.owntv.core.stalker.StalkerEpgLoader

class EpgFetcher(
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
            // Checked before the rules below, so this type is never retried even when its cause
            // chain holds an EOFException.
            if (e is DataExportException) return false
            if (e is SocketException || e is InterruptedIOException || e is SSLException) return true
            // Only the first five links of the cause chain are inspected, counting the exception
            // itself.
            if (generateSequence<Throwable>(e) { it.cause }.take(5).any { it is EOFException }) return true
            return e.message?.contains("unexpected end of stream", ignoreCase = true) == true
        }
    }

    // Downloads the EPG response into a temp file, then parses it from disk.
    suspend fun downloadEpgFile(
        source: StalkerCredentials, mac: String, batchSize: Int, cacheDir: File, sourceId: Long, request: EpgRequest
    ): Int {
        val tmpFile = File(cacheDir, "portal_epg_" + sourceId + ".json")
        try {
            var attempt = 1
            retriedFetch@ while (true) {
                try {
                    MainInfoRepository.runWithRetry(
                        client, source,
                        FetchPagesJob(this@EpgFetcher, mac, source, batchSize, tmpFile, null)
                    )
                    break@retriedFetch
                } catch (e: IOException) {
                    // At most three attempts in all, waiting 750 ms and then 1500 ms between them.
                    if (!isTransientError(e) || attempt >= 3) throw e
                    delay(750L * attempt)
                    attempt++
                }
            }
            val beforeFetch = request.savedCount
            StateMachineHost.parseEpgFile(
                cache,
                tmpFile,
                MediaFetchLambda(request, null)
            )
            // The request is shared across batch sizes, so only the rows saved by this call are
            // counted.
            return request.savedCount - beforeFetch
        } finally {
            // Runs on failure too. The name depends only on sourceId, so every download for a
            // source reuses one path.
            tmpFile.delete()
        }
    }

    suspend fun loadEpg(
        sc: SourceEntity,
        cats: Long,
        epgDays: Long,
        requestedGenres: File,
        outputDir: List<String>,
        start: ComposableLambdaDispatch,
        end: ChannelListCoroutine
    ): EpgLoadResult? {
        val mac = sc.mac ?: run {
            Logger2.w("Stalker source ${sc.id} has no valid MAC")
            return null
        }
        val pm = MacParser.parse(mac) ?: run {
            Logger2.w("Stalker source ${sc.id} has no valid MAC")
            return null
        }

        val masked = SourceInfo.buildCredentials(sc, pm)
        val gh = EpgRequest(cats, epgDays, start, end)
        var ex: Exception? = null
        for (tc in BATCH_SIZES) {
            try {
                val count = this.downloadEpgFile(masked, pm, tc, requestedGenres, sc.id, gh)
                // A zero count is treated like a failure and falls through to the next smaller
                // size.
                if (count > 0) {
                    gh.flush()
                    return EpgLoadResult(StalkerEpgLoader.Method.BULK, tc, gh.channels.size, gh.savedCount)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ex = e
            }
        }
        // With no channel IDs there is no per-channel fallback.
        if (outputDir.isEmpty()) throw ex ?: EpgEmptyException()
        val ep = fetchEpgChunks(masked, pm, outputDir, gh)
        gh.flush()
        if (ep == 0) throw ex ?: EpgEmptyException()
        return EpgLoadResult(StalkerEpgLoader.Method.PER_CHANNEL, 0, gh.channels.size, gh.savedCount)
    }

    suspend fun fetchEpgChunks(
        mask: StalkerCredentials, mac: String, channelIds: List<String>, method: EpgRequest
    ): Int {
        val start = method.savedCount
        val failures = Counter()
        val stall = Counter()

        // Duplicate IDs are dropped, and at most 1500 channels are tried.
        for (id in channelIds.asSequence().distinct().take(1500)) {
            try {
                val items = MainInfoRepository.runWithRetry<List<EpgChunk>>(
                    client, mask,
                    CoroutineStep(this@EpgFetcher, mac, mask, id, null, 20)
                ) as List<EpgChunk>

                for (item in items) {
                    method.add(id, item)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // After 25 failed channels, stop and return whatever was saved.
                failures.count++
                if (failures.count >= 25) return method.savedCount - start
            }
            // Give up early if many channels were processed without saving anything.
            stall.count++
            if (stall.count >= 25) {
                // The counter never resets, so this check runs for every channel from the 25th on.
                if (method.savedCount == start) return method.savedCount - start
            }
        }
        return method.savedCount - start
    }
}
