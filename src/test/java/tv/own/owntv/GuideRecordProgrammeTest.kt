package tv.own.owntv

import android.app.AlarmManager
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.RecordingStatus
import tv.own.owntv.core.model.SourceType
import unnamed.AnalyticsLogger
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.ProfileSourceEntity
import unnamed.RecordingEntity
import unnamed.RecordingManager
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource
import tv.own.stubs.StreamStub

/**
 * Job 20 from the guide: after the setup wizard (by keys), the programme after the one on now is
 * selected (RIGHT), its details opened and "Record" pressed: the first commit's
 * ReviewViewModel.scheduleRecording stores the programme's recording as SCHEDULED with its padded
 * window and sets its alarm (RecordingManager's schedule, RecordingAlarmScheduler); the details then
 * show the cancel button, which cancels it (RecordingManager.cancelRecording) and takes the alarm away.
 * Recorded again, Downloads > Live TV lists it under "Scheduled", as the first commit's recordings
 * list groups them. The programme on now, recorded from the guide, is due at once: its alarm fires
 * (RecordingAlarmReceiver), RecordingWorker writes the channel's stream to its file, and the list
 * shows it under "Recording now", then under "Completed" once the programme has ended.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideRecordProgrammeTest {
    private val stream = StreamStub()

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
        stream.close()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Settles the screen until [done] holds, for at most [rounds] rounds (80: about 4 s). */
    private fun await(app: android.app.Activity, rounds: Int = 80, done: () -> Boolean): Boolean {
        for (i in 0 until rounds) {
            if (done()) return true
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    /**
     * Takes the focus from wherever Downloads holds it (a tab, a row) to the sidebar's Guide: LEFT
     * until the focus stays put, then UP, until UP moves it from an entry of the sidebar (tabs
     * share names with its entries, and UP never leaves them; the shell may hand the focus back to
     * a tab just entered; a row that keeps LEFT goes UP towards the tabs), then up or down.
     */
    private fun toGuide(app: android.app.Activity) {
        val sidebar = listOf("Home", "Live TV", "Guide", "Movies", "Series", "Downloads", "Search", "Settings", "App", "Profiles")
        for (i in 0 until 12) {
            await(app, 400) { AppStart.focused(app).isNotEmpty() }
            val before = AppStart.focused(app)
            AppStart.press(app, "LEFT")
            if (await(app, 40) { AppStart.focused(app).let { it.isNotEmpty() && it != before } }) continue
            AppStart.press(app, "UP")
            if (before.singleOrNull() in sidebar && await(app, 40) { AppStart.focused(app) != before }) break
        }
        repeat(12) {
            val at = sidebar.indexOf(AppStart.focused(app).singleOrNull())
            if (at != 2) AppStart.press(app, if (at > 2) "UP" else "DOWN")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun recordings(profileId: Long): List<RecordingEntity> =
        runBlocking { koin<RecordingManager>().recordingFlow(profileId).first() as List<RecordingEntity> }

    private fun alarms(app: android.app.Activity): Map<Long, Long> =
        shadowOf(app.application.getSystemService(AlarmManager::class.java)).scheduledAlarms.associate {
            shadowOf(it.operation).savedIntent.data!!.lastPathSegment!!.toLong() to it.triggerAtMs
        }

    @Test
    fun aFutureProgrammeRecordedFromTheGuideIsScheduledWithItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        // An Xtream source of the active profile: one channel without catch-up, the programme on
        // now (ending in a minute and a half) and the one after it.
        val now = System.currentTimeMillis()
        val nowEnd = now + 90_000L
        val nextStart = now + 1_800_000L
        val profileId = AppStart.profileId()
        runBlocking {
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "secret", null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            koin<ChannelDao2>().insertAll(listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, stream.url("live", "clip.ts"), "bbc.news", null, "101", 0, false, 0, null, null, null, null, null, null, 0),
            ))
            koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
                EpgProgrammeEntity(0L, sourceId, "bbc.news", now - 1_800_000L, nowEnd, "Morning News", null, 1),
                EpgProgrammeEntity(0L, sourceId, "bbc.news", nextStart, nextStart + 3_600_000L, "Evening Film", null, 2),
            ))
        }
        // The guide, its row's programme on now, the next one, its details: watch channel, then record.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        AppStart.press(app, "RIGHT")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Evening Film ") } })
        AppStart.press(app, "ENTER")
        val record = app.getString(com.guidetv.app.direct.R.string.recording_record)
        assertTrue(await(app) { record in AppStart.texts(app) })
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(await(app) { recordings(profileId).isNotEmpty() })

        val recording = recordings(profileId).single()
        assertEquals(RecordingStatus.SCHEDULED, recording.status)
        assertEquals("Evening Film", recording.title)
        assertEquals(nextStart, recording.programmeStartMs)
        assertEquals(nextStart + 3_600_000L, recording.programmeStopMs)
        assertEquals(stream.url("live", "clip.ts"), recording.streamUrl)
        // The padded window holds the programme, and the alarm is set for the window's start.
        assertTrue(recording.startMs <= nextStart && recording.stopMs >= nextStart + 3_600_000L)
        // (The row is stored before its alarm is set.)
        assertTrue(await(app) { recording.id in alarms(app) })
        assertEquals(recording.startMs, alarms(app)[recording.id])

        // The details now offer to cancel it (the focus back on watch channel): the recording is
        // cancelled, its alarm goes and the record button is back.
        val cancel = app.getString(com.guidetv.app.direct.R.string.common_cancel)
        assertTrue(await(app) { cancel in AppStart.texts(app) })
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(await(app) { recordings(profileId).single().status == RecordingStatus.CANCELLED })
        assertTrue(recording.id !in alarms(app))
        assertTrue(await(app) { record in AppStart.texts(app) })

        // Recorded again, it is listed under Downloads > Live TV as scheduled (the cancelled one not).
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(await(app) { recordings(profileId).any { it.status == RecordingStatus.SCHEDULED } })
        AppStart.press(app, "BACK")
        repeat(6) { if (AppStart.focused(app) != listOf("Guide")) AppStart.press(app, "LEFT") }
        AppStart.down(app, "Downloads")
        AppStart.open(app)
        val scheduled = app.getString(com.guidetv.app.direct.R.string.recording_group_scheduled)
        assertTrue(AppStart.texts(app).toString(), await(app) { AppStart.texts(app).containsAll(listOf(scheduled, "Evening Film")) })
        assertEquals(1, AppStart.texts(app).count { it == "Evening Film" })

        // The programme on now, recorded from the guide (on an unmetered network), starts at once
        // and is listed as recording now, then as completed once it has ended.
        toGuide(app)
        AppStart.open(app)
        assertTrue(AppStart.texts(app).toString() + AppStart.focused(app), await(app, 400) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        AppStart.press(app, "ENTER")
        // The guide may give the row's focus back on the film recorded before (its details offer to cancel): LEFT to the one on now.
        assertTrue(AppStart.texts(app).toString(), await(app, 400) { AppStart.texts(app).let { record in it || cancel in it } })
        if (record !in AppStart.texts(app)) AppStart.press(app, "BACK", "LEFT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app, 400) { record in AppStart.texts(app) })
        AppStart.press(app, "DOWN", "ENTER", "BACK")
        repeat(6) { if (AppStart.focused(app) != listOf("Guide")) AppStart.press(app, "LEFT") }
        AppStart.down(app, "Downloads")
        AppStart.open(app)
        val recordingNow = app.getString(com.guidetv.app.direct.R.string.recording_group_now)
        assertTrue(AppStart.texts(app).toString(), await(app) { RecordingJobTest.wifiUp(app); AppStart.texts(app).containsAll(listOf(recordingNow, "Morning News")) })
        val completed = app.getString(com.guidetv.app.direct.R.string.recording_group_completed)
        assertTrue(AppStart.texts(app).toString(), await(app, 4000) { AppStart.texts(app).containsAll(listOf(completed, "Morning News")) })
        val done = recordings(profileId).single { it.title == "Morning News" }
        assertTrue(done.toString(), done.bytes > 0 && java.io.File(done.filePath!!).length() == done.bytes)
    }
}
