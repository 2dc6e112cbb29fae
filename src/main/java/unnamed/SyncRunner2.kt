package unnamed

import kotlinx.coroutines.withContext
import tv.own.owntv.core.sync.local.SyncDirection

/** Numbers the call, runs the payload in the scope's context and, if enabled, reports it. */
private suspend fun Counter.runCounted(
    dispatcher: Dispatcher3,
    scope: FileWriteSyncContinuation,
    payload: Any?,
    reportEnabled: Boolean,
){
    val shared = dispatcher.counterMutex()
    // The id is taken before the closed check, so a call on a closed scope still uses up a number.
    id = shared.ids.counter.incrementAndGet()
    if (scope.closed.get()) {
        error("This scope has already been closed.");
    }
    withContext(scope.context) { scope.execute(payload) }
    if (reportEnabled){
        // A null payload is reported with hash 0.
        dispatcher.reporter.report(ErrorRecord(payload?.hashCode() ?: 0, id, payload))
    }
}

/** Imports the backup; on success saves a snapshot for a merge with a known device,
 * publishes the result, and on failure shows the current error. */
private suspend fun SubtitleLoader.runSync(
    confirmation: SyncConfirmation,
    reportEnabled: Boolean,
){
    val sections = confirmation.sections;
    val result = controller.importBackup(
        confirmation.file, confirmation.password,
        sections = sections,
        reportEnabled = reportEnabled,
    )
    result.onSuccess { imported ->
        val synced = confirmation.device;
        // Short-circuits: saveSnapshot runs only for a MERGE with a known device.
        val snapshotOk = synced != null && confirmation.direction == SyncDirection.MERGE &&
                controller.saveSnapshot(synced, sections).isSuccess
        publish(
            ImportResult(
                result = imported,
                snapshotSaved = snapshotOk
            )
        )
    }.onFailure {
        // The error shown comes from currentError(), not from the failure value.
        showError(currentError())
    }
    setBusy(false)
}
