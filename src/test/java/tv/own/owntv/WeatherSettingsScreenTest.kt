package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.stubs.WeatherStub
import unnamed.AppDatabase
import unnamed.flagSetting
import unnamed.secondarySource
import unnamed.tertiarySource

/**
 * Job 33 by keys from the start: in the shell's Settings section, the weather settings switch the
 * weather on, to Fahrenheit, and save a place; the shell's sidebar then shows that place's weather
 * in Fahrenheit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WeatherSettingsScreenTest {
    companion object {
        private lateinit var stub: WeatherStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            stub = WeatherStub()
            System.setProperty("owntv.weather.geocoding", stub.geocodingUrl())
            System.setProperty("owntv.weather.forecast", stub.forecastUrl())
            System.setProperty("owntv.weather.iplocation", stub.ipLocationUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() = stub.close()
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** The device is online: its network has a validated internet connection. */
    private fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** TAB from the keyboard: the next field (a text field keeps the D-pad's UP and DOWN for its cursor). */
    private fun tab(activity: android.app.Activity) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(now, now, action, KeyEvent.KEYCODE_TAB, 0, 0, -1, 0, 0, InputDevice.SOURCE_KEYBOARD))
        }
        AppStart.settle(activity)
    }

    @Test
    fun theWeatherSwitchedOnInFahrenheitForAPlaceIsShownInTheShell() {
        online(ApplicationProvider.getApplicationContext())
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        // Down the sidebar to Settings; past Proxy and DNS to the weather.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(listOf(
            app.getString(R.string.settings_temperature_unit), "°C", app.getString(R.string.settings_custom_location))))

        // "Show weather" on, the unit to Fahrenheit, then the place typed and saved.
        AppStart.press(app, "ENTER", "DOWN", "ENTER", "DOWN", "text:Lisbon")
        tab(app)
        AppStart.press(app, "ENTER")
        val settings = GlobalContext.get().get<AppDatabase>()
        runBlocking {
            assertEquals(true, settings.flagSetting.first())
            assertEquals(true, settings.tertiarySource.first())
            assertEquals("Lisbon", settings.secondarySource.first())
        }
        assertTrue(AppStart.texts(app).toString(), "°F" in AppStart.texts(app))

        // 21.4 °C in Lisbon is 70.5 °F, shown whole beside the sidebar's sections.
        AppStart.press(app, "BACK")
        var shown = AppStart.texts(app)
        repeat(20) { if ("Lisbon 70°" !in shown) { AppStart.settle(app); shown = AppStart.texts(app) } }
        assertTrue(shown.toString(), "Lisbon 70°" in shown)
    }
}
