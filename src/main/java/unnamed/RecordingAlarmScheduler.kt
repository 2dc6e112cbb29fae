/*
 * Keeps one broadcast alarm per recording, delivered to RecordingAlarmReceiver. rescheduleAll
 * checks every still-scheduled recording: if its stop time has passed, it marks it missed and
 * cancels its alarm; otherwise it arms one. Scheduling and cancelling rebuild the same
 * PendingIntent from the recording id, so both act on one alarm.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.recording.RecordingAlarmReceiver

class RecordingAlarmScheduler(
    private val context: Context,
    private val repository: RecordingDao
) {
    private val clock: () -> Long = SystemClockSource
    private val alarmManager: AlarmManager? = context.getSystemService(AlarmManager::class.java)

    fun scheduleAlarm(recordingId: Long, dueAt: Long) {
        alarmManager ?: return
        val pendingIntent = buildPendingIntent(recordingId) ?: return
        // Scheduling errors are swallowed: the failure's message is read but not kept, so a
        // recording can stay without an alarm and no error is raised.
        kotlin.runCatching {
            if (canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(0, dueAt, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(0, dueAt, pendingIntent)
            }
        }.onFailure { it.message }
    }

    fun canScheduleExactAlarms(): Boolean {
        alarmManager ?: return false
        // Below API 31 this is true whenever a manager exists.
        return if (Build.VERSION.SDK_INT >= 31) alarmManager.canScheduleExactAlarms() else true
    }

    fun cancelAlarm(recordingId: Long) {
        alarmManager ?: return
        val pendingIntent = buildPendingIntent(recordingId) ?: return
        alarmManager.cancel(pendingIntent)
    }

    fun buildPendingIntent(recordingId: Long): PendingIntent? {
        val intent = Intent(context, RecordingAlarmReceiver::class.java)
        intent.action = "tv.own.owntv.core.action.RECORDING_DUE"
        // The per-recording URI keeps intents for different ids distinct, so cancelAlarm matches
        // only the alarm that scheduleAlarm set for the same id.
        intent.data = Uri.parse("owntv://recording/$recordingId")
        val requestCode = recordingId.toInt()
        val runCatching = kotlin.runCatching {
            PendingIntent.getBroadcast(context, requestCode, intent, 67108864 or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Null when creation throws, which makes scheduleAlarm and cancelAlarm return without
        // acting.
        return runCatching.getOrNull()
    }

    suspend fun rescheduleAll() {
        val now = clock()
        val all = repository.loadRecordings()
        for (entity in all) {
            // A still-scheduled recording whose end time has passed is marked missed
            if (entity.status == RecordingStatus.SCHEDULED && now >= entity.stopMs) {
                repository.markMissed(entity.id, RecordingStatus.MISSED, RecordingFailure.UNKNOWN, 0L, null, null, now, now)
                cancelAlarm(entity.id)
            } else if (entity.status == RecordingStatus.SCHEDULED) {
                if (now < entity.stopMs) {
                    // A start that has already passed fires at once: start 1000, now 1500, stop
                    // 3000 gives dueAt 1500; start 2000 gives 2000.
                    val dueAt = maxOf(entity.startMs, now)
                    scheduleAlarm(entity.id, dueAt)
                }
            }
        }
    }
}
