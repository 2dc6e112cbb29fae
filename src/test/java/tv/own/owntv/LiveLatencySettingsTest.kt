package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.PlayerSession
import unnamed.ProfileSourceEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.getById
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 37 from the start, by keys: the live latency LOW is stored only through the low-latency
 * warning's "I understand"; a source's own CUSTOM latency of 7 s is stored on the source, and Back
 * from the source list (SourceDialogReset) offers going back from LOW, which Back takes (BALANCED);
 * the source's channel then plays on the live engine 7 s behind live.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LiveLatencySettingsTest {
    private val stream = StreamStub()
    private val start = NowPlayingStart(stream)

    @After
    fun endProcess() {
        stream.close()
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(key: Any): Any? = runBlocking {
        (GlobalContext.get().get<AppDatabase>().dataStore as DataStore<Preferences>).data.first()[key as Preferences.Key<Any>]
    }

    @Test
    fun latencyIsStoredAfterTheWarningAndASourcesCustomLatencyReachesTheLiveEngine() {
        val app: Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val sourceId = runBlocking {
            val db = start.koin<AppDatabase>()
            val sources = start.koin<CacheProvider>()
            val id = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), id))
            val ids = start.koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, id, MediaType.LIVE, "News", "n", 0)))
            start.koin<ChannelDao2>().insertAll(
                listOf(ChannelEntity(id, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
            )
            id
        }
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)

        // The live latency: Low shows the warning first; "I understand" stores it.
        AppStart.down(app, app.getString(R.string.settings_live_latency))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_live_latency_low))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).contains(app.getString(R.string.settings_low_latency_warning_description)))
        assertEquals(null, stored(SettingsKeys.liveLatencyMode))
        AppStart.press(app, "ENTER")
        assertTrue(start.until(app) { stored(SettingsKeys.liveLatencyMode) == "LOW" })

        // The source's own latency: Custom, 7 seconds, saved on the source.
        AppStart.down(app, app.getString(R.string.settings_live_latency_sources))
        AppStart.open(app)
        AppStart.down(app, "Home · " + app.getString(R.string.settings_live_latency_low))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_live_latency_custom))
        AppStart.open(app)
        // Typed in the focused field; TAB to Save.
        AppStart.press(app, "text:7")
        start.shortPress(app, KeyEvent.KEYCODE_TAB)
        AppStart.press(app, "ENTER")
        assertTrue(start.until(app) { runBlocking { start.koin<CacheProvider>().getById(sourceId) }?.let { it.liveLatencyMode == "CUSTOM" && it.liveLatencyCustomSecs == 7 } == true })
        assertTrue(start.until(app) { AppStart.texts(app).contains("Home · " + app.getString(R.string.settings_live_latency_custom)) })

        // Back from the source list with a LOW latency: the warning again; Back goes back to BALANCED.
        AppStart.press(app, "BACK")
        assertTrue(AppStart.texts(app).contains(app.getString(R.string.settings_low_latency_understand)))
        AppStart.press(app, "BACK")
        assertTrue(start.until(app) { stored(SettingsKeys.liveLatencyMode) == "BALANCED" })

        // The source's channel plays 7 s behind live.
        AppStart.press(app, "LEFT")
        AppStart.down(app, app.getString(R.string.common_nav_live_tv))
        AppStart.press(app, "ENTER")
        assertTrue(start.until(app) { start.focused(app.window.decorView).contains("News One") })
        AppStart.press(app, "ENTER")
        val engine = start.koin<PlayerSession>()
        assertTrue(start.until(app) { engine.state.value == EngineState.PLAYING })
        assertEquals(7000L, engine.player!!.currentMediaItem!!.liveConfiguration.targetOffsetMs)
    }
}
