package tv.own.owntv

import android.content.Intent
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 43 and 40 from the start, by keys: after the setup wizard, the shell's Settings section
 * lists the settings screens; About shows the app's version and, from its Licenses button, the
 * licenses; back returns to the list, from which the proxy and DNS screens open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SettingsAreaTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun theSettingsSectionOpensAboutWithItsLicensesAndTheNetworkScreens() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar (Live TV, Guide, Movies, Series, Downloads, Search) to Settings.
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val about = app.getString(R.string.settings_about)
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(listOf(
            app.getString(R.string.common_proxy), app.getString(R.string.settings_dns), about)))

        // The first row has the focus: down past DNS and the weather to About.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "ENTER")
        val version = app.getString(R.string.settings_about_version, "1.0.0")
        assertTrue(AppStart.texts(app).toString(), version in AppStart.texts(app))
        // Close has the focus; Licenses is left of it.
        AppStart.press(app, "LEFT", "ENTER")
        val licenses = AppStart.texts(app)
        assertTrue(licenses.toString(), app.getString(R.string.brand_open_source_notice) in licenses)
        assertFalse(licenses.toString(), version in licenses)
        // Back closes the licenses, then About.
        AppStart.press(app, "BACK")
        assertTrue(version in AppStart.texts(app))
        AppStart.press(app, "BACK")
        assertTrue(AppStart.texts(app).toString(), about in AppStart.texts(app))

        // The About row has the focus again; up to the proxy screen, and back; then the DNS screen.
        repeat(40) { if (AppStart.focused(app).none { it.startsWith(about) }) AppStart.settle(app) }
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).any { it.startsWith(about) })
        AppStart.press(app, "UP", "UP", "UP", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_use_proxy) in AppStart.texts(app))
        AppStart.press(app, "BACK", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_dns_use_custom) in AppStart.texts(app))
    }
}
