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
import unnamed.AppDatabase
import unnamed.scalePercent

/**
 * The UI zoom from the start, by keys: the shell's Settings list opens the first commit's
 * SettingsComponents6.ZoomSettings; increase stores one step (5 %) more; decrease steps down
 * freely to 85 %, and the step below it waits for the low-zoom warning, whose accept stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UiZoomSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun zoom(): Int = runBlocking { GlobalContext.get().get<AppDatabase>().scalePercent.first() }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun stepsAreStoredAndTheLowZoomWarningAsksFirst() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to UI zoom (the sixteenth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_ui_zoom_range, 50, 150) in AppStart.texts(app) })
        val start = zoom()
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.common_percent, start) in AppStart.texts(app))

        // Decrease has the focus: right to increase, one step up.
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(await(app) { zoom() == start + 5 })

        // Left to decrease: two steps down to 85 % are stored at once (from the usual 90 %).
        AppStart.press(app, "LEFT")
        repeat((start + 5 - 85) / 5) { AppStart.press(app, "ENTER") }
        assertTrue(await(app) { zoom() == 85 })
        // The next step, below 85 %, waits for the warning, whose accept button has the focus.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_low_zoom_warning_title) in AppStart.texts(app) })
        assertEquals(85, zoom())
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { zoom() == 80 })
        assertTrue(await(app) { app.getString(R.string.settings_low_zoom_warning_title) !in AppStart.texts(app) })
    }
}
