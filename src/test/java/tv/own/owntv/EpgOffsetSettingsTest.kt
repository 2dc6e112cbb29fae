package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository
import unnamed.AnalyticsLogger
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Job 11 (the guide offset) from the start, by keys: the shell's Settings list opens the EPG
 * offset dialog; plus twice moves the stored offset up by two steps and the label shows it;
 * Reset sets it back to 0 (the label shows "off"); Done closes the dialog, the focus back on its row. With +15 min set, Live
 * TV shows the programme on now with its times moved by the offset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class EpgOffsetSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun offset() = runBlocking { GlobalContext.get().get<SettingsRepository>().epgOffsetMinutes.first() as Int }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun plusMovesTheOffsetAndResetClearsIt() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to EPG offset (the twelfth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_epg_offset_dialog_description) in AppStart.texts(app) })
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.common_off) in AppStart.texts(app))

        // The minus button has the focus: right to plus, two presses.
        AppStart.press(app, "RIGHT", "ENTER", "ENTER")
        assertTrue(await(app) { offset() == 30 })
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.content_epg_shift_minutes, "+", "30") in AppStart.texts(app) })

        // Down to the button row (Done, under plus), left to Reset (shown while an offset is set):
        // it sets the offset back to 0.
        AppStart.press(app, "DOWN", "LEFT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { offset() == 0 })
        assertTrue(await(app) { app.getString(R.string.common_off) in AppStart.texts(app) })

        // The focus is on Done now: it closes the dialog, back to the rows, where the Time offset
        // row has the focus again.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_epg_offset_dialog_description) in AppStart.texts(app) &&
                app.getString(R.string.common_done) !in AppStart.texts(app) })
        assertEquals(0, offset())
        val row = app.getString(R.string.content_epg_time_offset)
        assertTrue(AppStart.focused(app).toString(), await(app) { AppStart.focused(app).any { it.startsWith(row) } })

        // Plus once (+15 min), Done; in Live TV the channel's programme on now shows its times moved
        // by the offset, as the guide shows them.
        val start = addChannelWithGuide()
        AppStart.press(app, "ENTER", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { offset() == 15 })
        AppStart.press(app, "DOWN", "ENTER", "LEFT")
        AppStart.down(app, app.getString(R.string.common_nav_live_tv))
        AppStart.open(app)
        val time = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
        val shifted = time.format(java.util.Date(start + 900_000L)) + " - " + time.format(java.util.Date(start + 7_200_000L + 900_000L))
        assertTrue(AppStart.texts(app).toString(), await(app) { shifted in AppStart.texts(app) && "Morning News" in AppStart.texts(app) })
    }

    /** A source of the active profile with one channel whose guide has a programme on now; gives its start. */
    private fun addChannelWithGuide(): Long = runBlocking {
        val now = System.currentTimeMillis()
        val koin = GlobalContext.get()
        val sources = koin.get<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin.get<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin.get<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1/1.ts", "bbc.news", null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )
        koin.get<AnalyticsLogger>().insertProgrammes(sourceId, listOf(EpgProgrammeEntity(0L, sourceId, "bbc.news", now - 3_600_000L, now + 3_600_000L, "Morning News", null, 1)))
        now - 3_600_000L
    }
}
