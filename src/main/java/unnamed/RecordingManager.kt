package unnamed

import android.content.Context
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.settings.SettingsRepository

class RecordingManager(
    val context: Context,
    val recordingSource: RecordingSource,
    val cacheSource: CacheProvider,
    val clock: SettingsRepository,
    val streamResolver: SourceStreamGate,
    val downloader: RecordingStartupGate,
    val alarmScheduler: RecordingAlarmScheduler,
    val dao: ChannelDao2,
    val analytics: AnalyticsLogger,
) {
    /**
     * SupervisorJob keeps one failing launched task from cancelling the others in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        downloader.stopped = true
        scope.launch(block = ManagerTask(this, null, 0))
    }

    suspend fun awaitReady() {
        withContext(Dispatchers.IO, ManagerTask(this, null, 2))
    }

    suspend fun resolveRecording(id: Long): Any? {
        // The casts below throw ClassCastException if another implementation is supplied.
        val cached = cacheSource.getById(id)
        val resolved = streamResolver.resolve(id)
        val purpose = StreamPurpose.RECORDING
        // The recording flag is read once, at the time of the call.
        return createStream(cached, resolved, purpose, clock.recordingFlag.first())
    }

    fun playbackSource(q: RecordingEntity) {
        scope.launch(block = ManagerTask(this, q, 12))
    }

    suspend fun awaitRecordingChange(firstKey: Long, secondKey: Long, thirdKey: Long, fourthKey: Long): Any? {
        val source = recordingSource as RecordingSourceImpl
        // Keys reach RangeQuery in the order first, fourth, third, second.
        return performSuspending(source.db, true, false, RangeQuery(firstKey, fourthKey, thirdKey, secondKey, source))
    }

    fun recordingFlow(id: Long): Flow<*> {
        val source = recordingSource as RecordingSourceImpl
        // Room re-runs the lookup whenever the "recordings" table changes.
        return createFlow(source.db, false, arrayOf("recordings"), RecordingLookup(id, source, 17))
    }

    suspend fun createNotification(): Any {
        val client = ClientFactory.create(context, clock.clientConfig.first())
        client.start()
        return client
    }

    suspend fun cacheManager(firstKey: Long, secondKey: Long, title: String): Any? {
        val normalized = TitleNormalizer.normalize(title)
        return performSuspending(
            (recordingSource as RecordingSourceImpl).db,
            true,
            false,
            TitleQuery(firstKey, secondKey, normalized, 6),
        )
    }

    fun cancelRecording(q: RecordingEntity) {
        scope.launch(block = ManagerTask(this, q, 1))
    }

    suspend fun analytics(q: RecordingEntity): Any? =
        withContext(Dispatchers.IO, ManagerTask(this, q, 9))

    suspend fun computePaddedWindow(startAt: Long, endAt: Long): RecordingWindow {
        val padding = clock.recordingPadding()
        val before = padding.first
        val after = padding.second
        // Without exact alarms the recording starts a few minutes earlier
        val extra = if (alarmScheduler.canScheduleExactAlarms()) {
            0
        } else {
            3
        }
        // Each padding is clamped to 0..30 minutes, and the extra 3 minutes apply only before the
        // start.
        val beforeMinutes = before.coerceIn(0, 30) + extra
        val afterMinutes = after.coerceIn(0, 30)

        val start = startAt - beforeMinutes * 60000L
        // The end is at least one minute after the padded start. For example, with
        // startAt=1_000_000, endAt=1_300_000, padding 5/10 and exact alarms: start=700_000 and
        // end=1_900_000.
        val end = maxOf(afterMinutes * 60000L + endAt, 60000L + start)
        return RecordingWindow(start, end)
    }

    /**
     * EpgSyncWorker's pass once a guide was replaced: the series rules are applied to the new
     * guide (the matching programmes not yet recorded are scheduled, SeriesRuleScheduler), then
     * the stored recordings are passed over as at start (RecordingAlarmScheduler.rescheduleAll: a
     * scheduled recording whose end has passed is marked missed, every other gets its alarm).
     * Returns the recordings the rules scheduled.
     */
    suspend fun cleanup(): Int {
        val scheduled = SeriesRuleScheduler(this).run()
        alarmScheduler.rescheduleAll()
        return scheduled
    }
}
