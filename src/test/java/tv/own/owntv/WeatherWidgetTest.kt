package tv.own.owntv

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import tv.own.owntv.AppStart.start
import tv.own.owntv.AppStart.texts
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.SettingsViewModel
import unnamed.StartupConfigRefresh
import unnamed.WeatherInfo
import unnamed.WeatherSource
import unnamed.guideFlow
import unnamed.putSetting
import tv.own.stubs.WeatherStub

/**
 * Job 33: with the weather on and no location, the start's settings refresh finds the city of the
 * device's IP; the main screen's view model then holds that city's weather in the user's unit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WeatherWidgetTest {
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
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until [value] gives non-null (the view model's scope runs there). */
    private fun <T> awaitOnMain(value: () -> T?): T? {
        repeat(80) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
        return value()
    }

    /** The device is online: its network has a validated internet connection. */
    private fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    @Test
    fun theShellShowsTheWeatherOfTheChosenPlaceInTheChosenUnit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        val settings = GlobalContext.get().get<AppDatabase>()
        runBlocking {
            settings.putSetting(SettingsKeys.weatherEnabled, true)
            settings.putSetting(SettingsKeys.weatherLocation, "Lisbon")
            settings.putSetting(SettingsKeys.weatherFahrenheit, true)
        }
        val activity = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(activity, "Skip for now")
        var shown = texts(activity)
        repeat(20) { if ("Lisbon 70°" !in shown) { AppStart.settle(activity); shown = texts(activity) } }
        // 21.4 °C is 70.5 °F, shown whole.
        assertTrue(shown.toString(), "Lisbon 70°" in shown)

        runBlocking { settings.putSetting(SettingsKeys.weatherEnabled, false) }
        AppStart.settle(activity)
        assertTrue(texts(activity).none { it.startsWith("Lisbon") })
    }

    @Test
    fun weatherOfTheDevicesCityInTheChosenUnit() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        online(app)
        val koin = GlobalContext.get()
        val settings = koin.get<AppDatabase>()
        runBlocking { settings.putSetting(SettingsKeys.weatherEnabled, true) }

        // The refresh AppModules.warmUp launches at each start.
        runBlocking { StartupConfigRefresh().refresh(settings) }
        assertEquals("Oslo", runBlocking { settings.guideFlow.first() })

        val model = koin.get<SettingsViewModel>()
        val watcher = CoroutineScope(Dispatchers.Default)
        watcher.launch { model.summary.collect {} }
        watcher.launch { model.flagSetting.collect {} }
        val celsius = awaitOnMain { model.summary.value }!!
        assertEquals(WeatherInfo(-3.5f, "Oslo", 71, false), celsius)
        assertEquals(true, awaitOnMain { model.flagSetting.value.takeIf { it } })

        runBlocking { settings.putSetting(SettingsKeys.weatherFahrenheit, true) }
        val fahrenheit = awaitOnMain { model.summary.value?.takeIf { it != celsius } }!!
        assertEquals(25.7f, fahrenheit.temperatureC, 0.01f)
        watcher.cancel()
    }

    @Test
    fun unitConversionAndUnknownPlaces() = runBlocking {
        val weather = GlobalContext.get().get<WeatherSource>()
        // F = C * 9 / 5 + 32: 21.4 °C in Lisbon is 70.52 °F.
        assertEquals(21.4f, weather.summaryOf(true, "lisbon", false)!!.temperatureC, 0.001f)
        assertEquals(70.52f, weather.summaryOf(true, " Lisbon ", true)!!.temperatureC, 0.01f)
        assertEquals("Nairobi", weather.summaryOf(true, "Nair", false)!!.city)
        // No place of that name, no connection, or no location: no weather.
        assertNull(weather.summaryOf(true, "Atlantis", false))
        assertNull(weather.summaryOf(false, "Lisbon", false))
        assertNull(weather.summaryOf(true, "  ", false))
    }
}
