package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SessionRequester

/**
 * Job 37 from the start, by keys: "Reset saved zoom" asks first; Cancel keeps the saved zoom, and
 * Reset (DialogResetAction2) forgets the zoom saved for a channel while its saved volume stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerResetSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun await(app: Activity, done: () -> Boolean): Boolean {
        repeat(80) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun theSavedZoomIsForgottenAfterTheConfirmation() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val prefs = GlobalContext.get().get<SessionRequester>()
        val profile = AppStart.profileId()
        runBlocking {
            prefs.runSecondaryMonotone(profile, "1:101", "FILL")
            prefs.runOrderRepair(profile, "1:101", 3)
        }
        val reset = app.getString(R.string.settings_reset_saved_zoom)
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_live_latency))
        AppStart.down(app, reset)

        // Cancel (focused first) keeps it.
        AppStart.open(app)
        assertTrue(await(app) { AppStart.focused(app).contains(app.getString(R.string.common_cancel)) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { AppStart.focused(app).contains(reset) })
        assertEquals("FILL", runBlocking { prefs.findOrder(profile, "1:101") }?.zoomMode)

        // Reset forgets the zoom, the volume stays.
        AppStart.open(app)
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(await(app) { runBlocking { prefs.findOrder(profile, "1:101") }?.zoomMode == null })
        assertEquals(3, runBlocking { prefs.findOrder(profile, "1:101") }?.volumeBoost)
        assertTrue(await(app) { AppStart.focused(app).contains(reset) })
    }
}
