package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.os.LocaleList
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LanguageItem
import unnamed.LanguageViewModel

/** Job 30: the UI language picked in the settings is the language of the app's next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AppLanguageFromSettingsTest {
    private val locale = Locale.getDefault()
    private val locales = LocaleList.getDefault()

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        Locale.setDefault(locale)
        LocaleList.setDefault(locales)
    }

    private fun start() = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    @Test
    fun pickedLanguageShowsAfterTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val first = start()
        assertNotEquals(Locale.forLanguageTag("de"), first.resources.configuration.locales[0])

        // The picker lists the complete translations only; the pick goes through its view model.
        val picker = KoinJavaComponent.get<LanguageViewModel>(LanguageViewModel::class.java)
        val tags = picker.languages.map { (it as LanguageItem).tag }
        assertTrue(tags.toString(), "de" in tags && "en-US" in tags && "bg" !in tags && "en-GB" !in tags)
        picker.fetchLanguage("de")
        // The store is written on the IO dispatcher; the view model's scope resumes on the main looper.
        repeat(50) { if (picker.config.value != "de") { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("de", picker.config.value)

        // The restarted screen is in that language and shows the setup wizard's strings in it.
        first.finish()
        val next = start()
        assertEquals(Locale.forLanguageTag("de"), next.resources.configuration.locales[0])
        val shown = AppStart.texts(next)
        assertTrue(shown.toString(), next.getString(R.string.setup_set_up_owntv) in shown)
    }
}
