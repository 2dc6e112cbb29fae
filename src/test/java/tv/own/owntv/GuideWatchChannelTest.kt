package tv.own.owntv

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
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AnalyticsLogger
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.MpvSurfaceView
import unnamed.ProfileSourceEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Job 16 from the guide, through the first commit's ChannelSelectHandler (mode 0) the shell hands
 * the guide's watch button to: after the setup wizard (by keys), the channel of the programme whose
 * details are open is chosen: the player shows full screen, the channel is kept as the last live
 * channel (what the LAST_CHANNEL startup mode opens), and closing the player leaves the shell on
 * Live TV, not on the guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideWatchChannelTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** A source of the active profile with two live channels and the guide of the first; its id. */
    private fun addCatalogToActiveProfile(): Long = runBlocking {
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1/1.ts", "bbc.news", null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, ids[0], "Sport 1", null, "http://127.0.0.1/2.ts", null, null, "2", 0, false, 0, null, null, null, null, null, null, 0),
            ),
        )
        koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
            EpgProgrammeEntity(0L, sourceId, "bbc.news", now - 3_600_000L, now + 1_800_000L, "Morning News", null, 1),
        ))
        sourceId
    }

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

    private fun lastLiveChannel(): Any? =
        runBlocking { koin<AppDatabase>().panelFlow { (it as androidx.datastore.preferences.core.Preferences)[SettingsKeys.lastLiveChannel] }.first() }

    @Test
    fun aChannelWatchedFromTheGuideOpensLiveTvFullScreen() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        val sourceId = addCatalogToActiveProfile()
        val news = runBlocking { koin<ChannelDao2>().getByRemoteIds(sourceId, listOf("1")).single() }
        // The guide, its first row's programme on now, its details, then watch the channel.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
        AppStart.press(app, "ENTER")
        val watch = app.getString(com.guidetv.app.direct.R.string.content_epg_watch_channel)
        assertTrue(await(app) { watch in AppStart.texts(app) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { playerShown(app) })
        assertTrue(await(app) { lastLiveChannel() == news.id })
        assertEquals(news.id, lastLiveChannel())
        // Closed, the player leaves the shell on Live TV (BACK again while the first one went to a
        // part of the screen that still held the focus as the player opened).
        for (i in 0 until 3) {
            AppStart.press(app, "BACK")
            if (await(app) { !playerShown(app) }) break
        }
        assertTrue(!playerShown(app))
        assertTrue(AppStart.texts(app).toString(), await(app) { AppStart.texts(app).any { it.startsWith("All") } })
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).none { it.startsWith("Morning News ") })
    }
}
