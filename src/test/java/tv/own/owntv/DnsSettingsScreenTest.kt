package tv.own.owntv

import android.content.Intent
import android.os.SystemClock
import android.hardware.input.InputManager
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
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
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config
import tv.own.stubs.DohProxyStub
import tv.own.stubs.WeatherStub
import unnamed.DnsResolver
import unnamed.DnsSettingsKt
import unnamed.WeatherInfo
import unnamed.WeatherSource

/**
 * Job 40 on screen: the DNS settings screen, driven by the remote, tests the DNS server typed in
 * it (host:port; a name it knows resolves, one it does not is reported), and saved, the app's
 * requests resolve names through it. (The screen takes a DoH server only as an https:// URL; the
 * stand-in's DoH endpoint is plain http, so NetworkSettingsTest covers that path.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class DnsSettingsScreenTest {
    companion object {
        private const val REMOTE = 7
        private lateinit var weather: WeatherStub
        private lateinit var network: DohProxyStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            weather = WeatherStub()
            network = DohProxyStub()
            // Names only the stand-in proxy knows, on the weather stand-in's port.
            val port = java.net.URI(weather.geocodingUrl()).port
            System.setProperty("owntv.weather.geocoding", "http://weather.example.test:$port/v1/search")
            System.setProperty("owntv.weather.forecast", "http://weather.example.test:$port/v1/forecast")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            weather.close()
            network.close()
        }
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun waitFor(activity: ComponentActivity, ready: () -> Boolean) {
        repeat(60) { if (ready()) return; Thread.sleep(50); AppStart.settle(activity) }
        assertTrue("not reached", ready())
    }

    /** The TV's remote: a D-pad input device (not a virtual one), registered once; its id. */
    private fun remote(activity: ComponentActivity): Int {
        val input = activity.getSystemService(InputManager::class.java)!!
        if (input.getInputDevice(REMOTE) == null) {
            val device = ShadowInputDevice.makeInputDeviceNamed("remote")
            ReflectionHelpers.setField(device, "mId", REMOTE)
            ReflectionHelpers.setField(device, "mSources", InputDevice.SOURCE_DPAD or InputDevice.SOURCE_KEYBOARD)
            Shadows.shadowOf(input).addInputDevice(device)
        }
        return REMOTE
    }

    /**
     * Presses keys as AppStart.press does, with the D-pad keys sent by the TV's remote (a D-pad
     * device) and TAB / SHIFT_TAB (next / previous field) from its keyboard: a text field keeps
     * UP and DOWN for its cursor, as Compose's text fields do with a keyboard.
     */
    private fun press(activity: ComponentActivity, vararg keys: String) {
        for (key in keys) {
            if (key.startsWith("text:") || key == "BACK" || key == "ENTER") {
                AppStart.press(activity, key)
                continue
            }
            val code = if (key.endsWith("TAB")) KeyEvent.KEYCODE_TAB else KeyEvent.keyCodeFromString("DPAD_$key")
            val meta = if (key == "SHIFT_TAB") KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON else 0
            val source = if (key.endsWith("TAB")) InputDevice.SOURCE_KEYBOARD else InputDevice.SOURCE_DPAD
            val now = SystemClock.uptimeMillis()
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                activity.dispatchKeyEvent(KeyEvent(now, now, action, code, 0, meta, remote(activity), 0, 0, source))
            }
            AppStart.settle(activity)
        }
    }

    @Test
    fun theDohServerTypedInTheScreenIsTestedSavedAndUsed() = runBlocking {
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) as ComponentActivity
        var closed = 0
        activity.setContent { DnsSettingsKt.DnsSettingsScreen({ closed++ }, Modifier, currentComposer, 0) }
        AppStart.settle(activity)
        val off = activity.getString(R.string.common_off)
        assertTrue(AppStart.texts(activity).toString(), AppStart.texts(activity).containsAll(listOf(
            activity.getString(R.string.settings_dns), activity.getString(R.string.settings_dns_use_custom), off)))
        // No custom DNS yet: the system's DNS does not know the stand-in's name.
        assertNull(GlobalContext.get().get<WeatherSource>().summaryOf(true, "Lisbon", false))

        // The focus starts on "Use custom DNS": on, the custom section shows (presets, server, Save, Test).
        press(activity, "ENTER")
        assertTrue(AppStart.texts(activity).toString(), AppStart.texts(activity).containsAll(listOf(
            "Cloudflare", activity.getString(R.string.settings_dns_server), activity.getString(R.string.settings_dns_test))))
        // Down past the presets to the server field, the stand-in DNS server typed, on to Save and right to Test.
        System.setProperty("owntv.dns.check", "weather.example.test")
        press(activity, "DOWN", "DOWN", "text:${network.dnsServer()}", "TAB", "RIGHT", "ENTER")
        val resolved = activity.getString(R.string.settings_dns_resolved, "127.0.0.1")
        waitFor(activity) { resolved in AppStart.texts(activity) }
        // A name the server does not know is reported as such.
        System.setProperty("owntv.dns.check", "nowhere.example.test")
        press(activity, "ENTER")
        val unknown = activity.getString(R.string.settings_dns_no_addresses, "nowhere.example.test")
        waitFor(activity) { unknown in AppStart.texts(activity) }

        // Saved: the app's resolver takes the server, and the app's requests resolve through it.
        press(activity, "LEFT", "ENTER")
        val resolver = GlobalContext.get().get<DnsResolver>()
        waitFor(activity) { resolver.resolverConfig.enabled && "127.0.0.1:${resolver.resolverConfig.serverPort}" == network.dnsServer() }
        assertEquals("127.0.0.1", resolver.resolverConfig.serverHost)
        assertTrue(AppStart.texts(activity).contains(activity.getString(R.string.common_on)))
        assertEquals(WeatherInfo(21.4f, "Lisbon", 1, true), GlobalContext.get().get<WeatherSource>().summaryOf(true, "Lisbon", false))
        assertTrue(network.requests().toString(), network.requests().contains("dns A weather.example.test"))

        AppStart.press(activity, "BACK")
        assertEquals(1, closed)
    }
}
