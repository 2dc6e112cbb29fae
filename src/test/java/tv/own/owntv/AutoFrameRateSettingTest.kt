package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlaybackSettingsFlows

/**
 * Job 37 from the start, by keys: the shell's Settings list has the auto frame rate row; on
 * Android 12 and later ENTER switches it on with no warning (the players' settings carry it), and
 * ENTER again switches it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AutoFrameRateSettingTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun afr() = runBlocking { GlobalContext.get().get<PlaybackSettingsFlows>().playbackSettings.first().autoFrameRate }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun theRowSwitchesAutoFrameRateOnAndOff() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to Auto frame rate (the tenth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        assertTrue(!afr())
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { afr() })
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_auto_frame_rate_warning_description, android.os.Build.VERSION.RELEASE) !in AppStart.texts(app))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { !afr() })
    }
}
