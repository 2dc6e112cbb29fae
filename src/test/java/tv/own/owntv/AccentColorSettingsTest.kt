package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.KeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.own.owntv.core.theme.AccentColor
import unnamed.Collections3
import unnamed.SettingsViewModel

/**
 * Job 28 from the start, by keys: the shell's Settings list opens Accent colour; a preset row
 * stores that accent and the screen is drawn in it (the focused row's frame, the buttons); hex
 * text that does not parse shows the hex error and stores nothing; a valid hex colour with "Use
 * this colour" is stored as the custom accent in "#RRGGBB" form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccentColorSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun key(app: Activity, code: Int) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.dispatchKeyEvent(KeyEvent(action, code))
        AppStart.settle(app)
    }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    /** How many pixels of the screen as drawn now are of the (dark theme) accent colour of [preset]. */
    private fun accentPixels(app: Activity, preset: AccentColor): Int {
        val root = app.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val accent = Color(Collections3.primary(preset, true).toULong()).toArgb()
        return pixels.count { it == accent }
    }

    @Test
    fun aPresetAndAValidHexAreStoredAndBadHexIsRefused() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val settings = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        // From Home down the sidebar to Settings, then down its rows to Accent colour (the tenth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_use_color) in AppStart.texts(app) })

        // The first preset has the focus: down to Violet.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { settings.accentColor.value == AccentColor.VIOLET })
        assertTrue(await(app) { accentPixels(app, AccentColor.VIOLET) > 1000 })

        // Down past Green and Amber to the hex field: bad text, TAB to the button.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "text:#12")
        key(app, KeyEvent.KEYCODE_TAB)
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_hex_error) in AppStart.texts(app) })
        assertEquals("", settings.textSetting.value)

        // Back to the field, its text replaced by a colour.
        AppStart.press(app, "UP")
        repeat(3) { key(app, KeyEvent.KEYCODE_DEL) }
        AppStart.press(app, "text:3366cc")
        key(app, KeyEvent.KEYCODE_TAB)
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { settings.textSetting.value == "#3366CC" })
    }
}
