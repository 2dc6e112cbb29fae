package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.guidetv.app.direct.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.stubs.TmdbStub
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.putSetting

/**
 * Job 34 from the start, by keys: the shell's Settings list opens the Metadata settings; with a
 * self-hosted TMDB server set in the app's settings (chosen in the source row's picker, which
 * gives the focus back to that row) the screen shows that tier and its address,
 * and the test lookup asks that server and shows what it answered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MetadataSettingsTest {
    companion object {
        private lateinit var tmdb: TmdbStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            tmdb = TmdbStub()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            tmdb.close()
        }
    }

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** One key press from the keyboard (TAB: next field; FORWARD_DEL: erase the character after the cursor). */
    private fun key(app: Activity, code: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.dispatchKeyEvent(KeyEvent(action, code))
        AppStart.settle(app)
    }

    @Test
    fun theMetadataScreenShowsTheSelfHostedServerAndLooksATitleUpThere() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val settings = GlobalContext.get().get<AppDatabase>()
        runBlocking { settings.putSetting(SettingsKeys.metadataServerUrl, tmdb.url()) }
        // From Home down the sidebar to Settings, then down its rows to Metadata (the seventh).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        // With no source yet the app keeps provider data only: the source row's picker switches
        // to "Provider + TMDB" (the option below the chosen one).
        AppStart.press(app, "ENTER", "DOWN", "ENTER")
        val self = app.getString(R.string.settings_tier_self_host)
        var texts = AppStart.texts(app)
        repeat(40) { if (self !in texts) { Thread.sleep(50); AppStart.settle(app); texts = AppStart.texts(app) } }
        assertTrue(texts.toString(), texts.containsAll(listOf(app.getString(R.string.settings_metadata_source), self, tmdb.url())))
        // The picker gave the focus back to the source row: down past the language and connection
        // rows to the test title; its text erased from the end (the cursor stands after it) and replaced, TAB to its button.
        val source = app.getString(R.string.settings_metadata_source)
        repeat(40) { if (AppStart.focused(app).none { it.startsWith(source) }) { Thread.sleep(50); AppStart.settle(app) } }
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).any { it.startsWith(source) })
        AppStart.press(app, "DOWN", "DOWN", "DOWN")
        repeat(20) { key(app, KeyEvent.KEYCODE_DEL) }
        AppStart.press(app, "text:lantern")
        key(app, KeyEvent.KEYCODE_TAB)
        AppStart.press(app, "ENTER")
        val found = app.getString(R.string.settings_metadata_match_result, "The Lantern Line", app.getString(R.string.settings_metadata_year, 2002), "TMDB #1007")
        repeat(60) { if (found !in texts) { Thread.sleep(50); AppStart.settle(app); texts = AppStart.texts(app) } }
        assertTrue(texts.toString(), found in texts)
        assertTrue(tmdb.requests().toString(), tmdb.requests().any { it.startsWith("/3/search/movie?query=lantern") })
    }
}
