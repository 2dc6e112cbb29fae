/*
 * Each variant resolves the download's stored path to a file handle and then writes to the
 * database through DownloadDaoImpl. Variants 0, 2 and 3 call owner.scheduleNext after their work
 * so the next download can start. In the variants that take the lock, that call comes after the
 * lock is released and runs only if the locked body did not throw. Variants 1 and 2 reread the row
 * by id and store the real file length as progress.
 */
package unnamed

import android.content.Context
import android.net.Uri
import tv.own.owntv.core.model.DownloadStatus
import java.io.File
import java.util.Objects

/**
 * State changes for a single [DownloadEntity], chosen by [variant]: remove,
 * pause, re-queue, or restart from zero bytes. All but re-queue hold the
 * download's lock while they run.
 */
class DownloadTaskContinuation(
    private val owner: DownloadsHolder,
    private val task: DownloadEntity,
    private val variant: Byte,
) {
    suspend fun run() {
        when (variant) {
            0.toByte() -> runVariant0()
            1.toByte() -> runVariant1()
            2.toByte() -> runVariant2()
            else -> runVariant3()
        }
    }

    private fun openHandle(context: Context, dirOrFile: String?): FileHandle? {
        val path = dirOrFile?.takeIf { !it.isBlank() }
        if (path == null) return null
        return if (path.startsWith("content://", ignoreCase = true)) {
            val uri = Objects.requireNonNull(Uri.parse(path))
            DocumentUriFile(context, uri)
        } else FileOutput(File(path))
    }

    private suspend fun runVariant0() {
        owner.activeDownloads.acquire(task.id)
        // The finally block releases the id's lock even if the delete or the database call throws.
        try {
            openHandle(owner.context, task.filePath)?.delete()
            val dao = owner.downloadDao as DownloadDaoImpl
            // The file is deleted before the row block runs, so a failed delete is thrown before
            // any database write.
            DatabaseCalls.perform(dao.database, false, true, DownloadRowBlock(dao, task, 0.toByte()))
        } finally {
            owner.activeDownloads.release(task.id)
        }
        owner.scheduleNext()
    }

    private suspend fun runVariant1() {
        owner.activeDownloads.acquire(task.id)
        try {
            val dao = owner.downloadDao as DownloadDaoImpl
            // If the query finds no row, the task passed in is used instead.
            val row = DatabaseCalls.perform(dao.database, true, false, IdQueryBlock(task.id, dao, 16.toByte())) as DownloadEntity? ?: task
            val f = openHandle(owner.context, row.filePath)
            // The length on disk wins over the recorded count when the file exists. Otherwise a
            // negative recorded count is clamped, so -1 becomes 0.
            val n = if (f != null && f.exists()) f.length() else row.downloadedBytes.coerceAtLeast(0L)
            (owner.downloadDao as DownloadDaoImpl).updateStatus(row.id, DownloadStatus.PAUSED, n, row.totalBytes, System.currentTimeMillis())
        } finally {
            owner.activeDownloads.release(task.id)
        }
    }

    /**
     * Unlike the other variants, this one reads and updates without holding the download's lock.
     */
    private suspend fun runVariant2() {
        val dao = owner.downloadDao as DownloadDaoImpl
        val row = DatabaseCalls.perform(dao.database, true, false, IdQueryBlock(task.id, dao, 16.toByte())) as DownloadEntity? ?: task
        val f = openHandle(owner.context, row.filePath)
        val n = if (f != null && f.exists()) f.length() else row.downloadedBytes.coerceAtLeast(0L)
        (owner.downloadDao as DownloadDaoImpl).updateStatus(row.id, DownloadStatus.QUEUED, n, row.totalBytes, System.currentTimeMillis())
        owner.scheduleNext()
    }

    private suspend fun runVariant3() {
        owner.activeDownloads.acquire(task.id)
        try {
            val f = openHandle(owner.context, task.filePath)
            // Drop partial data so the download restarts from zero bytes.
            f?.reset()
            (owner.downloadDao as DownloadDaoImpl).updateStatus(task.id, DownloadStatus.QUEUED, 0L, task.totalBytes, System.currentTimeMillis())
        } finally {
            owner.activeDownloads.release(task.id)
        }
        owner.scheduleNext()
    }
}
