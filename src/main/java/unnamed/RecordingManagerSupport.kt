package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.datastore.preferences.core.Preferences
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.live.StreamPurpose
import tv.own.owntv.core.model.RecordingFailure
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.recording.RecordingWorker
import tv.own.owntv.core.settings.SettingsRepository

// The pieces RecordingManager and RecordingAlarmScheduler use beside the recordings DAO.

/** The recordings DAO under the names RecordingManager and RecordingDownloader use. */
typealias RecordingSource = RecordingDao
typealias RecordingSourceImpl = RecordingDaoImpl

/** The wall clock RecordingAlarmScheduler compares recording times with. */
object SystemClockSource : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}

/** Every row of `recordings`, earliest start first (RecordingAlarmScheduler.rescheduleAll). */
suspend fun RecordingDao.loadRecordings(): List<RecordingEntity> =
    performSuspending((this as RecordingDaoImpl).db, true, false) { conn ->
        conn.prepare("SELECT * FROM recordings ORDER BY startMs ASC").use { st -> readRecordings(st) }
    }

/** Writes a recording's outcome (RecordingAlarmScheduler marks a recording missed with it). */
suspend fun RecordingDao.markMissed(
    id: Long, status: RecordingStatus, failure: RecordingFailure, bytes: Long, filePath: String?,
    startedAt: Long?, endedAt: Long?, updatedAt: Long,
) {
    (this as RecordingDaoImpl).updateStatus(id, status, failure, bytes, filePath, startedAt, endedAt, updatedAt)
}

/** Reads every row of [st] (a `SELECT * FROM recordings ...`) as RecordingEntity. */
fun readRecordings(st: SQLiteStatement): List<RecordingEntity> {
    val columns = HashMap<String, Int>()
    for (i in 0 until st.getColumnCount()) columns[st.getColumnName(i)] = i
    fun col(name: String): Int = columns[name] ?: throw IllegalStateException("recordings has no column $name")
    fun text(name: String): String? = col(name).let { if (st.isNull(it)) null else st.getText(it) }
    fun long(name: String): Long? = col(name).let { if (st.isNull(it)) null else st.getLong(it) }
    val rows = ArrayList<RecordingEntity>()
    while (st.step()) {
        rows.add(
            RecordingEntity(
                long("id") ?: 0L, long("profileId") ?: 0L, long("sourceId") ?: 0L, long("channelId") ?: 0L,
                text("channelName"), text("channelIconUrl"), text("epgChannelId"), text("streamUrl"), text("httpHeaders"),
                text("title"), text("description"),
                long("programmeStartMs") ?: 0L, long("programmeStopMs") ?: 0L, long("startMs") ?: 0L, long("stopMs") ?: 0L,
                RecordingStatus.valueOf(text("status") ?: RecordingStatus.SCHEDULED.name),
                RecordingFailure.valueOf(text("failure") ?: RecordingFailure.NONE.name),
                text("filePath"), long("bytes") ?: 0L, long("startedAt"), long("endedAt"), long("ruleId"),
                long("createdAt") ?: 0L, long("updatedAt") ?: 0L,
            )
        )
    }
    return rows
}

/**
 * Holds RecordingManager's recording actions back while its startup pass runs: [stopped] is set
 * when the manager is built and cleared once the pass (ManagerTask kind 0) has rescheduled the
 * stored recordings; RecordingManager.awaitReady waits for that.
 */
class RecordingStartupGate {
    @Volatile
    @JvmField
    var stopped: Boolean = false
}

/** A recording's padded window (RecordingManager.computePaddedWindow): record from [start] to [end], epoch ms. */
data class RecordingWindow(@JvmField val start: Long, @JvmField val end: Long)

