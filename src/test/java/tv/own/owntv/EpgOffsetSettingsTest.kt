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
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Job 11 (the guide offset) from the start, by keys: the shell's Settings list opens the EPG
 * offset dialog; plus twice moves the stored offset up by two steps and the label shows it;
 * Reset sets it back to 0 (the label shows "off"); Done closes the dialog.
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
        AppStart.press(app, "ENTER", "ENTER", "ENTER", "ENTER", "text:Ana", "DOWN", "ENTER", "DOWN", "ENTER")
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

        // The focus is on Done now: it closes the dialog, back to the rows.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_epg_offset_dialog_description) in AppStart.texts(app) &&
                app.getString(R.string.common_done) !in AppStart.texts(app) })
        assertEquals(0, offset())
    }
}
