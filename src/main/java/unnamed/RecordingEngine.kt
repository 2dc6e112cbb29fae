package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.w3c.dom.Element
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException

/**
 * Records the due rows of `recordings`: each one's live stream (plain HTTP, an HLS playlist or a
 * DASH manifest) is copied into its file from now until the programme's stop time, reconnecting after a drop with a linear back-off.
 * Several recordings run side by side. The row is set RECORDING while it runs and COMPLETED (any
 * bytes written) or FAILED with the failure at the end.
 */
class RecordingEngine(
    context: Context,
    private val database: RoomDatabase,
    client: OkHttpClient,
) {
    private val context: Context = context.applicationContext

    /** A stalled stream is noticed within this read timeout and reconnected. */
    private val client: OkHttpClient = client.newBuilder().readTimeout(15, TimeUnit.SECONDS).build()

    private val clock: () -> Long = System::currentTimeMillis

    /**
     * Runs until no recording is running, due, or starting within [LOOKAHEAD_MS]. [onState] gets
     * each running recording's progress (at most every [REPORT_INTERVAL_MS] per recording), then
     * null once all are done. Reports from side-by-side recordings are passed on one at a time.
     */
    suspend fun runLoop(onState: (RecordingUpdate?) -> Unit) {
        val lock = Any()
        val report: (RecordingUpdate) -> Unit = { update -> synchronized(lock) { onState(update) } }
        withContext(Dispatchers.IO) {
            coroutineScope {
                val running = HashMap<Long, Job>()
                while (true) {
                    running.values.removeAll { it.isCompleted }
                    val now = clock()
                    for (recording in due(now)) {
                        if (recording.id !in running) running[recording.id] = launch { record(recording, report) }
                    }
                    if (running.isEmpty()) {
                        val next = nextStart(now) ?: break
                        if (next - now > LOOKAHEAD_MS) break
                        delay(maxOf(next - now, 0L))
                    } else {
                        delay(POLL_MS)
                    }
                }
            }
        }
        synchronized(lock) { onState(null) }
    }

    private suspend fun CoroutineScope.record(recording: RecordingEntity, report: (RecordingUpdate) -> Unit) {
        // A content:// path is a document of the storage the user picked; any other is a file.
        val output: FileHandle = recording.filePath?.takeIf { it.startsWith("content://", ignoreCase = true) }
            ?.let { DocumentUriFile(context, Uri.parse(it)) }
            ?: FileOutput(targetFile(recording))
        val startedAt = recording.startedAt ?: clock()
        if (!output.prepare() || output.freeSpace() <= LOW_SPACE_MIN_BYTES) {
            finish(recording, 0L, RecordingFailure.NO_SPACE, startedAt, output.path())
            return
        }
        writeStatus(recording.id, RecordingStatus.RECORDING, RecordingFailure.NONE, output.length(), output.path(), startedAt, null)
        var failure = RecordingFailure.NONE
        var attempt = 0
        try {
            while (isActive && clock() < recording.stopMs) {
                attempt++
                failure = try {
                    copyStream(recording, output, report)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    RecordingFailure.NETWORK
                }
                // No space, an encrypted or protected stream or the end of the stream (an HLS playlist's end) ends it.
                if (failure == RecordingFailure.NO_SPACE || failure == RecordingFailure.ENCRYPTED || failure == RecordingFailure.DRM_PROTECTED || failure == RecordingFailure.NONE) break
                if (clock() >= recording.stopMs) break
                // Linear back-off between reconnect attempts, capped at 30 seconds.
                delay(minOf(attempt * 3000L, 30000L, maxOf(recording.stopMs - clock(), 0L)))
            }
        } finally {
            withContext(kotlinx.coroutines.NonCancellable) {
                finish(recording, output.length(), if (clock() >= recording.stopMs && failure == RecordingFailure.NETWORK) RecordingFailure.NONE else failure, startedAt, output.path())
            }
        }
    }

    /** One connection: copies until the stop time, the end of the stream or an error. */
    private suspend fun CoroutineScope.copyStream(
        recording: RecordingEntity,
        output: FileHandle,
        report: (RecordingUpdate) -> Unit,
    ): RecordingFailure {
        val request = Request.Builder().url(recording.streamUrl)
        parseHeaders(recording.httpHeaders).forEach { (name, value) -> request.header(name, value) }
        val call = client.newCall(request.build())
        // The call is cut at the stop time even while a read is waiting.
        val stopper = launch {
            delay(maxOf(recording.stopMs - clock(), 0L))
            call.cancel()
        }
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) {
                    return if (response.code == 458) RecordingFailure.NO_CONNECTION else RecordingFailure.STREAM_UNAVAILABLE
                }
                // An HLS channel: its playlist is followed segment by segment (RecordingDownloader.recordHls).
                val type = response.header("Content-Type")?.lowercase(java.util.Locale.ROOT) ?: ""
                val head = response.peekBody(1024L).string()
                if (head.trimStart().startsWith("#EXTM3U") || "mpegurl" in type) {
                    return recordHls(recording, output, response.request.url.toString(), report)
                }
                // A DASH channel: its manifest's segments (RecordingDownloader.recordDash).
                if ("<MPD" in head || "dash+xml" in type) {
                    return recordDash(recording, output, response.request.url.toString(), report)
                }
                val input = (response.body ?: return RecordingFailure.STREAM_UNAVAILABLE).byteStream()
                output.openOutput(true).use { sink ->
                    val buffer = ByteArray(COPY_BUFFER_SIZE)
                    var lastReport = 0L
                    while (true) {
                        currentCoroutineContext().ensureActive()
                        if (clock() >= recording.stopMs) return RecordingFailure.NONE
                        if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
                        val read = try {
                            input.read(buffer)
                        } catch (e: java.io.IOException) {
                            if (clock() >= recording.stopMs) return RecordingFailure.NONE
                            throw e
                        }
                        if (read < 0) return RecordingFailure.NETWORK
                        sink.write(buffer, 0, read)
                        val now = clock()
                        if (now - lastReport >= REPORT_INTERVAL_MS) {
                            lastReport = now
                            sink.flush()
                            val bytes = output.length()
                            report(RecordingUpdate(recording.id, recording.title, recording.channelName, bytes))
                            writeStatus(recording.id, RecordingStatus.RECORDING, RecordingFailure.NONE, bytes, output.path(), recording.startedAt ?: now, null)
                        }
                    }
                }
            }
        } catch (e: java.io.IOException) {
            if (call.isCanceled() && clock() >= recording.stopMs) return RecordingFailure.NONE
            throw e
        } finally {
            stopper.cancel()
        }
    }

    /**
     * Records an HLS playlist: it is read again every half target duration and each segment not
     * yet written is appended, until the stop time or the playlist's end. A master playlist is
     * followed to its highest-bandwidth variant; an encrypted one is not recorded.
     */
    private suspend fun recordHls(
        recording: RecordingEntity,
        output: FileHandle,
        url: String,
        report: (RecordingUpdate) -> Unit,
    ): RecordingFailure {
        var playlistUrl = url
        var last = -1L
        var lastReport = 0L
        while (true) {
            currentCoroutineContext().ensureActive()
            if (clock() >= recording.stopMs) return RecordingFailure.NONE
            if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
            val lines = fetch(recording, playlistUrl)?.use { String(it.readBytes()) }?.lines()?.map { it.trim() }
                ?: return RecordingFailure.STREAM_UNAVAILABLE
            fun tag(name: String) = lines.firstOrNull { it.startsWith(name) }?.substringAfter(':')
            // A master playlist: the variant with the highest BANDWIDTH.
            val variant = lines.withIndex().filter { it.value.startsWith("#EXT-X-STREAM-INF") }.maxByOrNull {
                Regex("BANDWIDTH=(\\d+)").find(it.value)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
            }?.let { v -> lines.drop(v.index + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } }
            if (variant != null) {
                playlistUrl = java.net.URI(playlistUrl).resolve(variant).toString()
                continue
            }
            val method = tag("#EXT-X-KEY")?.let { Regex("METHOD=([A-Z0-9-]+)").find(it)?.groupValues?.get(1) }
            if (method != null && method != "NONE") return RecordingFailure.ENCRYPTED
            val sequence = tag("#EXT-X-MEDIA-SEQUENCE")?.toLongOrNull() ?: 0L
            val segments = lines.filter { it.isNotEmpty() && !it.startsWith("#") }
            // Once the playlist has moved past the last segment fetched, it goes on from the first listed.
            if (last >= 0L && sequence > last + 1L) last = sequence - 1L
            for ((i, segment) in segments.withIndex()) {
                if (sequence + i <= last) continue
                if (clock() >= recording.stopMs) return RecordingFailure.NONE
                if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
                fetch(recording, java.net.URI(playlistUrl).resolve(segment).toString())?.use { input ->
                    output.openOutput(true).use { sink -> input.copyTo(sink, COPY_BUFFER_SIZE) }
                }
                last = sequence + i
                val now = clock()
                if (now - lastReport >= REPORT_INTERVAL_MS) {
                    lastReport = now
                    val bytes = output.length()
                    report(RecordingUpdate(recording.id, recording.title, recording.channelName, bytes))
                    writeStatus(recording.id, RecordingStatus.RECORDING, RecordingFailure.NONE, bytes, output.path(), recording.startedAt ?: now, null)
                }
            }
            if (lines.any { it.startsWith("#EXT-X-ENDLIST") }) return RecordingFailure.NONE
            val target = tag("#EXT-X-TARGETDURATION")?.toDoubleOrNull() ?: 6.0
            delay((target * 500.0).toLong().coerceIn(1000L, 10000L))
        }
    }

    /**
     * Records a DASH manifest, read with DashManifestParser: the representation of the highest
     * bandwidth is written, its initialization segment first, then its segments in order (from a
     * SegmentList, or a SegmentTemplate by $Number$ or by its SegmentTimeline's $Time$), until
     * the stop time or the end of a static manifest; a dynamic (live) manifest is read again every
     * minimumUpdatePeriod, and its segments go on from the ones already written. With several
     * adaptation sets only a representation carrying both video and audio codecs is taken: separate
     * video and audio tracks would have to be muxed into one file, which is not done, so such a
     * manifest is not recorded (STREAM_UNAVAILABLE). A protected one (ContentProtection) is not
     * recorded either (DRM_PROTECTED).
     */
    private suspend fun recordDash(
        recording: RecordingEntity,
        output: FileHandle,
        url: String,
        report: (RecordingUpdate) -> Unit,
    ): RecordingFailure {
        val written = HashSet<String>()
        var lastReport = 0L
        while (true) {
            currentCoroutineContext().ensureActive()
            if (clock() >= recording.stopMs) return RecordingFailure.NONE
            if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
            val text = fetch(recording, url)?.use { String(it.readBytes()) } ?: return RecordingFailure.STREAM_UNAVAILABLE
            val mpd = runCatching {
                javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(org.xml.sax.InputSource(java.io.StringReader(text))).documentElement
            }.getOrNull() ?: return RecordingFailure.STREAM_UNAVAILABLE
            val period = DashManifestParser.findFirstChild(mpd, "Period") ?: return RecordingFailure.STREAM_UNAVAILABLE
            @Suppress("UNCHECKED_CAST")
            val sets = DashManifestParser.findChildren(period, "AdaptationSet") as List<Element>
            @Suppress("UNCHECKED_CAST")
            val representations = sets.flatMap { set -> (DashManifestParser.findChildren(set, "Representation") as List<Element>).map { set to it } }
            if (representations.any { (set, rep) -> DashManifestParser.findFirstChild(set, "ContentProtection") != null || DashManifestParser.findFirstChild(rep, "ContentProtection") != null }) {
                return RecordingFailure.DRM_PROTECTED
            }
            fun codecs(set: Element, rep: Element) = ((DashManifestParser.getAttributeOrNull(rep, "codecs") ?: DashManifestParser.getAttributeOrNull(set, "codecs")) ?: "")
                .lowercase(java.util.Locale.ROOT).split(',').map { it.trim() }
            fun carries(codecs: List<String>, kinds: List<*>) = codecs.any { c -> kinds.any { c.startsWith(it as String) } }
            val candidates = if (sets.size == 1) representations else representations.filter { (set, rep) ->
                codecs(set, rep).let { carries(it, DashManifestParser.videoCodecs) && carries(it, DashManifestParser.audioCodecs) }
            }
            val (set, rep) = candidates.maxByOrNull { (_, rep) -> DashManifestParser.getAttributeOrNull(rep, "bandwidth")?.toLongOrNull() ?: 0L }
                ?: return RecordingFailure.STREAM_UNAVAILABLE
            // BaseURLs of the levels above resolve against each other, the manifest's URL first.
            val base = listOf(mpd, period, set, rep).fold(url) { acc, level ->
                DashManifestParser.getBaseUrl(level).takeIf { it.isNotEmpty() }?.let { java.net.URI(acc).resolve(it).toString() } ?: acc
            }
            val dynamic = DashManifestParser.getAttributeOrNull(mpd, "type") == "dynamic"
            val id = DashManifestParser.getAttributeOrNull(rep, "id") ?: ""
            val bandwidth = DashManifestParser.getAttributeOrNull(rep, "bandwidth") ?: ""
            fun fill(pattern: String, number: Long?, time: Long?) = Regex("\\$(RepresentationID|Bandwidth|Number|Time)(%0(\\d+)d)?\\$|\\$\\$").replace(pattern) { m ->
                val value = when (m.groupValues[1]) {
                    "RepresentationID" -> id
                    "Bandwidth" -> bandwidth
                    "Number" -> number?.toString() ?: ""
                    "Time" -> time?.toString() ?: ""
                    else -> "$"
                }
                m.groupValues[3].toIntOrNull()?.let { value.padStart(it, '0') } ?: value
            }
            val list = DashManifestParser.parseSegmentList(rep) ?: DashManifestParser.parseSegmentList(set)
            val template = DashManifestParser.parseSegmentTemplate(set).merge(DashManifestParser.parseSegmentTemplate(rep))
            val init: String?
            val segments = ArrayList<String>()
            var segmentMs = 2000L
            if (list != null) {
                init = list.initialization
                @Suppress("UNCHECKED_CAST")
                segments += list.media as List<String>
                list.durationMs?.let { segmentMs = it }
            } else {
                val media = template.media ?: return RecordingFailure.STREAM_UNAVAILABLE
                init = template.initialization?.let { fill(it, null, null) }
                val timescale = template.timescale?.takeIf { it > 0L } ?: 1L
                val first = template.startNumber ?: 1L
                val timeline = template.timeline
                if (timeline != null) {
                    // Each S entry stands for r + 1 segments of d, from t or else from the previous end.
                    var time = 0L
                    var number = first
                    for (entry in timeline) {
                        entry as TimelineSegment
                        time = entry.startTime ?: time
                        repeat(maxOf(entry.repeatCount, 0) + 1) {
                            segments += fill(media, number++, time)
                            time += entry.duration
                        }
                        segmentMs = entry.duration * 1000L / timescale
                    }
                } else {
                    val duration = template.duration?.takeIf { it > 0L } ?: return RecordingFailure.STREAM_UNAVAILABLE
                    segmentMs = maxOf(duration * 1000L / timescale, 1L)
                    val numbers = if (dynamic) {
                        // A live manifest: the segments available now, the last three of them.
                        val start = DashManifestParser.getAttributeOrNull(mpd, "availabilityStartTime")
                            ?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() } ?: return RecordingFailure.STREAM_UNAVAILABLE
                        val latest = first + (clock() - start) / segmentMs - 1L
                        maxOf(first, latest - 2L)..latest
                    } else {
                        val total = DashManifestParser.getAttributeOrNull(mpd, "mediaPresentationDuration")?.let { isoDurationMs(it) }
                            ?: return RecordingFailure.STREAM_UNAVAILABLE
                        first until first + (total + segmentMs - 1L) / segmentMs
                    }
                    for (n in numbers) segments += fill(media, n, (n - first) * duration)
                }
            }
            for (segment in listOfNotNull(init) + segments) {
                val absolute = java.net.URI(base).resolve(segment).toString()
                if (absolute in written) continue
                if (clock() >= recording.stopMs) return RecordingFailure.NONE
                if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
                // A segment that cannot be had is skipped, as a player would; a missing initialization is fatal.
                val input = fetch(recording, absolute)
                if (input == null && segment == init) return RecordingFailure.STREAM_UNAVAILABLE
                input?.use { output.openOutput(true).use { sink -> it.copyTo(sink, COPY_BUFFER_SIZE) } }
                written += absolute
                val now = clock()
                if (now - lastReport >= REPORT_INTERVAL_MS) {
                    lastReport = now
                    val bytes = output.length()
                    report(RecordingUpdate(recording.id, recording.title, recording.channelName, bytes))
                    writeStatus(recording.id, RecordingStatus.RECORDING, RecordingFailure.NONE, bytes, output.path(), recording.startedAt ?: now, null)
                }
            }
            if (!dynamic) return RecordingFailure.NONE
            val update = DashManifestParser.getAttributeOrNull(mpd, "minimumUpdatePeriod")?.let { isoDurationMs(it) }
            delay((update ?: segmentMs).coerceIn(1000L, 10000L))
        }
    }

    /** The body of [url] with the recording's headers, or null when the answer is not a success. */
    private fun fetch(recording: RecordingEntity, url: String): java.io.InputStream? {
        val request = Request.Builder().url(url)
        parseHeaders(recording.httpHeaders).forEach { (name, value) -> request.header(name, value) }
        val response = client.newCall(request.build()).execute()
        if (!response.isSuccessful) {
            response.close()
            return null
        }
        return response.body?.byteStream() ?: run { response.close(); null }
    }

    /** Bytes written make a completed recording, unless space ran out; none make a failed one. */
    private fun finish(recording: RecordingEntity, bytes: Long, failure: RecordingFailure, startedAt: Long, path: String) {
        val (status, recordFailure) = when {
            failure == RecordingFailure.NO_SPACE -> RecordingStatus.FAILED to failure
            bytes > 0 -> RecordingStatus.COMPLETED to RecordingFailure.NONE
            failure != RecordingFailure.NONE -> RecordingStatus.FAILED to failure
            else -> RecordingStatus.FAILED to RecordingFailure.STREAM_UNAVAILABLE
        }
        writeStatus(recording.id, status, recordFailure, bytes, path, startedAt, clock())
    }

    /** The row's own path, or else TV/<channel> - <title>-<id>.ts under the app's storage. */
    private fun targetFile(recording: RecordingEntity): File {
        recording.filePath?.takeIf { it.isNotBlank() && !it.startsWith("content://", ignoreCase = true) }
            ?.let { return File(it) }
        val root = File(context.getExternalFilesDir(null) ?: context.filesDir, "OwnTV")
        val name = (recording.channelName + " - " + recording.title)
            .replace(Regex("[^\\p{L}\\p{N} ._-]+"), "_").trim().take(100)
        return File(File(root, "TV"), name + "-" + recording.id + ".ts")
    }

    /** Scheduled or running recordings whose window holds [now], earliest first. */
    private fun due(now: Long): List<RecordingEntity> {
        val items = ArrayList<RecordingEntity>()
        database.query(
            "SELECT * FROM recordings WHERE status IN (?, ?) AND startMs <= ? AND stopMs > ? ORDER BY startMs ASC",
            arrayOf<Any?>(RecordingStatus.SCHEDULED.name, RecordingStatus.RECORDING.name, now, now),
        ).use { c ->
            while (c.moveToNext()) items.add(entity(c))
        }
        return items
    }

    private fun nextStart(now: Long): Long? =
        database.query(
            "SELECT MIN(startMs) FROM recordings WHERE status = ? AND startMs > ?",
            arrayOf<Any?>(RecordingStatus.SCHEDULED.name, now),
        ).use { c -> if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null }

    private fun entity(c: Cursor): RecordingEntity {
        fun col(name: String) = c.getColumnIndexOrThrow(name)
        fun text(name: String): String? = col(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String): Long? = col(name).let { if (c.isNull(it)) null else c.getLong(it) }
        return RecordingEntity(
            c.getLong(col("id")), c.getLong(col("profileId")), c.getLong(col("sourceId")), c.getLong(col("channelId")),
            text("channelName"), text("channelIconUrl"), text("epgChannelId"), text("streamUrl"), text("httpHeaders"),
            text("title"), text("description"),
            c.getLong(col("programmeStartMs")), c.getLong(col("programmeStopMs")), c.getLong(col("startMs")), c.getLong(col("stopMs")),
            RecordingStatus.valueOf(text("status")!!), RecordingFailure.valueOf(text("failure") ?: RecordingFailure.NONE.name),
            text("filePath"), c.getLong(col("bytes")), long("startedAt"), long("endedAt"), long("ruleId"),
            c.getLong(col("createdAt")), c.getLong(col("updatedAt")),
        )
    }

    private fun writeStatus(
        id: Long,
        status: RecordingStatus,
        failure: RecordingFailure,
        bytes: Long,
        filePath: String?,
        startedAt: Long?,
        endedAt: Long?,
    ) {
        database.openHelper.writableDatabase.execSQL(
            "UPDATE recordings SET status = ?, failure = ?, bytes = ?, filePath = ?, startedAt = ?, endedAt = ?, updatedAt = ? WHERE id = ?",
            arrayOf<Any?>(status.name, failure.name, bytes, filePath, startedAt, endedAt, clock(), id),
        )
        // Observers of the table (the recordings screen) see the change.
        database.invalidationTracker.refreshVersionsAsync()
    }

    private companion object {
        const val LOW_SPACE_MIN_BYTES = 500 * 1024 * 1024L
        const val COPY_BUFFER_SIZE = 128 * 1024
        const val REPORT_INTERVAL_MS = 5000L
        const val POLL_MS = 15000L
        const val LOOKAHEAD_MS = 2 * 60 * 1000L

        /**
         * The stored request headers: a JSON object of name to value, or "Name: value" lines.
         * Anything else gives none.
         */
        /** An ISO 8601 duration (DashManifest.ISO_DURATION_PATTERN, e.g. PT1H30M, PT4.5S) in ms, or null. */
        fun isoDurationMs(text: String): Long? {
            val groups = DashManifest.ISO_DURATION_PATTERN.matchEntire(text.trim())?.groupValues ?: return null
            fun part(i: Int) = groups[i].toDoubleOrNull() ?: 0.0
            val seconds = ((part(1) * 365.0 + part(2) * 30.0 + part(3)) * 24.0 + part(4)) * 3600.0 + part(5) * 60.0 + part(6)
            return (seconds * 1000.0).toLong()
        }

        fun parseHeaders(raw: String?): List<Pair<String, String>> {
            val text = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return emptyList()
            return runCatching {
                if (text.startsWith("{")) {
                    val json = JSONObject(text)
                    json.keys().asSequence().map { it to json.optString(it) }.toList()
                } else {
                    text.lines().mapNotNull { line ->
                        val name = line.substringBefore(':', "").trim()
                        if (name.isEmpty()) null else name to line.substringAfter(':').trim()
                    }
                }
            }.getOrDefault(emptyList()).filter { it.first.isNotEmpty() }
        }
    }
}