/**
 * RecordingManager's background work, chosen by [kind]:
 * 0 the startup pass: reschedules the stored recordings (a scheduled one whose end has passed is
 *   marked missed) and then opens the startup gate;
 * 1 stops [recording]: its alarm is cancelled and the row is CANCELLED, keeping what was written;
 * 2 waits until the startup pass has run;
 * 9 deletes [recording]: its alarm is cancelled, its file (or document) and its row removed;
 * 12 cancels the scheduled [recording]: its alarm is cancelled and the row is CANCELLED with no
 *   bytes, file or start.
 */
class ManagerTask(
    private val manager: RecordingManager,
    private val recording: RecordingEntity?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = manager.recordingSource as RecordingSourceImpl
        when (kind) {
            0 -> try {
                manager.alarmScheduler.rescheduleAll()
            } finally {
                manager.downloader.stopped = false
            }
            2 -> while (manager.downloader.stopped) delay(100L)
            1 -> {
                val r = recording!!
                // Only a recording still ahead or under way can be stopped.
                if (r.status != RecordingStatus.SCHEDULED && r.status != RecordingStatus.RECORDING) return
                manager.alarmScheduler.cancelAlarm(r.id)
                val now = System.currentTimeMillis()
                dao.updateStatus(r.id, RecordingStatus.CANCELLED, RecordingFailure.NONE, r.bytes, r.filePath, r.startedAt, now, now)
            }
            9 -> {
                val r = recording!!
                manager.alarmScheduler.cancelAlarm(r.id)
                deleteOutput(manager.context, r.filePath)
                performSuspending(dao.db, false, true) { conn ->
                    conn.prepare("DELETE FROM recordings WHERE id = ?").use { st ->
                        st.bindLong(1, r.id)
                        st.step()
                    }
                }
            }
            12 -> {
                val r = recording!!
                // The alarm goes first, so it cannot fire for a row about to be cancelled.
                manager.alarmScheduler.cancelAlarm(r.id)
                val now = System.currentTimeMillis()
                dao.updateStatus(r.id, RecordingStatus.CANCELLED, RecordingFailure.NONE, 0L, null, null, now, now)
            }
            else -> throw IllegalArgumentException("No recording task of kind $kind")
        }
    }

    // A content:// path is a document of the storage the user picked; any other is a file.
    private fun deleteOutput(context: Context, path: String?) {
        if (path.isNullOrBlank()) return
        runCatching {
            if (path.startsWith("content://", ignoreCase = true)) {
                DocumentsContract.deleteDocument(context.contentResolver, Uri.parse(path))
            } else {
                File(path).delete()
            }
        }
    }
}

/**
 * The recording of profile [profileId] on channel [channelId] whose programme overlaps
 * [startMs, stopMs), cancelled ones left out; null when there is none.
 */
class RangeQuery(
    private val profileId: Long,
    private val channelId: Long,
    private val startMs: Long,
    private val stopMs: Long,
    private val dao: RecordingDaoImpl,
) : (SQLiteConnection) -> RecordingEntity? {
    override fun invoke(conn: SQLiteConnection): RecordingEntity? =
        conn.prepare(
            "SELECT * FROM recordings WHERE profileId = ? AND channelId = ? AND programmeStartMs < ? " +
                "AND programmeStopMs > ? AND status != ? ORDER BY startMs ASC LIMIT 1"
        ).use { st ->
            st.bindLong(1, profileId)
            st.bindLong(2, channelId)
            st.bindLong(3, stopMs)
            st.bindLong(4, startMs)
            st.bindText(5, RecordingStatus.CANCELLED.name)
            readRecordings(st).firstOrNull()
        }
}

/**
 * The recordings of profile [profileId], latest start first ([kind] 17 is this lookup; the
 * series-rule pass, RecordingSync, reads the same list).
 */
class RecordingLookup(
    private val profileId: Long,
    private val dao: RecordingDaoImpl,
    private val kind: Int,
) : (SQLiteConnection) -> List<RecordingEntity> {
    override fun invoke(conn: SQLiteConnection): List<RecordingEntity> =
        conn.prepare("SELECT * FROM recordings WHERE profileId = ? ORDER BY startMs DESC").use { st ->
            st.bindLong(1, profileId)
            readRecordings(st)
        }
}

