package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.backup.BackupManager

/**
 * The import ImportViewModel.importFiles launches in its scope: brings the [sections] (Section
 * names) of the backup [file] back, opened with [password] when it is encrypted (null when not),
 * replacing the local data of those sections (ImportMode.RESTORE). The settings in the backup are
 * applied only with [includeSettings], as the setup's restore (SyncEngine.importBackup) does.
 *
 * While it runs the view model's progress is RUNNING; then its result holds the BackupSummary,
 * or its error the failure (a BackupPasswordException for a missing or wrong password), and the
 * progress returns to INITIAL. [completion] is the caller's continuation slot: launch starts the
 * coroutine itself, so it is null and not used.
 */
@Suppress("UNCHECKED_CAST")
class ImportFilesTask(
    private val viewModel: ImportViewModel,
    private val file: File,
    private val sections: Set<*>,
    private val password: String?,
    private val includeSettings: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An earlier outcome is cleared before the new import starts.
        viewModel.errorState.value = null
        viewModel.resultState.value = null
        viewModel.progressState.value = ImportProgress.RUNNING
        try {
            val outcome = viewModel.repository.importBackup(
                file,
                sections as Set<String>,
                password,
                BackupManager.ImportMode.RESTORE,
                includeSettings,
            )
            outcome.onSuccess { viewModel.resultState.value = it }
            outcome.onFailure { viewModel.errorState.value = it }
        } finally {
            // Also on cancellation, so the screen never stays busy.
            viewModel.progressState.value = ImportProgress.INITIAL
        }
    }
}
