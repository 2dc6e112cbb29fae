/*
 * Runs one of two backup tasks, picked by the constructor that built it. Mode 0 refreshes a media
 * source under its mutex when sync is on. Mode 1 records playback progress in the backup and then
 * in the progress store.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import tv.own.owntv.core.model.MediaType

class MediaBackupCoroutine private constructor(
    val mode: Byte,
    val source: MediaSource?,
    val repository: BackupSyncRepository?,
    val type: MediaType?,
    val title: String?,
    val time: Long,
    val position: Long,
) : suspend () -> Unit {
    constructor(source: MediaSource, time: Long) : this(
        mode = 0,
        source = source,
        repository = null,
        type = null,
        title = null,
        time = time,
        position = 0L,
    )

    constructor(repository: BackupSyncRepository, time: Long, type: MediaType, position: Long, title: String) : this(
        mode = 1,
        source = null,
        repository = repository,
        type = type,
        title = title,
        time = time,
        position = position,
    )

    override suspend fun invoke() {
        if (mode.toInt() == 0) {
            val source = source!!
            // Reads only the first value of the sync setting; when it is off, nothing is refreshed
            // and the mutex is never taken.
            if (!source.preferences.syncEnabled.first()) return
            source.mutex.withLock {
                source.refresh(time, false, true)
            }
        } else {
            val repository = repository!!
            // The !! rely on the mode-1 constructor, which always sets type and title; the store
            // cast throws if it is not a ProgressStore.
            repository.backup.updateProgress(time, "member", type!!, position, title!!)
            (repository.store as ProgressStore).saveProgress(time, type, title, position)
        }
    }
}
