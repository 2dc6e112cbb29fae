package unnamed

import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.SourceType

/**
 * What one [CacheManager.loadEpg] run kept: [programmes] programmes of [channels] guide channels,
 * and the display names of the document's channels by their id (trimmed, lowercased).
 */
class XmltvLoadResult @JvmOverloads constructor(
    @JvmField val programmes: Int,
    @JvmField val channels: Int,
    @JvmField val metrics: ParseMetrics,
    @JvmField val names: Map<String, String> = emptyMap(),
) {
    fun count(): Int = programmes
}

/**
 * Fetches a source's XMLTV guide (plain or gzip, over HTTP or from a local file) into the cache
 * file `epg_<sourceId>.xmltv` and parses it with [EpgParser], handing the programmes on in batches.
 */
class CacheManager(private val http: TaskRunner4) {

    /**
     * Loads the guide of [source]: programmes starting between [minStartAtMillis] and
     * [maxStartAtMillis] go to [onProgrammesParsed] in batches (on the caller's context), and
     * [onProgress] gets (programmes kept so far, guide-carrying channels of the source).
     * [remoteChannelMappings] are the source's channels. A source without a guide URL yields an
     * empty result.
     */
    suspend fun loadEpg(
        source: SourceEntity,
        minStartAtMillis: Long,
        maxStartAtMillis: Long,
        tempDir: File,
        remoteChannelMappings: List<ChannelEntity>,
        onProgress: (Int, Int) -> Unit,
        onProgrammesParsed: suspend (List<EpgProgrammeEntity>) -> Unit,
    ): XmltvLoadResult {
        val url = epgUrlOf(source) ?: return XmltvLoadResult(0, 0, ParseMetrics())
        val cacheFile = File(tempDir, "epg_${source.id}.xmltv")
        fetchToFile(url, source, tempDir, cacheFile)

        val guideChannels = remoteChannelMappings.count { !it.epgChannelId.isNullOrBlank() }
        val counter = Counter()
        val channelIds = HashSet<String>()
        val names = HashMap<String, String>()
        val batches = Channel<List<EpgProgrammeEntity>>(capacity = 2)
        var metrics = ParseMetrics()
        coroutineScope {
            // The parse runs on IO and blocks while the consumer below is still writing a batch.
            launch(Dispatchers.IO) {
                try {
                    FileInputStream(cacheFile).use { input ->
                        metrics = EpgParser.parse(
                            inputStream = input,
                            settings = ParseSettings(ParseSettings.ALL, null),
                            revisionScope = ImportContext(
                                null,
                                minStartAtMillis,
                                maxStartAtMillis,
                                null,
                                source.id,
                                counter,
                                { batch -> batches.trySendBlocking(batch).getOrThrow() },
                                { found -> for (c in found) c.displayName?.let { names[EpgParser.normalizeId(c.epgChannelId)] = it } },
                            ),
                        )
                    }
                    batches.close()
                } catch (e: Throwable) {
                    batches.close(e)
                }
            }
            try {
                for (batch in batches) {
                    for (p in batch) channelIds.add(EpgParser.normalizeId(p.epgChannelId))
                    onProgrammesParsed(batch)
                    onProgress(counter.count, guideChannels)
                }
            } catch (e: Throwable) {
                // Frees the parser, which may be blocked handing on its next batch.
                batches.cancel(kotlinx.coroutines.CancellationException("EPG load stopped", e))
                throw e
            }
        }
        return XmltvLoadResult(counter.count, channelIds.size, metrics, names)
    }

    /**
     * Parses the guide at [sourceUrl] for source [sourceId] and returns the number of programmes
     * read ([onProgress] gets (programmes so far, 0)); nothing is stored.
     */
    suspend fun importEpg(
        sourceId: Long,
        sourceDisplayName: String,
        sourceUrl: String?,
        onProgress: ((Int, Int) -> Unit)?,
    ): Int = withContext(Dispatchers.IO) {
        if (sourceUrl.isNullOrBlank()) return@withContext 0
        val counter = Counter()
        val body: suspend (java.io.InputStream) -> Unit = { input ->
            EpgParser.parse(
                input,
                ParseSettings(ParseSettings.PROGRAMMES, null),
                ImportContext(null, Long.MIN_VALUE, Long.MAX_VALUE, null, sourceId, counter,
                    { onProgress?.invoke(counter.count, 0) }),
            )
        }
        val local = localFileOf(sourceUrl)
        if (local != null) FileInputStream(local).use { body(it) }
        else http.execute(sourceUrl, null, null, null, body)
        counter.count
    }

    /** The guide URL of [source]: its EPG URL, else for Xtream the server's xmltv.php. */
    fun epgUrlOf(source: SourceEntity): String? {
        source.epgUrl?.takeIf { it.isNotBlank() }?.let { return it.trim() }
        if (source.type == SourceType.XTREAM) {
            val username = URLEncoder.encode(source.username ?: "", "UTF-8")
            val password = URLEncoder.encode(source.password ?: "", "UTF-8")
            return "${CategoryApi.baseUrl(source)}/xmltv.php?username=$username&password=$password"
        }
        // M3U sources without a guide URL, local backups and Stalker portals (whose guide comes
        // from the portal) have no XMLTV document here.
        return null
    }

    // Downloads (or copies) [url] to a temp file beside [target], then moves it into place, so a
    // failed fetch leaves the previous cache file as it was.
    private suspend fun fetchToFile(url: String, source: SourceEntity, dir: File, target: File) {
        val tmp = File(dir, target.name + ".tmp")
        withContext(Dispatchers.IO) {
            try {
                val local = localFileOf(url)
                if (local != null) {
                    local.inputStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
                } else {
                    val headers = source.httpReferer?.takeIf { it.isNotBlank() }?.let { mapOf("Referer" to it) }
                    http.execute(url, source.userAgent, null, headers) { input ->
                        tmp.outputStream().use { input.copyTo(it) }
                    }
                }
                if (target.exists()) target.delete()
                if (!tmp.renameTo(target)) {
                    tmp.copyTo(target, overwrite = true)
                }
            } finally {
                tmp.delete()
            }
        }
    }

    private fun localFileOf(url: String): File? = when {
        url.startsWith("/") -> File(url)
        url.startsWith("file://") -> android.net.Uri.parse(url).path?.let { File(it) }
        else -> null
    }
}
