/*
 * Records scheduled live streams into an output file, which is either a plain file path or a
 * content URI. runRecording drives the work, calling recordStream repeatedly with back-off until
 * the stop time or a terminal failure; recordStream sniffs the response and hands off to
 * recordHls, recordDash or a direct byte copy. The three shared maps are keyed by recording id:
 * running jobs, ids barred from recordAll, and DASH track state that lasts across reconnects until
 * cleanup. Separate DASH video and audio go to part files that packageOutput muxes into an .mp4
 * afterwards. Progress and the final status are written through recordingSource.updateStatus.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import java.io.File
import java.io.FileOutputStream
import java.net.URI
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * Takes many collaborators, but only context, recordingSource, streamResolver, httpClient,
 * cacheProvider, epgRepository and streamResolverPool are used by the code below.
 */
class RecordingDownloader(
    private val context: Context,
    private val recordingSource: RecordingSource,
    private val streamResolver: SuspendLoopHelper,
    private val httpClient: HttpClient,
    private val cacheProvider: CacheProvider,
    private val epgRepository: EpgRepository,
    private val streamResolverPool: StreamResolver,
    private val appDatabase: AppDatabase,
    private val networkStatus: NetworkStatus,
    private val scopedState: ScopedState,
) {
    /**
     * Maps a recording id to the coroutine Job running it, so cancelRecording can stop it. An
     * entry is added only when runRecording finds a Job in its context.
     */
    private val pendingJobs = ConcurrentHashMap<Long, Job>()
    /**
     * Ids added by cancelRecording and removed by allowRecording. Only recordAll checks this set;
     * runRecording does not.
     */
    private val blockedIds = Collections.newSetFromMap(ConcurrentHashMap<Long, Boolean>())
    /**
     * Holds the DASH track selection and per-track progress for each recording, so a reconnect
     * resumes the same tracks and part files. cleanupSegments removes the entry when runRecording
     * ends.
     */
    private val trackCache = ConcurrentHashMap<Long, TrackCache>()
    /**
     * Throttle timestamp for reportProgress. It is one field for the whole instance, so concurrent
     * HLS or DASH recordings share a single 500 ms window.
     */
    @Volatile private var lastProgressMillis = 0L
    @Volatile private var isRunning = false

    private val clock: () -> Long = System::currentTimeMillis

    /**
     * Finalises recordings whose stop time has passed but which still have DASH part files beside
     * the output or in the cache directory. It muxes those parts, deletes them on success and
     * writes a COMPLETED or FAILED status based on the resulting size.
     */
    suspend fun recordAll() {
        val dao = recordingSource as RecordingSourceImpl
        @Suppress("UNCHECKED_CAST")
        val recordings = runQuery(dao.database, true, false, RecordingQuery(dao, 21.toByte())) as List<RecordingEntity>
        recordings.forEach { entity ->
            if (pendingJobs.containsKey(entity.id) || entity.id in blockedIds) return@forEach
            // Only recordings past stopAt are handled; an active recording still owns its part
            // files.
            if (clock() < entity.stopAt) return@forEach

            val initialHandle: FileHandle = entity.outputPath?.takeIf { it.isNotBlank() }?.let { path ->
                if (path.startsWith("content://", ignoreCase = true)) {
                    DocumentUriFile(context, Uri.parse(path))
                } else {
                    FileOutput(File(path))
                }
            } ?: return@forEach
            // Part files are looked for in the output file's folder, or in the cache dir for URI
            // outputs, matching where recordDash creates them.
            val existingSegments = (initialHandle as? FileOutput)?.file?.parentFile
                ?: context.cacheDir
            val prefix = "owntv-dash-${entity.id}-"
            val segments = existingSegments?.listFiles { file -> file.name.startsWith(prefix) }
                ?.sortedWith(compareBy<File> { it.name })
                .orEmpty()
            // With no leftover parts there is nothing to package, and the status is left
            // untouched.
            if (segments.isEmpty()) return@forEach

            // Muxing and copying are blocking file work, so they run on the IO dispatcher.
            val packaged = withContext(Dispatchers.IO) {
                packageOutput(entity.id, initialHandle, segments)
            }
            // Parts are kept when packaging fails, so the raw data is not lost.
            if (packaged.success) {
                segments.forEach { it.delete() }
            }
            // A plain-file output is replaced by the new .mp4 handle. URI outputs return null and
            // keep the original handle, whose content was overwritten.
            val output = packaged.output ?: initialHandle
            val bytes = output.length()
            reportStatus(
                entity = entity,
                bytes = bytes,
                failure = RecordingFailure.NONE,
                startedAtFallback = entity.startedAt ?: clock(),
                path = output.path(),
            )
        }
    }

    /**
     * Records one scheduled recording until its stopAt, retrying the stream after failures. It
     * always ends by writing a final status in the finally block, including when cancelled.
     */
    suspend fun runRecording(recordingId: Long, usageLock: Action) {
        val recording = recordingSource.findById(recordingId) ?: return
        val output: FileHandle = recording.outputPath?.takeIf { it.isNotBlank() }?.let { path ->
            if (path.startsWith("content://", ignoreCase = true)) {
                DocumentUriFile(context, Uri.parse(path))
            } else {
                FileOutput(File(path))
            }
        } ?: return
        val startedAt = clock()
        // Fails at once with NO_SPACE when the output cannot be prepared or has 500 MiB or less
        // free (LOW_SPACE_MIN_BYTES).
        if (!output.prepare() || output.freeSpace() <= LOW_SPACE_MIN_BYTES) {
            reportStatus(recording, 0L, RecordingFailure.NO_SPACE, startedAt, null)
            return
        }
        // Marks the recording as RECORDING before any network work, using the current output
        // length and this run's start time.
        recordingSource.updateStatus(
            recordingId,
            RecordingStatus.RECORDING,
            RecordingFailure.NONE,
            output.length(),
            output.path(),
            startedAt,
            null,
            clock(),
        )
        var failure = RecordingFailure.NONE
        var attempt = 0
        // The Job is registered so cancelRecording can cancel and join it. Without a Job in the
        // context, cancellation through this class is impossible.
        val job = coroutineContext[Job]
        if (job != null) pendingJobs[recordingId] = job
        try {
            // Each pass is one connection attempt. It stops when the coroutine is cancelled or the
            // stop time is reached.
            while (coroutineContext.isActive && clock() < recording.stopAt) {
                attempt++
                val result = try {
                    recordStream(recording, output, usageLock)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    RecordingFailure.NETWORK
                }
                // Any other exception counts as NETWORK and is retried.
                val previous = failure
                failure = result
                // These failures will not change on retry, so the loop ends with that failure
                // kept.
                if (failure == RecordingFailure.NO_SPACE ||
                    failure == RecordingFailure.ENCRYPTED ||
                    failure == RecordingFailure.DRM_PROTECTED
                ) {
                    break
                }
                // A clean return keeps the previous attempt's failure code. For example, NETWORK
                // then NONE reports NETWORK, which reportStatus still turns into COMPLETED when
                // bytes were written.
                if (failure == RecordingFailure.NONE) {
                    failure = previous
                    break
                }
                // Avoids sleeping when the window has already closed.
                if (clock() >= recording.stopAt) break
                // Linear back-off between reconnect attempts, capped at 30 seconds
                delay(minOf(attempt * 3000L, 30000L))
            }
        } finally {
            // The two-argument remove only drops the entry if it still maps to this job, so a
            // newer job for the same id is kept.
            if (job != null) pendingJobs.remove(recordingId, job)
            // For separate DASH tracks, the part files are muxed here. Otherwise the original
            // output is reported.
            val finalOutput = cleanupSegments(recordingId, output) ?: output
            reportStatus(recording, finalOutput.length(), failure, startedAt, finalOutput.path())
        }
    }

    /**
     * Lets recordAll handle this id again after cancelRecording.
     */
    fun allowRecording(recordingId: Long) {
        blockedIds.remove(recordingId)
    }

    /**
     * Blocks the id first so recordAll cannot pick it up again. It then cancels the running job
     * and waits for its finally block to finish reporting.
     */
    suspend fun cancelRecording(recordingId: Long) {
        blockedIds += recordingId
        pendingJobs.remove(recordingId)?.cancelAndJoin()
    }

    /**
     * Runs one connection attempt and returns NONE or a failure code. It refuses channels with a
     * DRM license, then resolves the URL and user agent and picks the HLS, DASH or direct-copy
     * path from the first response.
     */
    private suspend fun recordStream(
        recording: RecordingEntity,
        output: FileHandle,
        onProgress: Action,
    ): RecordingFailure {
        val channel = streamResolver.findChannel(recording.channelId)
        if (channel?.drmLicense != null) return RecordingFailure.DRM_PROTECTED
        // resolveHeaders gives the stream URL and a default user agent. A User-Agent found in the
        // recording's own headers overrides that default.
        val (streamUrl, defaultAgent) = resolveHeaders(recording)
        val headers = StreamHeaders.parse(recording.headers)
        val userAgent = StreamHeaders.userAgent(headers) ?: defaultAgent
        val response = HttpCall(httpClient, buildRequest(streamUrl, userAgent, headers)).execute()
        // Playlist and manifest paths are resolved against the request URL of this response rather
        // than the original streamUrl.
        val finalRequest = response.request
        // Returning from inside use closes the response on every path.
        return response.use {
            if (!response.isSuccessful) {
                // Code 458 maps to NO_CONNECTION; any other unsuccessful code maps to
                // STREAM_UNAVAILABLE.
                return if (response.code == 458) RecordingFailure.NO_CONNECTION else RecordingFailure.STREAM_UNAVAILABLE
            }
            // peekBody reads up to 1024 bytes without consuming them, so the direct copy below
            // still receives the whole body.
            val payload = response.peekBody(1024L).string()
            val contentType = response.header("Content-Type")
            // HLS is detected by the #EXTM3U tag or by a Content-Type containing mpegurl or m3u,
            // compared in the root locale.
            val isHls = payload.trim().startsWith("#EXTM3U") ||
                (contentType != null && (contentType.lowercase(Locale.ROOT).contains("mpegurl") ||
                    contentType.lowercase(Locale.ROOT).contains("m3u")))
            if (isHls) {
                return recordHls(recording, output, finalRequest.url.text, userAgent, headers, onProgress)
            }
            if (DashManifest.looksLikeManifest(contentType, payload)) {
                return recordDash(recording, output, finalRequest.url.text, userAgent, headers, onProgress)
            }
            // Direct copy: appends the raw body to the output until cancellation, the stop time,
            // low space or end of stream.
            response.body.byteStream().use { input ->
                output.openOutput(true).use { sink ->
                    val buffer = ByteArray(COPY_BUFFER_SIZE)
                    var lastUpdate = 0L
                    var failure = RecordingFailure.NONE
                    while (true) {
                        if (!coroutineContext.isActive) break
                        if (clock() >= recording.stopAt) break
                        if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) {
                            failure = RecordingFailure.NO_SPACE
                            break
                        }
                        val read = input.read(buffer)
                        if (read < 0) {
                            // At end of stream, NONE is returned only when scheduledEnd is not
                            // after recordedEnd. Otherwise NETWORK makes runRecording reconnect.
                            failure = if (recording.scheduledEnd <= recording.recordedEnd) {
                                RecordingFailure.NONE
                            } else {
                                RecordingFailure.NETWORK
                            }
                            break
                        }
                        sink.write(buffer, 0, read)
                        val now = clock()
                        // Status and progress are written at most every 500 ms. The local
                        // lastUpdate starts at 0, so the first chunk always reports.
                        if (now - lastUpdate > 500L) {
                            val bytes = output.length()
                            lastUpdate = now
                            recordingSource.updateStatus(
                                recording.id,
                                RecordingStatus.RECORDING,
                                RecordingFailure.NONE,
                                bytes,
                                output.path(),
                                recording.startedAt ?: now,
                                null,
                                now,
                            )
                            onProgress.invoke(
                                RecordingProgress(
                                    recording.id,
                                    bytes,
                                    recording.stopAt,
                                    recording.title,
                                    recording.channelName,
                                )
                            )
                        }
                    }
                    failure
                }
            }
        }
    }

    /**
     * Polls a live HLS playlist and appends each new segment to the output in order. It returns
     * when cancelled, at stopAt, when the playlist is finished, on low space, on a failed playlist
     * fetch or on encryption.
     */
    private suspend fun recordHls(
        recording: RecordingEntity,
        output: FileHandle,
        playlistUrl: String,
        userAgent: String,
        extraHeaders: Map<String, String>,
        onProgress: Action,
    ): RecordingFailure {
        // Highest sequence number passed so far; -1 means nothing has been fetched yet in this
        // call.
        var lastSequence = -1L
        while (true) {
            if (!coroutineContext.isActive) return RecordingFailure.NONE
            if (clock() >= recording.stopAt) return RecordingFailure.NONE
            if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE

            val response = HttpCall(httpClient, buildRequest(playlistUrl, userAgent, extraHeaders)).execute()
            val body = response.use {
                if (!response.isSuccessful) return RecordingFailure.STREAM_UNAVAILABLE
                response.body.string()
            }
            val playlist = parseHlsPlaylist(body)
            val method = playlist.encryptionMethod
            if (method != null && !method.equals("NONE", ignoreCase = true)) return RecordingFailure.ENCRYPTED

            // Resume from the first listed segment once the playlist has moved past the last one fetched
            var lastDownloaded = if (lastSequence >= 0L && playlist.mediaSequence > lastSequence + 1L) {
                playlist.mediaSequence - 1L
            } else {
                lastSequence
            }
            // Example: after segment 10 is passed, a playlist starting at 15 gives lastDownloaded
            // 14, so 15 onward are fetched and 11 to 14 are not.
            for (segment in playlist.segments) {
                if (!coroutineContext.isActive) return RecordingFailure.NONE
                if (lastDownloaded >= 0L && segment.sequence <= lastDownloaded) continue
                if (clock() >= recording.stopAt) return RecordingFailure.NONE
                if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
                // A segment URI that cannot be resolved is skipped without advancing
                // lastDownloaded.
                val segmentUrl = resolveUrl(playlistUrl, segment.uri) ?: continue
                val segmentResponse = HttpCall(httpClient, buildRequest(segmentUrl, userAgent, extraHeaders)).execute()
                segmentResponse.use {
                    // A segment whose response is not successful writes nothing but still counts
                    // as passed below.
                    if (segmentResponse.isSuccessful) {
                        output.openOutput(true).use { sink ->
                            segmentResponse.body.byteStream().use { input ->
                                input.copyTo(sink, COPY_BUFFER_SIZE)
                            }
                        }
                    }
                }
                lastDownloaded = segment.sequence
                // reportProgress is throttled, so not every segment causes a status write.
                reportProgress(recording, output, onProgress)
            }

            // An #EXT-X-ENDLIST playlist ends recording as a success after its last segment.
            if (playlist.endList) return RecordingFailure.NONE
            lastSequence = lastDownloaded
            // Polls at half the target duration, clamped to 1 to 10 s. For example, 6.0 gives 3000
            // ms, 1.0 gives 1000 ms and 30.0 gives 10000 ms.
            delay(((playlist.targetDuration * 1000.0).toLong() / 2L).coerceIn(1000L, 10000L))
        }
    }

    /**
     * Repeatedly reads a DASH manifest and downloads new segments of the selected tracks. It
     * appends to the output or to per-track part files, resuming from trackCache between calls.
     */
    private suspend fun recordDash(
        recording: RecordingEntity,
        output: FileHandle,
        manifestUrl: String,
        userAgent: String,
        extraHeaders: Map<String, String>,
        onProgress: Action,
    ): RecordingFailure {
        while (true) {
            if (!coroutineContext.isActive) return RecordingFailure.NONE
            val now = clock()
            if (now >= recording.stopAt) return RecordingFailure.NONE
            if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE

            val request = buildRequest(manifestUrl, userAgent, extraHeaders)
            val response = HttpCall(httpClient, request).execute()
            val body = response.use {
                if (!response.isSuccessful) return RecordingFailure.STREAM_UNAVAILABLE
                response.body.string()
            }
            val manifest = DashManifest.parse(body) ?: return RecordingFailure.STREAM_UNAVAILABLE
            if (manifest.isProtected) return RecordingFailure.DRM_PROTECTED

            // Tracks are chosen only once per recording; later attempts reuse the same track ids
            // and part files.
            val state = trackCache[recording.id] ?: run {
                val selection = selectTracks(manifest) ?: return RecordingFailure.STREAM_UNAVAILABLE
                // Separate video and audio tracks are written to part files and muxed afterwards
                val separateTracks = selection.muxed == null && selection.video != null && selection.audio != null
                // Part files go beside a plain output file, or in the cache dir for URI outputs.
                // recordAll searches the same places.
                val partDir = (output as? FileOutput)?.file?.parentFile ?: context.cacheDir
                val tracks = listOfNotNull(selection.muxed, selection.video, selection.audio)
                    .mapIndexed { index, track ->
                        val partFile = if (separateTracks) {
                            // Index follows the listOfNotNull order, so with separate tracks video
                            // is part 0 and audio is part 1.
                            File(partDir, "owntv-dash-${recording.id}-$index.part")
                        } else {
                            null
                        }
                        DashTrackRecord(track.id, track.kind, partFile)
                    }
                // Deletes leftover parts from earlier runs so appends start from empty files.
                tracks.forEach { it.partFile?.delete() }
                val newCache = TrackCache(tracks, separateTracks)
                trackCache[recording.id] = newCache
                newCache
            }

            var firstTrack: DashTrack? = null
            var downloaded = false
            for (record in state.tracks) {
                // If a chosen track id is gone from the refreshed manifest, the attempt fails and
                // runRecording retries.
                val track = manifest.tracks.firstOrNull { it.id == record.id }
                    ?: return RecordingFailure.STREAM_UNAVAILABLE
                if (firstTrack == null) firstTrack = track
                // The initialization segment is written once per track, before any media segment,
                // because segments append in order.
                if (!record.initialized) {
                    val initUrl = track.initializationUrl
                    if (initUrl != null &&
                        !downloadSegment(recording, record, output, manifestUrl, initUrl, userAgent, extraHeaders)
                    ) {
                        return RecordingFailure.STREAM_UNAVAILABLE
                    }
                    record.initialized = true
                }

                // Planning starts at record.lastSegment using the current time, and
                // plan.nextNumber is stored so the next manifest refresh continues from there.
                val plan = planSegments(manifest, track, record.lastSegment, clock())
                if (plan.failed) {
                    return RecordingFailure.STREAM_UNAVAILABLE
                }
                for (segment in plan.segments) {
                    if (!coroutineContext.isActive) return RecordingFailure.NONE
                    if (clock() >= recording.stopAt) return RecordingFailure.NONE
                    if (output.freeSpace() <= LOW_SPACE_MIN_BYTES) return RecordingFailure.NO_SPACE
                    // The Boolean result is not checked, so downloaded becomes true even for a
                    // failed segment.
                    downloadSegment(
                        recording, record, output,
                        manifestUrl, segment.url,
                        userAgent, extraHeaders,
                    )
                    downloaded = true
                }
                record.lastSegment = plan.nextNumber
            }

            reportProgress(recording, output, onProgress)
            // A static manifest is re-read until a pass downloads no segments, and then the loop
            // ends with NONE.
            if (!manifest.isDynamic) {
                if (!downloaded) break
            } else if (firstTrack != null) {
                val updatePeriod = manifest.minimumUpdatePeriodMs?.takeIf { it > 0L }
                // A dynamic manifest waits for minimumUpdatePeriod when positive, otherwise half a
                // segment duration, clamped to 1 to 10 s.
                delay((updatePeriod ?: (firstTrack.segmentDurationMs() / 2L)).coerceIn(1000L, 10000L))
            }
        }
        return RecordingFailure.NONE
    }

    /**
     * Fetches one DASH segment and appends it to the track's part file when there is one,
     * otherwise to the output. It returns false on a bad URL, an unsuccessful response or any
     * exception.
     */
    private fun downloadSegment(
        recording: RecordingEntity,
        track: DashTrackRecord,
        output: FileHandle,
        baseUrl: String,
        segmentUrl: String,
        userAgent: String,
        extraHeaders: Map<String, String>,
    ): Boolean {
        val absolute = resolveUrl(baseUrl, segmentUrl) ?: return false
        // runCatching turns network and IO errors into false instead of failing recordDash.
        return runCatching {
            var success = false
            HttpCall(httpClient, buildRequest(absolute, userAgent, extraHeaders)).execute().use { response ->
                if (response.isSuccessful) {
                    success = true
                    val seg = track.partFile
                    // Both targets are opened in append mode, so segments build up in download
                    // order.
                    val target = if (seg != null) FileOutputStream(seg, true) else output.openOutput(true)
                    target.use { stream ->
                        response.body.byteStream().use { input ->
                            input.copyTo(stream, COPY_BUFFER_SIZE)
                        }
                    }
                }
            }
            success
        }.getOrElse { false }
    }

    /**
     * Writes a RECORDING status and a progress callback, throttled to one per 500 ms through the
     * shared lastProgressMillis.
     */
    private suspend fun reportProgress(
        recording: RecordingEntity,
        output: FileHandle,
        onProgress: Action,
    ) {
        val now = clock()
        if (now - lastProgressMillis < 500) return
        lastProgressMillis = now
        val bytes = output.length()
        recordingSource.updateStatus(
            recording.id,
            RecordingStatus.RECORDING,
            RecordingFailure.NONE,
            bytes,
            output.path(),
            recording.startedAt ?: now,
            null,
            now,
        )
        onProgress.invoke(
            RecordingProgress(
                recording.id,
                bytes,
                recording.stopAt,
                recording.title,
                recording.channelName,
            )
        )
    }

    /**
     * Maps the outcome to a final status. NO_SPACE always fails, any written bytes count as
     * COMPLETED, and zero bytes fail with the given failure or STREAM_UNAVAILABLE.
     */
    private suspend fun reportStatus(
        entity: RecordingEntity,
        bytes: Long,
        failure: RecordingFailure,
        startedAtFallback: Long,
        path: String?,
    ) {
        // Examples: NO_SPACE with 10 MB gives FAILED/NO_SPACE, NETWORK with 10 MB gives
        // COMPLETED/NONE, and NONE with 0 bytes gives FAILED/STREAM_UNAVAILABLE.
        val (status, recordFailure) = when {
            failure == RecordingFailure.NO_SPACE -> RecordingStatus.FAILED to failure
            bytes > 0 -> RecordingStatus.COMPLETED to RecordingFailure.NONE
            failure != RecordingFailure.NONE -> RecordingStatus.FAILED to failure
            else -> RecordingStatus.FAILED to RecordingFailure.STREAM_UNAVAILABLE
        }
        // A null path keeps the stored outputPath; the end and update times are both the current
        // clock.
        recordingSource.updateStatus(
            entity.id,
            status,
            recordFailure,
            bytes,
            path ?: entity.outputPath,
            entity.startedAt ?: startedAtFallback,
            clock(),
            clock(),
        )
    }

    /**
     * Ends the recording's DASH state and, for separate tracks only, muxes the part files. It
     * returns the new output handle, or null when nothing changed or the output is a URI.
     */
    private suspend fun cleanupSegments(cacheId: Long, output: FileHandle): FileHandle? {
        // The entry is removed even when no muxing happens, so a later run starts a fresh
        // selection.
        val state = trackCache.remove(cacheId) ?: return null
        if (!state.separateTracks) return null
        val segments = state.tracks.mapNotNull { it.partFile }
        val packaged = withContext(Dispatchers.IO) {
            packageOutput(cacheId, output, segments)
        }
        if (packaged.success) {
            segments.forEach { it.delete() }
        }
        return packaged.output
    }

    /**
     * Muxes the given part files into an .mp4. For a plain file it writes next to the output; for
     * a URI output it muxes into a cache file and copies that over the output.
     */
    private fun packageOutput(
        entityId: Long,
        output: FileHandle,
        segments: List<File>,
    ): FileResult {
        if (output is FileOutput) {
            val existingPath = output.file
            // Replaces the extension with .mp4: show.ts gives show.mp4, a.b.ts gives a.b.mp4, and
            // show with no dot gives show.mp4.
            val mp4Path = File(
                existingPath.parentFile,
                existingPath.name.substringBeforeLast('.', existingPath.name) + ".mp4",
            )
            if (!muxTracks(segments, mp4Path)) {
                mp4Path.delete()
                return FileResult(false, null)
            }
            // The original file is deleted only when its name differs from the mp4, so an existing
            // .mp4 output is not deleted after being written.
            if (mp4Path != existingPath) output.delete()
            return FileResult(true, FileOutput(mp4Path))
        }

        val extension = ".mp4"
        // Temporary mux target for URI outputs, deleted in finally whether the copy succeeds or
        // not.
        val fallback = File(context.cacheDir, "owntv-dash-$entityId$extension")
        return try {
            if (!muxTracks(segments, fallback)) return FileResult(false, null)
            // The output is opened without append, so its previous content is replaced by the
            // muxed file.
            fallback.inputStream().use { source ->
                output.openOutput(false).use { sink ->
                    source.copyTo(sink, COPY_BUFFER_SIZE)
                }
            }
            FileResult(true, null)
        } catch (e: Exception) {
            FileResult(false, null)
        } finally {
            fallback.delete()
        }
    }

    /**
     * Looks up the recording's source and its settings, then asks resolveStreamConfig for a
     * RECORDING-purpose config, passing force through.
     */
    suspend fun probeStream(recording: RecordingEntity, force: Boolean): Any? {
        val source = cacheProvider.findSource(recording.sourceId)
        return resolveStreamConfig(
            source,
            streamResolverPool.settingsFor(recording.sourceId),
            StreamPurpose.RECORDING,
            force,
        )
    }

    /**
     * Marks a recording as MISSED with zero bytes and no path or start time, stamping end and
     * update with the current time.
     */
    suspend fun reportMissed(recording: RecordingEntity, failure: RecordingFailure) {
        recordingSource.updateStatus(
            recording.id,
            RecordingStatus.MISSED,
            failure,
            0L,
            null,
            null,
            clock(),
            clock(),
        )
    }

    /**
     * Returns the URL to fetch and the default user agent. The source's own non-blank user agent
     * wins over either built-in default.
     */
    private suspend fun resolveHeaders(entity: RecordingEntity): Pair<String, String> {
        val source = cacheProvider.findSource(entity.sourceId)
        // For sources the repository flags, the URL comes from epgRepository.resolveStreamUrl
        // instead of the stored streamUrl.
        if (source != null && epgRepository.isStalkerSource(source)) {
            val userAgent = source.userAgent?.takeIf { it.isNotBlank() } ?: DEFAULT_STALKER_UA
            val url = epgRepository.resolveStreamUrl(source, entity.streamUrl, false)
            return url to userAgent
        }
        val userAgent = source?.userAgent?.takeIf { it.isNotBlank() } ?: "VLC/3.0.20 LibVLC/3.0.20"
        return entity.streamUrl to userAgent
    }

    companion object {
        /**
         * 500 MiB, that is 524,288,000 bytes; free space at or below this stops recording with
         * NO_SPACE.
         */
        private const val LOW_SPACE_MIN_BYTES = 500 * 1024 * 1024L
        /**
         * 131,072-byte buffer used for every stream copy.
         */
        private const val COPY_BUFFER_SIZE = 128 * 1024
        private const val DEFAULT_STALKER_UA =
            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 4 rev: 2721 Safari/533.3"

        /**
         * Resolves a segment path against its playlist or manifest URL, so ".../live/index.m3u8"
         * with "seg1.ts" gives ".../live/seg1.ts". A malformed URI gives null instead of throwing.
         */
        fun resolveUrl(baseUrl: String, segmentPath: String): String? {
            return runCatching {
                URI(baseUrl).resolve(segmentPath).toString()
            }.getOrNull()
        }

        /**
         * User-Agent is set from the userAgent argument, and any User-Agent in extraHeaders is
         * skipped whatever its case, so the chosen agent is never overridden.
         */
        fun buildRequest(url: String, userAgent: String, extraHeaders: Map<String, String>): Request {
            val builder = RequestBuilder(3.toByte())
            builder.url(url)
            builder.header("User-Agent", userAgent)
            extraHeaders.forEach { (key, value) ->
                if (!key.equals("User-Agent", ignoreCase = true)) {
                    builder.header(key, value)
                }
            }
            return Request(builder)
        }
    }
}
