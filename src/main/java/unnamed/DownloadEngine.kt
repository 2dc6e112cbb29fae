package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.room.RoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

/**
 * Downloads the queued rows of `downloads` one at a time, oldest first, each into its file: over
 * HTTP with OkHttp, resumed with a Range request from the bytes already on disk. Progress is
 * written to the row (about once a second) and published in [active]. [pause] and [cancel] stop
 * a running item: a paused one is stored PAUSED with its bytes, a cancelled one is left to the
 * caller (which removes the row and file).
 */
class DownloadEngine(
    context: Context,
    private val database: RoomDatabase,
    private val client: OkHttpClient,
) {
    private val context: Context = context.applicationContext

    /** Item id to true for pause, false for cancel. */
    private val stopRequests = ConcurrentHashMap<Long, Boolean>()

    private val activeState = MutableStateFlow<ActiveDownload?>(null)

    /** The item being downloaded, with its progress; null between items. */
    val active: StateFlow<ActiveDownload?> = activeState.asStateFlow()

    fun pause(id: Long) {
        stopRequests[id] = true
    }

    fun cancel(id: Long) {
        stopRequests[id] = false
    }

    /**
     * Runs until no row is queued or running. [onItem] gets each item as it starts, then null
     * once the queue is empty. An item cancelled in this run is not taken again by it.
     */
    suspend fun processQueue(onItem: (DownloadEntity?) -> Unit) {
        val done = HashSet<Long>()
        withContext(Dispatchers.IO) {
            while (true) {
                currentCoroutineContext().ensureActive()
                val next = queued().firstOrNull { it.id !in done } ?: break
                done.add(next.id)
                // A pause or cancel sent before the item started still applies to it.
                onItem(next)
                try {
                    download(next)
                } finally {
                    activeState.value = null
                    stopRequests.remove(next.id)
                }
            }
        }
        onItem(null)
    }

    private suspend fun download(item: DownloadEntity) {
        // A content:// path is a document of the storage the user picked; any other is a file.
        val output: FileHandle = item.filePath?.takeIf { it.startsWith("content://", ignoreCase = true) }
            ?.let { DocumentUriFile(context, Uri.parse(it)) }
            ?: FileOutput(targetFile(item))
        var written = if (output.exists()) output.length() else 0L
        var total = item.totalBytes
        if (!output.prepare()) {
            writeStatus(item.id, DownloadStatus.FAILED, written, total, output.path())
            return
        }
        writeStatus(item.id, DownloadStatus.RUNNING, written, total, output.path())
        try {
            val request = Request.Builder().url(item.streamUrl)
            if (written > 0L) request.header("Range", "bytes=$written-")
            client.newCall(request.build()).execute().use { response ->
                if (response.code == 416 && written > 0L && (total <= 0L || written >= total)) {
                    // Nothing left to fetch: the file already holds the whole item.
                    writeStatus(item.id, DownloadStatus.COMPLETED, written, maxOf(total, written), output.path())
                    return
                }
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body ?: throw IOException("empty body")
                val append = response.code == 206 && written > 0L
                if (!append) written = 0L
                val length = body.contentLength()
                total = when {
                    append -> contentRangeTotal(response.header("Content-Range"))
                        ?: if (length >= 0L) written + length else -1L
                    else -> length
                }
                activeState.value = ActiveDownload(written, total, item.title)
                output.openOutput(append).use { sink ->
                    written = copy(item, body.byteStream(), sink, written, total, output.path())
                }
            }
            when (stopRequests[item.id]) {
                // A pause stopping late (the read was waiting) leaves a row resumed meanwhile queued.
                true -> writeStatus(item.id, DownloadStatus.PAUSED, written, total, output.path(), keepQueued = true)
                false -> Unit
                null -> writeStatus(item.id, DownloadStatus.COMPLETED, written, if (total > 0L) total else written, output.path())
            }
        } catch (e: CancellationException) {
            // The worker is stopped: the item goes back to the queue with what it has, and
            // resumes from there next time.
            writeStatus(item.id, DownloadStatus.QUEUED, output.length(), total, output.path())
            throw e
        } catch (e: Exception) {
            writeStatus(item.id, DownloadStatus.FAILED, output.length(), total, output.path())
        }
    }

    /** Copies until the end of the stream or a stop request; returns the bytes in the file. */
    private suspend fun copy(
        item: DownloadEntity,
        input: java.io.InputStream,
        sink: OutputStream,
        start: Long,
        total: Long,
        path: String,
    ): Long {
        val buffer = ByteArray(64 * 1024)
        var written = start
        var lastReport = System.currentTimeMillis()
        while (true) {
            currentCoroutineContext().ensureActive()
            if (stopRequests.containsKey(item.id)) break
            val n = input.read(buffer)
            if (n < 0) break
            sink.write(buffer, 0, n)
            written += n
            val now = System.currentTimeMillis()
            // Once a stop is asked for, the row is the pause's or cancel's: no progress overwrites it.
            if (now - lastReport >= PROGRESS_INTERVAL_MS && !stopRequests.containsKey(item.id)) {
                lastReport = now
                activeState.value = ActiveDownload(written, total, item.title)
                writeStatus(item.id, DownloadStatus.RUNNING, written, total, path)
            }
        }
        sink.flush()
        return written
    }

    /**
     * The row's own path, or else a file under the app's storage: Movies or Series by media type,
     * named from the title and id, with the stream URL's extension (mp4 when it has none).
     */
    private fun targetFile(item: DownloadEntity): File {
        item.filePath?.takeIf { it.isNotBlank() && !it.startsWith("content://", ignoreCase = true) }
            ?.let { return File(it) }
        val root = File(context.getExternalFilesDir(null) ?: context.filesDir, "OwnTV")
        val folder = if (item.mediaType == MediaType.MOVIE) "Movies" else "Series"
        val ext = Uri.parse(item.streamUrl).lastPathSegment
            ?.substringAfterLast('.', "")
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it.length in 2..4 && it.all(Char::isLetterOrDigit) }
            ?: "mp4"
        val name = item.title.replace(Regex("[^\\p{L}\\p{N} ._-]+"), "_").trim().take(80).ifEmpty { "download" }
        return File(File(root, folder), name + "-" + item.id + "." + ext)
    }

    private fun queued(): List<DownloadEntity> {
        val items = ArrayList<DownloadEntity>()
        database.query("SELECT * FROM downloads WHERE status IN ('QUEUED', 'RUNNING') ORDER BY createdAt ASC", null).use { c ->
            while (c.moveToNext()) items.add(entity(c))
        }
        return items
    }

    private fun entity(c: Cursor): DownloadEntity {
        fun col(name: String) = c.getColumnIndexOrThrow(name)
        fun text(name: String): String? = col(name).let { if (c.isNull(it)) null else c.getString(it) }
        return DownloadEntity(
            id = c.getLong(col("id")),
            profileId = c.getLong(col("profileId")),
            mediaType = MediaType.valueOf(text("mediaType")!!),
            itemId = c.getLong(col("itemId")),
            title = text("title") ?: "",
            posterUrl = text("posterUrl"),
            streamUrl = text("streamUrl") ?: "",
            filePath = text("filePath"),
            status = DownloadStatus.valueOf(text("status")!!),
            downloadedBytes = c.getLong(col("downloadedBytes")),
            totalBytes = c.getLong(col("totalBytes")),
            createdAt = c.getLong(col("createdAt")),
            updatedAt = c.getLong(col("updatedAt")),
        )
    }

    private fun writeStatus(id: Long, status: DownloadStatus, downloaded: Long, total: Long, path: String, keepQueued: Boolean = false) {
        val args = arrayOf<Any?>(status.name, downloaded, total, path, System.currentTimeMillis(), id)
        database.openHelper.writableDatabase.execSQL(
            "UPDATE downloads SET status = ?, downloadedBytes = ?, totalBytes = ?, filePath = ?, updatedAt = ? WHERE id = ?" +
                if (keepQueued) " AND status != ?" else "",
            if (keepQueued) args + DownloadStatus.QUEUED.name else args,
        )
        // Observers of the table (the downloads screen) see the change.
        database.invalidationTracker.refreshVersionsAsync()
    }

    private companion object {
        const val PROGRESS_INTERVAL_MS = 1000L

        /** The total of "bytes 100-199/200", or null when absent or unknown ("*"). */
        fun contentRangeTotal(header: String?): Long? =
            header?.substringAfterLast('/', "")?.trim()?.toLongOrNull()
    }
}
