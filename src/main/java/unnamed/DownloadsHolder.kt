package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.performSuspending
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import tv.own.owntv.core.download.DownloadWorker
import tv.own.owntv.core.model.DownloadStatus
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.settings.SettingsRepository
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's downloads (table `downloads`): queues VOD items, and runs the download actions of
 * DownloadTaskContinuation on them (remove, pause, resume, restart), each under the item's lock.
 * The downloading itself is DownloadWorker's (DownloadEngine), started through [scheduleNext] as
 * the unique work "owntv-downloads" (ShellHelper.scheduleDownloads): on an unmetered network only
 * while the setting downloads_wifi_only is on.
 */
class DownloadsHolder(
    context: Context,
    @JvmField val downloadDao: ModelMapper,
    @JvmField val engine: DownloadEngine,
    @JvmField val settings: SettingsRepository,
) {
    @JvmField val context: Context = context.applicationContext

    /** One lock per download id, so two actions on one item do not interleave. */
    @JvmField val activeDownloads = KeyedLock()

    /** Adds [title] at [streamUrl] to the queue (QUEUED, no bytes) and starts the downloads; returns the row. */
    suspend fun enqueue(profileId: Long, mediaType: MediaType, itemId: Long, title: String, posterUrl: String?, streamUrl: String): DownloadEntity =
        enqueue(profileId, mediaType, itemId, title, posterUrl, streamUrl, null)

    /**
     * As the details' download actions queue an item: saved as [fileName] in [folder] (such as
     * "Movies" or "Series/<name>/Season 1") under the app's download folder, OwnTV in its external
     * files (or its files) folder, where DownloadWorker otherwise names the file itself.
     */
    suspend fun enqueue(profileId: Long, mediaType: MediaType, itemId: Long, title: String, posterUrl: String?, streamUrl: String, folder: String, fileName: String): DownloadEntity =
        enqueue(profileId, mediaType, itemId, title, posterUrl, streamUrl, File(File(File(context.getExternalFilesDir(null) ?: context.filesDir, "OwnTV"), folder), fileName).path)

    private suspend fun enqueue(profileId: Long, mediaType: MediaType, itemId: Long, title: String, posterUrl: String?, streamUrl: String, filePath: String?): DownloadEntity {
        val dao = downloadDao as DownloadDaoImpl
        val now = System.currentTimeMillis()
        val row = DownloadEntity(0L, profileId, mediaType, itemId, title, posterUrl, streamUrl, filePath, DownloadStatus.QUEUED, 0L, -1L, now, now)
        val id = performSuspending(dao.db, false, true) { conn -> dao.insertAdapter.insertAndReturnId(conn, row) }
        scheduleNext()
        return row.copy(id = id)
    }

    /** The rows of profile [profileId], newest first, read again when the table changes. */
    fun downloads(profileId: Long): Flow<List<DownloadEntity>> =
        androidx.room.coroutines.createFlow((downloadDao as DownloadDaoImpl).db, false, arrayOf("downloads")) { conn ->
            conn.prepare("SELECT * FROM downloads WHERE profileId = ? ORDER BY createdAt DESC").use { st ->
                st.bindLong(1, profileId)
                readDownloads(st)
            }
        }

    /** Removes [item]: a running download stops, its file and row go. */
    suspend fun remove(item: DownloadEntity) {
        engine.cancel(item.id)
        DownloadTaskContinuation(this, item, 0).run()
    }

    /** Pauses [item]: a running download stops and keeps its bytes. */
    suspend fun pause(item: DownloadEntity) {
        engine.pause(item.id)
        DownloadTaskContinuation(this, item, 1).run()
    }

    /** Queues [item] again (paused or failed), to go on from the bytes it has. */
    suspend fun resume(item: DownloadEntity) = DownloadTaskContinuation(this, item, 2).run()

    /** Queues [item] again from zero bytes. */
    suspend fun restart(item: DownloadEntity) = DownloadTaskContinuation(this, item, 3).run()

    /**
     * Starts the download work (it takes every queued row). Work already running is followed by a
     * new run, so a row queued again after the running one passed it is still taken.
     */
    suspend fun scheduleNext() {
        @Suppress("UNCHECKED_CAST")
        val wifiOnly = (settings.panelFlow { prefs -> (prefs as Preferences)[SettingsKeys.downloadsWifiOnly as Preferences.Key<Boolean>] ?: false } as Flow<Boolean>).first()
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(if (wifiOnly) NetworkType.UNMETERED else NetworkType.CONNECTED).build())
            .addTag("owntv-downloads")
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("owntv-downloads", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    /** Per-key mutual exclusion: [acquire] waits while another holder has the key. */
    class KeyedLock {
        private val locks = ConcurrentHashMap<Long, Mutex>()

        suspend fun acquire(key: Long) = locks.getOrPut(key) { Mutex() }.lock()

        fun release(key: Long) {
            locks[key]?.unlock()
        }
    }
}
