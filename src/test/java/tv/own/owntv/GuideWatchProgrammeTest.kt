package tv.own.owntv

import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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
import unnamed.AnalyticsLogger
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Jobs 13 and 18 from the guide, through the first commit's ChannelSelectHandler (mode 1, a guide
 * programme chosen): after the setup wizard (by keys), the programme before the one on now of an
 * Xtream catch-up channel is selected (LEFT), its details opened and "watch from start" pressed:
 * the player shows full screen and opens the programme's timeshift URL (ChannelsViewModel's
 * archive: jumpToZapIndex, loadArchiveStream, the first commit's CategoryApi.timeshiftUrl) and
 * keeps the focus (ENTER shows its tools).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideWatchProgrammeTest {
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

    private fun playerShown(app: android.app.Activity): Boolean {
        fun walk(v: android.view.View): Boolean =
            v is MpvSurfaceView || (v is android.view.ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(app.window.decorView)
    }

    @Test
    fun aPastProgrammeWatchedFromStartInTheGuideOpensItsTimeshiftUrl() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        // An Xtream source of the active profile: one channel with three days of catch-up, a
        // programme that ended an hour ago (30 minutes long) and the one on now.
        val now = System.currentTimeMillis()
        val pastStart = now - 5_400_000L
        runBlocking {
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "secret", null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            koin<ChannelDao2>().insertAll(listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1:9/live/ana/secret/101.ts", "bbc.news", null, "101", 0, true, 3, null, null, null, null, null, null, 0),
            ))
            koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
                EpgProgrammeEntity(0L, sourceId, "bbc.news", pastStart, pastStart + 1_800_000L, "Early News", null, 1),
                EpgProgrammeEntity(0L, sourceId, "bbc.news", pastStart + 1_800_000L, now + 1_800_000L, "Morning News", null, 2),
            ))
        }
        // The guide, its row's programme on now, the one before it, its details, "watch from start".
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        // LEFT once the guide's row holds the focus.
        assertTrue(AppStart.focused(app).toString(), await(app) { AppStart.focused(app).any { "BBC News" in it.split("/") } })
        AppStart.press(app, "LEFT")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Early News ") } })
        AppStart.press(app, "ENTER")
        val fromStart = app.getString(com.guidetv.app.direct.R.string.content_epg_watch_start)
        assertTrue(await(app) { fromStart in AppStart.texts(app) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { playerShown(app) })
        // The panel's timeshift form: /timeshift/user/password/minutes/start (device zone)/stream id.ts
        val date = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getDefault() }.format(Date(pastStart))
        val expected = "http://127.0.0.1:9/timeshift/ana/secret/30/$date/101.ts"
        val player = koin<MpvPlayer>()
        await(app) { player.url == expected }
        assertEquals(expected, player.url)
        assertTrue(!player.isLive)
        // The programme plays from its start (the first commit's launch asks for it not paused).
        assertTrue(await(app) { player.mpv?.getPropertyBoolean("pause") == false })
        // The player keeps the focus over the Live TV screen opened beneath it: ENTER shows its tools.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.focused(app).toString(), await(app) { app.getString(com.guidetv.app.direct.R.string.player_tool_audio) in AppStart.focused(app) })
    }
}
