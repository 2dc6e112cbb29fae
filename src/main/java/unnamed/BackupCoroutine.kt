/*
 * Runs one backup sync step chosen by mode: 0 collects the transformed registration state into a
 * BackupFileImporter, 1 fetches remote backups for every Section and reports BackupFailed on
 * error, and any other mode collects update events into an importer.
 */
package unnamed

import tv.own.owntv.core.backup.BackupManager.Section

class BackupCoroutine(
    private val mode: Byte,
    private val presenter: Presenter
) {
    suspend fun invoke() {
        val syncController = presenter.syncController
        if (mode == 0.toByte()) {
            val flow = syncController.registrationState
            val transform = Launcher.toFlow(LambdaContinuation(23, null, flow))
            transform.collect(BackupFileImporter(presenter, 0))
        } else if (mode == 1.toByte()) {
            val remoteBackups = syncController.fetchRemoteBackups(8089, CollectionUtils.copy(Section.entries))
            if (remoteBackups.exceptionOrNull() != null) {
                presenter.showStatus(BackupFailed)
            }
            // Busy is cleared after both success and failure.
            presenter.setBusy(false)
        } else {
            // Collecting this flow never completes
            val transform = syncController.updatesFlow
            transform.events.collect(BackupFileImporter(presenter, 1))
        }
    }
}
