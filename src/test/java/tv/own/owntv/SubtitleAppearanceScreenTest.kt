package tv.own.owntv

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
import unnamed.PlaybackSettingsFlows

/**
 * Job 36 from the start, by keys: the shell's Settings list opens Subtitle appearance; its
 * customise row turns the styling on (the size, colour, position and background rows appear), the
 * background row opens the transparency panel whose plus button stores 10 %, which the players'
 * settings then carry; Reset all puts the background back to its default.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SubtitleAppearanceScreenTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun stored() = runBlocking { GlobalContext.get().get<PlaybackSettingsFlows>().playbackSettings.first() }

    private fun await(app: android.app.Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun customStylingAndABackgroundAreStoredForThePlayers() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to Subtitle appearance (the eighth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_subtitle_customize) in AppStart.texts(app) })
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_subtitle_customize_off) in AppStart.texts(app))

        // The customise row has the focus: ENTER turns the styling on.
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { stored().subtitleStyleEnabled && app.getString(R.string.settings_subtitle_background_transparency) in AppStart.texts(app) })

        // Down past size, colour and position to the background row; its panel's plus has the focus.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_subtitle_use_default) in AppStart.texts(app) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { stored().subtitleBgOpacity == 10 })
        assertTrue(await(app) { "10%" in AppStart.texts(app) })

        // Back to the rows; Reset all (right of Close, below the rows) clears the background.
        AppStart.press(app, "BACK")
        assertTrue(await(app) { app.getString(R.string.settings_subtitle_reset_all) in AppStart.texts(app) })
        AppStart.press(app, "DOWN", "RIGHT", "ENTER")
        assertTrue(await(app) { stored().subtitleBgOpacity < 0 })
        assertEquals(true, stored().subtitleStyleEnabled)
    }
}
