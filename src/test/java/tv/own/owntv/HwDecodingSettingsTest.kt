package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HeroPreviewPlayer

/**
 * Job 37, hardware decoding from the start, by keys: the Settings list's "Hardware decoding" row
 * reads On; ENTER switches it off (Controller.setHwDecoding), the preview player then decodes in
 * software, and the row reads Off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HwDecodingSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        repeat(60) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun theRowSwitchesThePlayersDecodingOff() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val preview = KoinJavaComponent.get<HeroPreviewPlayer>(HeroPreviewPlayer::class.java)
        assertTrue(preview.hardwareDecoding)
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_hw_decoding)
        AppStart.down(app, row)
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).contains(row + "/" + app.getString(R.string.common_on)))
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { !preview.hardwareDecoding })
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).contains(row + "/" + app.getString(R.string.common_off)) })
    }
}
