package unnamed

import android.content.BroadcastReceiver
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * RecordingBootReceiver's work after a boot, an app update or a change of the exact-alarm
 * permission: the alarms of the stored recordings are set again (a scheduled recording whose end
 * has passed is marked missed; RecordingAlarmScheduler.rescheduleAll). A missing Koin application
 * only skips the reschedule; failures are logged, and the broadcast is finished either way.
 */
class RecordingBootTask(private val pendingResult: BroadcastReceiver.PendingResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
            koin.get<RecordingAlarmScheduler>().rescheduleAll()
        } catch (e: CancellationException) {
            pendingResult.finish()
            throw e
        } catch (e: Throwable) {
            // Failures are logged; the broadcast is finished either way.
            Log.e("RecordingBootTask", "Recording reschedule failed", e)
        }
        // The broadcast stays pending until finish() is called, so this runs after the
        // reschedule attempt.
        pendingResult.finish()
    }
}