/**
 * The latest recording of profile [profileId] on channel [channelId] whose title normalises
 * (TitleNormalizer) to [normalizedTitle]; null when there is none. [kind] 6 is this lookup.
 */
class TitleQuery(
    private val profileId: Long,
    private val channelId: Long,
    private val normalizedTitle: String,
    private val kind: Int,
) : (SQLiteConnection) -> RecordingEntity? {
    override fun invoke(conn: SQLiteConnection): RecordingEntity? =
        conn.prepare("SELECT * FROM recordings WHERE profileId = ? AND channelId = ? ORDER BY programmeStartMs DESC").use { st ->
            st.bindLong(1, profileId)
            st.bindLong(2, channelId)
            readRecordings(st).firstOrNull { TitleNormalizer.normalize(it.title ?: "") == normalizedTitle }
        }
}

/**
 * Starts the recording work (RecordingWorker, unique work "owntv-recordings", kept when already
 * queued), as DelayUtils.scheduleRecordingWork does; recordings may use mobile data only when the
 * setting allows it.
 */
object ClientFactory {
    @JvmStatic
    fun create(context: Context, overMobileData: Boolean): RecordingWorkLauncher =
        RecordingWorkLauncher(context.applicationContext, overMobileData)
}

class RecordingWorkLauncher(private val context: Context, private val overMobileData: Boolean) {
    fun start() {
        val network = if (overMobileData) NetworkType.CONNECTED else NetworkType.UNMETERED
        val request = OneTimeWorkRequest.Builder(RecordingWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(network).build())
            .addTag("owntv-recordings")
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("owntv-recordings", ExistingWorkPolicy.KEEP, request)
    }
}

// The recording settings (SettingsKeys), with the recording settings screen's defaults.
private fun SettingsRepository.setting(key: Preferences.Key<*>, fallback: Any): Flow<Any> =
    @Suppress("UNCHECKED_CAST")
    (panelFlow { prefs -> (prefs as Preferences)[key] ?: fallback } as Flow<Any>)

/** Whether a recording keeps one connection of its source to itself (recording_reserve_connection). */
val SettingsRepository.recordingFlag: Flow<Boolean>
    @Suppress("UNCHECKED_CAST") get() = setting(SettingsKeys.recordingReserveConnection, false) as Flow<Boolean>

/** Whether the recording work may run on mobile data (recording_over_mobile_data). */
val SettingsRepository.clientConfig: Flow<Boolean>
    @Suppress("UNCHECKED_CAST") get() = setting(SettingsKeys.recordingOverMobileData, false) as Flow<Boolean>

/** The minutes recorded before and after a programme (recording_pre_roll_minutes, _post_roll_). */
suspend fun SettingsRepository.recordingPadding(): Pair<Int, Int> =
    Pair(
        (setting(SettingsKeys.recordingPreRollMinutes, 0).first() as Number).toInt(),
        (setting(SettingsKeys.recordingPostRollMinutes, 0).first() as Number).toInt(),
    )

/**
 * The streams open per source and purpose, which a source's connection limit
 * (SourceEntity.maxConnections) is checked against before a recording opens one: the recordings
 * under way on the source (status RECORDING). Streams the player has open are not known here.
 */
class SourceStreamGate(private val recordings: RecordingDao) {
    /** The streams open now on source [sourceId], by purpose. */
    suspend fun resolve(sourceId: Long): Map<StreamPurpose, Int> {
        val running = performSuspending((recordings as RecordingDaoImpl).db, true, false) { conn ->
            conn.prepare("SELECT COUNT(*) FROM recordings WHERE sourceId = ? AND status = ?").use { st ->
                st.bindLong(1, sourceId)
                st.bindText(2, RecordingStatus.RECORDING.name)
                if (st.step()) st.getLong(0).toInt() else 0
            }
        }
        return if (running > 0) mapOf(StreamPurpose.RECORDING to running) else emptyMap()
    }
}

