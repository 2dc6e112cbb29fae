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
import unnamed.findSeriesRule
import unnamed.TitleNormalizer
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Job 20's series rules from the guide: after the setup wizard (by keys), the programme on now is
 * selected, its details opened and "Record series" pressed. The rule is stored through the first
 * commit's rule insert (SyncDispatcher) and applied at once: the later airing of the same title (its
 * case and spacing aside) is scheduled, the other programme is not; the button then stops the series,
 * and stopping it deletes the rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideRecordSeriesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Settles the screen until [done] holds, for at most 4 s. */
    private fun await(app: android.app.Activity, done: () -> Boolean): Boolean {
        for (i in 0 until 80) {
            if (done()) return true
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    @Suppress("UNCHECKED_CAST")
    private fun recordings(profileId: Long): List<RecordingEntity> =
        runBlocking { koin<RecordingManager>().recordingFlow(profileId).first() as List<RecordingEntity> }

    @Test
    fun aSeriesRecordedFromTheGuideSchedulesItsLaterAiringsAndStops() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val now = System.currentTimeMillis()
        val profileId = AppStart.profileId()
        val later = now + 86_400_000L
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
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1:9/live/ana/secret/101.ts", "bbc.news", null, "101", 0, false, 0, null, null, null, null, null, null, 0),
            ))
            koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
                EpgProgrammeEntity(0L, sourceId, "bbc.news", now - 1_800_000L, now + 1_800_000L, "Morning News", null, 1),
                EpgProgrammeEntity(0L, sourceId, "bbc.news", now + 1_800_000L, now + 3_600_000L, "Evening Film", null, 2),
                EpgProgrammeEntity(0L, sourceId, "bbc.news", later, later + 1_800_000L, "  MORNING news", null, 3),
            ))
        }
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        AppStart.press(app, "ENTER")
        val series = app.getString(com.guidetv.app.direct.R.string.recording_record_series)
        assertTrue(await(app) { series in AppStart.texts(app) })
        // Watch channel has the focus; record, then record series.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        val manager = koin<RecordingManager>()
        val key = TitleNormalizer.normalize("Morning News")
        assertTrue(await(app) { recordings(profileId).size == 2 })
        val channelId = recordings(profileId).first().channelId
        assertTrue(runBlocking { manager.findSeriesRule(profileId, channelId, key) } != null)
        assertEquals(listOf("Morning News", "  MORNING news"), recordings(profileId).sortedBy { it.programmeStartMs }.map { it.title })
        assertTrue(recordings(profileId).all { it.status == RecordingStatus.SCHEDULED })

        val stop = app.getString(com.guidetv.app.direct.R.string.recording_stop_series)
        assertTrue(await(app) { stop in AppStart.texts(app) })
        // The first button took the focus again when the programme's recording was scheduled.
        val watch = app.getString(com.guidetv.app.direct.R.string.content_epg_watch_channel)
        assertTrue(await(app) { AppStart.focused(app).any { it.contains(watch) } })
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { runBlocking { manager.findSeriesRule(profileId, channelId, key) } == null })
        assertTrue(await(app) { series in AppStart.texts(app) })
    }
}
