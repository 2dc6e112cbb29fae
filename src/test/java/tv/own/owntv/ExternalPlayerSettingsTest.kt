package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 37 from the start, by keys: with the external player switched on for Live TV, a channel
 * chosen on Live TV is launched in another app (ACTION_VIEW of its stream URL, a video type,
 * started by the activity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ExternalPlayerSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun await(app: Activity, done: () -> Boolean): Boolean {
        for (i in 0 until 80) {
            if (done()) return true
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    /** The next activity the app started (waiting up to 4 s). */
    private fun launched(app: Activity): Intent? {
        var intent: Intent? = null
        await(app) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent
    }

    @Test
    fun aLiveChannelPlaysInTheExternalPlayer() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val now = System.currentTimeMillis()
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
        }
        val on = app.getString(R.string.common_on)
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)

        // The external player (below the live latency): its Live TV switch on.
        AppStart.down(app, app.getString(R.string.settings_live_latency))
        AppStart.down(app, app.getString(R.string.settings_external_player))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.common_nav_live_tv))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.common_nav_live_tv) + "/" + on in AppStart.focused(app) })
        AppStart.press(app, "BACK")
        assertTrue(await(app) { AppStart.focused(app).any { it.startsWith(app.getString(R.string.settings_external_player) + "/") && it.endsWith("/$on") } })

        // A Live TV channel: launched in another app.
        AppStart.press(app, "LEFT")
        AppStart.down(app, app.getString(R.string.common_nav_live_tv))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { "BBC News" in AppStart.focused(app) })
        AppStart.press(app, "ENTER")
        val live = launched(app)
        assertNotNull(live)
        assertEquals(Intent.ACTION_VIEW, live!!.action)
        assertEquals("http://127.0.0.1:9/live/ana/secret/101.ts", live.dataString)
        assertEquals("video/*", live.type)
    }
}