/** Whether a stream may open on a source, and when not, why. */
data class StreamAdmission(@JvmField val allowed: Boolean, @JvmField val reason: String?)

/**
 * Whether a [purpose] stream may open on [source] while the streams in [openStreams] are open.
 * A source without a known limit (maxConnections 0 or less) always admits; otherwise the open
 * streams must leave a connection free. With [reserveForRecording] one connection stays kept for
 * recordings, so watching may not take the last one.
 */
fun createStream(
    source: SourceEntity?,
    openStreams: Map<StreamPurpose, Int>,
    purpose: StreamPurpose,
    reserveForRecording: Boolean,
): StreamAdmission {
    if (source == null) return StreamAdmission(false, "source not found")
    val limit = source.maxConnections
    if (limit <= 0) return StreamAdmission(true, null)
    val inUse = openStreams.values.sum()
    val free = limit - inUse
    val needed = if (purpose == StreamPurpose.WATCHING && reserveForRecording) 2 else 1
    return if (free >= needed) StreamAdmission(true, null)
    else StreamAdmission(false, "all $limit connections of the source are in use")
}

/**
 * The series-rule pass (RecordingManager.cleanup, run after a guide sync): every enabled rule of
 * `recording_rules` schedules the programmes of its channel's guide for the next 14 days whose
 * title normalises (TitleNormalizer) to the rule's titleKey, unless they have ended or a recording
 * of that profile and channel already starts with them. The rule's guide id wins over the
 * channel's; a rule without either, or whose channel is gone, is skipped. Each new recording gets
 * the padded window (RecordingManager.computePaddedWindow) and an alarm at its start.
 */
class SeriesRuleScheduler(private val manager: RecordingManager) {

    private class Rule(val id: Long, val profileId: Long, val sourceId: Long, val channelId: Long, val epgChannelId: String?, val titleKey: String)

    private class ChannelRow(
        val sourceId: Long, val name: String, val logoUrl: String?, val streamUrl: String,
        val epgChannelId: String?, val httpHeaders: String?,
    )

    private class Programme(val startMs: Long, val stopMs: Long, val title: String, val description: String?)

    /** Runs the pass; returns the recordings scheduled. */
    suspend fun run(): Int {
        val db = (manager.recordingSource as RecordingSourceImpl).db
        val now = System.currentTimeMillis()
        val rules = performSuspending(db, true, false) { conn ->
            conn.prepare("SELECT id, profileId, sourceId, channelId, epgChannelId, titleKey FROM recording_rules WHERE enabled != 0").use { st ->
                val rows = ArrayList<Rule>()
                while (st.step()) {
                    rows.add(Rule(st.getLong(0), st.getLong(1), st.getLong(2), st.getLong(3), if (st.isNull(4)) null else st.getText(4), st.getText(5)))
                }
                rows
            }
        }
        var scheduled = 0
        for (rule in rules) {
            if (rule.titleKey.isBlank()) continue
            val channel = performSuspending(db, true, false) { conn -> channelRow(conn, rule.channelId) } ?: continue
            val epgChannelId = rule.epgChannelId?.takeIf { it.isNotBlank() } ?: channel.epgChannelId?.takeIf { it.isNotBlank() } ?: continue
            val programmes = performSuspending(db, true, false) { conn ->
                programmes(conn, channel.sourceId, epgChannelId, now, now + 14L * 86_400_000L)
            }
            val recordedStarts = performSuspending(db, true, false) { conn ->
                conn.prepare("SELECT programmeStartMs FROM recordings WHERE profileId = ? AND channelId = ?").use { st ->
                    st.bindLong(1, rule.profileId)
                    st.bindLong(2, rule.channelId)
                    val starts = HashSet<Long>()
                    while (st.step()) starts.add(st.getLong(0))
                    starts
                }
            }
            for (p in programmes) {
                if (p.stopMs <= now || p.startMs in recordedStarts) continue
                if (TitleNormalizer.normalize(p.title) != rule.titleKey) continue
                val window = manager.computePaddedWindow(p.startMs, p.stopMs)
                val id = performSuspending(db, false, true) { conn -> insert(conn, rule, channel, epgChannelId, p, window, now) }
                recordedStarts.add(p.startMs)
                manager.alarmScheduler.scheduleAlarm(id, maxOf(window.start, now))
                scheduled++
            }
        }
        return scheduled
    }

