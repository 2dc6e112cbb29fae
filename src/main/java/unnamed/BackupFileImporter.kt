/*
 * Appends emitted subtitle items to the loader's state and turns a backup file into a receive
 * confirmation.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import tv.own.owntv.core.backup.BackupManager.Section
import tv.own.owntv.core.sync.local.SyncDirection

class BackupFileImporter(private val loader: SubtitleLoader) : FlowCollector<SubtitleItem> {
    override suspend fun emit(value: SubtitleItem) {
        val current = loader.state.value
        // An item whose key is already in the list is dropped, so the first item with a given key
        // stays.
        if (current.none { it.key == value.key }) loader.state.value += value
    }

    /** Passes [file] to the backup sync and, on success, shows a receive confirmation for it. */
    suspend fun importBackupFile(file: File) {
        // A failed result becomes null here, so nothing is shown.
        loader.backupSync.exportToFile(file, jb0.Q0(Section.entries)).getOrNull()
            ?.let {
                loader.showSyncConfirmation(
                    SyncConfirmation(null, SyncDirection.RECEIVE, it.file, it.preview,
                        jb0.Q0(Section.entries), it.password)
                )
            }
    }
}
