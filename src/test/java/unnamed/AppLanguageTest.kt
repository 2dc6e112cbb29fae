package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 30: the chosen UI language is saved and is the language of the app after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageTest {
    private val before = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(before)

    @Test
    fun savedLanguageLocalizesTheNextStart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = AppLocaleManager(app.getSharedPreferences("owntv_locale", 0), app)
        assertEquals("", manager.readSavedLanguage())

        // Tags match the catalog whatever their case; an unknown one is refused and changes nothing.
        runBlocking { manager.setApplicationLocale(" PT-br ") }
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.setApplicationLocale("xx") } }
        assertEquals("pt-BR", manager.locale.value)

        // What the next start reads (OwnTVApp.attachBaseContext) and the context it builds.
        val saved = AppLocaleManager(app.getSharedPreferences("owntv_locale", 0), app).readSavedLanguage()
        assertEquals("pt-BR", saved)
        val localized = app.localizedContext(saved).resources.configuration.locales[0]
        assertEquals(Locale.forLanguageTag("pt-BR"), localized)
    }
}