    private fun channelRow(conn: SQLiteConnection, channelId: Long): ChannelRow? =
        conn.prepare("SELECT sourceId, name, logoUrl, streamUrl, epgChannelId, httpHeaders FROM channels WHERE id = ?").use { st ->
            st.bindLong(1, channelId)
            if (!st.step()) return@use null
            ChannelRow(
                st.getLong(0), st.getText(1), if (st.isNull(2)) null else st.getText(2), st.getText(3),
                if (st.isNull(4)) null else st.getText(4), if (st.isNull(5)) null else st.getText(5),
            )
        }

    // Guide ids are compared as the guide stores them, ignoring case and surrounding spaces.
    private fun programmes(conn: SQLiteConnection, sourceId: Long, epgChannelId: String, from: Long, to: Long): List<Programme> =
        conn.prepare(
            "SELECT startMs, stopMs, title, description FROM epg_programmes WHERE sourceId = ? AND lower(trim(epgChannelId)) = ? " +
                "AND stopMs > ? AND startMs < ? ORDER BY startMs ASC"
        ).use { st ->
            st.bindLong(1, sourceId)
            st.bindText(2, epgChannelId.trim().lowercase())
            st.bindLong(3, from)
            st.bindLong(4, to)
            val rows = ArrayList<Programme>()
            while (st.step()) rows.add(Programme(st.getLong(0), st.getLong(1), st.getText(2), if (st.isNull(3)) null else st.getText(3)))
            rows
        }

    private fun insert(
        conn: SQLiteConnection, rule: Rule, channel: ChannelRow, epgChannelId: String, p: Programme, window: RecordingWindow, now: Long,
    ): Long {
        conn.prepare(
            "INSERT INTO recordings (profileId, sourceId, channelId, channelName, channelIconUrl, epgChannelId, streamUrl, httpHeaders, " +
                "title, description, programmeStartMs, programmeStopMs, startMs, stopMs, status, failure, filePath, bytes, startedAt, " +
                "endedAt, ruleId, createdAt, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL, 0, NULL, NULL, ?, ?, ?)"
        ).use { st ->
            st.bindLong(1, rule.profileId)
            st.bindLong(2, channel.sourceId)
            st.bindLong(3, rule.channelId)
            st.bindText(4, channel.name)
            if (channel.logoUrl == null) st.bindNull(5) else st.bindText(5, channel.logoUrl)
            st.bindText(6, epgChannelId)
            st.bindText(7, channel.streamUrl)
            if (channel.httpHeaders == null) st.bindNull(8) else st.bindText(8, channel.httpHeaders)
            st.bindText(9, p.title)
            if (p.description == null) st.bindNull(10) else st.bindText(10, p.description)
            st.bindLong(11, p.startMs)
            st.bindLong(12, p.stopMs)
            st.bindLong(13, window.start)
            st.bindLong(14, window.end)
            st.bindText(15, RecordingStatus.SCHEDULED.name)
            st.bindText(16, RecordingFailure.NONE.name)
            st.bindLong(17, rule.id)
            st.bindLong(18, now)
            st.bindLong(19, now)
            st.step()
        }
        return conn.prepare("SELECT last_insert_rowid()").use { st -> st.step(); st.getLong(0) }
    }
}
