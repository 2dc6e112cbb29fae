/*
 * Keeps the recording engine's loop running inside a foreground WorkManager worker, showing a
 * notification built from a null state first and rebuilding it only when a reported state differs
 * from the last one.
 */
package tv.own.owntv.core.recording

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.NotificationFactory
import unnamed.RecordingEngine
import unnamed.recordingForegroundInfo

/**
 * Runs the [RecordingEngine] loop under a foreground notification.
 */
@HiltWorker
class RecordingWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val engine: RecordingEngine,
    private val helper: NotificationFactory,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The foreground call is awaited before the loop starts, so the worker is already in the
        // foreground when the first state arrives.
        setForeground(recordingForegroundInfo(applicationContext, null, helper))
        // Refresh the ongoing notification whenever the engine reports a new state.
        var lastState: Any? = null
        engine.runLoop { state ->
            if (state != lastState) {
                lastState = state
                // The async variant is not awaited, so the state callback returns without waiting
                // for the notification update.
                setForegroundAsync(recordingForegroundInfo(applicationContext, state, helper))
            }
        }
        return Result.success()
    }
}
