package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * RecordingAlarmReceiver's work when a recording is due: starts the recording work through the
 * app's RecordingManager (RecordingManager.createNotification). Failures are ignored; the
 * broadcast is finished on every path.
 */
class RecordingAlarmTask(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Without a started Koin application (the app's onCreate has not run) nothing is done.
            val koin = GlobalContext.getOrNull() ?: return
            koin.get<RecordingManager>().createNotification()
        } catch (e: Throwable) {
            // The alarm stays handled; the startup pass reschedules what is still due.
        } finally {
            pendingResult.finish()
        }
    }
}
