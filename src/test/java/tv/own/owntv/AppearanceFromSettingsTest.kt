package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.theme.AccentColor
import unnamed.SettingsViewModel

/** Job 28: appearance picked in the settings is what the theme reads after the app restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppearanceFromSettingsTest {
    @After
    fun endProcess() = GlobalContext.stopKoin()

    private fun startActivity() = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** The store is written and read on the IO dispatcher; the view model's scope runs on the main looper. */
    private fun <T> awaitValue(flow: StateFlow<T>, expected: T): T {
        repeat(60) { if (flow.value != expected) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return flow.value
    }

    @Test
    fun accentAndZoomSurviveTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startActivity()
        val settings = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        settings.setAccentColor(AccentColor.VIOLET)
        assertEquals(AccentColor.VIOLET, awaitValue(settings.accentColor, AccentColor.VIOLET))
        settings.setAccentCustom("  #3366CC ")
        assertEquals("#3366CC", awaitValue(settings.textSetting, "#3366CC"))
        settings.setUiZoom(110)
        assertEquals(110, awaitValue(settings.scalePercent, 110))

        // A new start: Koin again, a new main screen, and the view model its theme is read from.
        // (The first run's database goes: on the JVM its reopening fails in the start's encryption step.)
        GlobalContext.get().get<OwnTVDatabase>().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        startActivity()
        val next = KoinJavaComponent.get<SettingsViewModel>(SettingsViewModel::class.java)
        assertEquals(AccentColor.VIOLET, awaitValue(next.accentColor, AccentColor.VIOLET))
        assertEquals("#3366CC", awaitValue(next.textSetting, "#3366CC"))
        assertEquals(110, awaitValue(next.scalePercent, 110))

        // Picking a preset again drops the custom colour, so the preset is what the theme gets.
        next.setAccentColor(AccentColor.AMBER)
        assertEquals("", awaitValue(next.textSetting, ""))
        assertEquals(AccentColor.AMBER, awaitValue(next.accentColor, AccentColor.AMBER))
    }
}
