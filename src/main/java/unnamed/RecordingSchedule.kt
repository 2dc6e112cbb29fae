package unnamed

import androidx.room.util.performSuspending
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus

/**
 * RecordingManager's schedule (the manager's task case 9 in RecordingTask, which the tree does not
 * compile; ChannelListViewModel.scheduleRecording calls it): stores [recording] as SCHEDULED with
 * the file it will be written to and sets its alarm. A duplicate (same channel, programme start
 * and programme end) that is still active is returned as it is, with no new file or alarm; a
 * missed or cancelled one is scheduled again under its id. No alarm is set once the end has
 * passed; a recording already under way is armed for now.
 */
suspend fun RecordingManager.schedule(recording: RecordingEntity): RecordingEntity = withContext(Dispatchers.IO) {
    val dao = recordingSource as RecordingDaoImpl
    val existing = performSuspending(dao.db, true, false) { conn ->
        conn.prepare("SELECT * FROM recordings WHERE channelId = ? AND programmeStartMs = ? AND programmeStopMs = ? LIMIT 1").use { st ->
            st.bindLong(1, recording.channelId)
            st.bindLong(2, recording.programmeStartMs)
            st.bindLong(3, recording.programmeStopMs)
            readRecordings(st).firstOrNull()
        }
    }
    if (existing != null && existing.status != RecordingStatus.MISSED && existing.status != RecordingStatus.CANCELLED) {
        return@withContext existing
    }
    // The app's storage (TV folder), as the recording engine writes there without a path.
    val storage = FileOutput(File(context.getExternalFilesDir(null) ?: context.filesDir, "OwnTV"))
    // Hyphens replace the time colons because colons are stripped from file names below.
    val date = SimpleDateFormat("yyyy-MM-dd HH-mm", Locale.US).format(Date(recording.startMs))
    val name = (recording.title ?: "").takeIf { it.isNotBlank() } ?: "recording"
    // Replaces \ / : * ? " < > | with spaces; the 120-character cap applies before " - <date>.ts".
    val cleaned = Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).replaceAll(" ").trim()
    val fileName = (if (cleaned.isBlank()) "untitled" else cleaned).take(120)
    val file = storage.open("TV", "$fileName - $date.ts")
    // Reusing the missed or cancelled row's id makes the write replace that row, while 0 creates
    // a new one. Bytes and start/end times are kept (mask bits 262144, 524288, 1048576).
    val scheduled = RecordingEntity.copy(
        recording, existing?.id ?: 0L, RecordingStatus.SCHEDULED, RecordingFailure.NONE, file?.path(),
        System.currentTimeMillis(), 262144 or 524288 or 1048576,
    )
    val insertedId = performSuspending(dao.db, false, true) { conn -> dao.insertAdapter.insertAndReturnId(conn, scheduled) }
    val saved = RecordingEntity.copy(
        scheduled, if (insertedId <= 0L) scheduled.id else insertedId, null, null, null, 0L,
        32768 or 65536 or 131072 or 262144 or 524288 or 1048576 or 8388608,
    )
    val now = System.currentTimeMillis()
    if (now < saved.stopMs) {
        alarmScheduler.scheduleAlarm(saved.id, maxOf(saved.startMs, now))
    }
    saved
}
