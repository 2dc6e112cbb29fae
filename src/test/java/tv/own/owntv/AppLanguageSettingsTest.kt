package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.os.LocaleList
import android.view.View
import com.guidetv.app.direct.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LanguageViewModel

/**
 * Job 30 from the start, by keys: the Settings list's "Language" picker lists the complete
 * translations after "System default"; picking Deutsch saves it (LanguageViewModel.fetchLanguage),
 * the shell and the settings show German at once, and the next start is in German. There Arabic
 * turns the screen Arabic and the next start right-to-left; there System default brings English back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppLanguageSettingsTest {
    private val locale = Locale.getDefault()
    private val locales = LocaleList.getDefault()

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
        Locale.setDefault(locale)
        LocaleList.setDefault(locales)
    }

    private fun start() = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        repeat(60) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun thePickedLanguageIsTheLanguageOfTheScreen() {
        val app = start()
        AppStart.wizard(app, "Skip for now")
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_language)
        AppStart.down(app, row)
        AppStart.open(app)
        val shown = AppStart.texts(app)
        assertTrue(shown.toString(), app.getString(R.string.settings_language_system_default) in shown && "Deutsch" in shown && "Български" !in shown)
        AppStart.down(app, "Deutsch")
        AppStart.press(app, "ENTER")
        val picker = KoinJavaComponent.get<LanguageViewModel>(LanguageViewModel::class.java)
        assertTrue(until(app) { picker.config.value == "de" })
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).contains("Sprache/Deutsch") })
        assertTrue(AppStart.texts(app).toString(), "Einstellungen" in AppStart.texts(app))

        val next = start()
        assertEquals(Locale.forLanguageTag("de"), next.resources.configuration.locales[0])
        pick(next, "العربية")
        assertTrue(AppStart.focused(next).toString(), until(next) { AppStart.focused(next).contains("اللغة/العربية") })
        assertTrue(AppStart.texts(next).toString(), "الإعدادات" in AppStart.texts(next))

        val arabic = start()
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.window.decorView.layoutDirection)
        pick(arabic, arabic.getString(R.string.settings_language_system_default))
        assertTrue(AppStart.focused(arabic).toString(), until(arabic) { AppStart.focused(arabic).contains("Language/System default") })
        assertTrue(AppStart.texts(arabic).toString(), "Settings" in AppStart.texts(arabic))
    }

    /** Settings > Language (in the screen's language), then the picker's entry [label]. */
    private fun pick(app: Activity, label: String) {
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_language))
        AppStart.open(app)
        AppStart.down(app, label)
        AppStart.press(app, "ENTER")
    }
}
