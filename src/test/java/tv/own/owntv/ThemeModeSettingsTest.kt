package tv.own.owntv

import android.app.Activity
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import tv.own.owntv.core.settings.SettingsRepository
import unnamed.SettingsKeys

/**
 * Job 28, the theme mode from the start, by keys: the Settings list's "Theme" row shows the
 * stored mode (Dark until one is chosen); its picker stores "Light" (SettingsViewModel.setThemeMode,
 * read by the app's theme), and the row then shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ThemeModeSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(): Any? = runBlocking {
        (GlobalContext.get().get<SettingsRepository>().dataStore as DataStore<Preferences>).data.first()[SettingsKeys.themeMode as Preferences.Key<Any>]
    }

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        repeat(60) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun theChosenModeIsStoredAndShown() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val theme = app.getString(R.string.settings_theme)
        AppStart.down(app, theme)
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).contains(theme + "/" + app.getString(R.string.settings_theme_dark)))
        AppStart.open(app)
        val light = app.getString(R.string.settings_theme_light)
        AppStart.down(app, light)
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { stored() == "LIGHT" })
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).contains("$theme/$light") })
    }
}
