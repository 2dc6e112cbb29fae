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
import unnamed.ChannelRepository
import unnamed.ProxySettingsKt
import unnamed.WeatherInfo
import unnamed.WeatherSource

/**
 * Job 40 on screen: the proxy settings screen, driven by the remote, stores the proxy typed in its
 * form; its test button reports the proxy's refusal of a wrong login and the time a good one
 * takes; saved, the app's requests go through the proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ProxySettingsScreenTest {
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
            System.setProperty("owntv.proxy.check", "http://weather.example.test:$port/v1/search?name=Oslo")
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
    fun theProxyTypedInTheScreenIsTestedSavedAndUsed() = runBlocking {
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) as ComponentActivity
        var closed = 0
        activity.setContent { ProxySettingsKt.ProxySettingsScreen({ closed++ }, Modifier, currentComposer, 0) }
        AppStart.settle(activity)
        assertTrue(AppStart.texts(activity).toString(), AppStart.texts(activity).containsAll(listOf(
            activity.getString(R.string.common_proxy), activity.getString(R.string.settings_use_proxy), activity.getString(R.string.common_off))))

        // The focus starts on "Use proxy"; down to the host, typed, then the next field, the
        // port, typed, on past the (empty) login to Save, and right to Test: the proxy asks for a login.
        press(activity, "DOWN", "text:127.0.0.1", "TAB", "text:${network.port()}", "TAB", "TAB", "TAB", "RIGHT", "ENTER")
        val refused = activity.getString(R.string.settings_proxy_http, "407")
        waitFor(activity) { refused in AppStart.texts(activity) }

        // Up to the password and back to the user name, typing each, then tested again:
        // connected, and the proxy relayed the check.
        press(activity, "UP", "text:s3cret-pass", "SHIFT_TAB", "text:viewer", "TAB", "TAB", "RIGHT", "ENTER")
        waitFor(activity) { AppStart.texts(activity).any { it.startsWith("Connected (") } }
        assertTrue(network.requests().toString(), network.requests().any { it.startsWith("proxy GET http://weather.example.test:") })

        // Back up to "Use proxy", switched on: the form is stored and the app's client takes it.
        press(activity, "UP", "SHIFT_TAB", "SHIFT_TAB", "SHIFT_TAB", "SHIFT_TAB", "ENTER")
        val proxy = GlobalContext.get().get<ChannelRepository>()
        waitFor(activity) { proxy.state.enabled && proxy.state.password == "s3cret-pass" }
        assertEquals("127.0.0.1", proxy.state.host)
        assertEquals(network.port(), proxy.state.port)
        assertEquals("viewer", proxy.state.username)
        assertTrue(AppStart.texts(activity).contains(activity.getString(R.string.common_on)))
        assertEquals(WeatherInfo(-3.5f, "Oslo", 71, false), GlobalContext.get().get<WeatherSource>().summaryOf(true, "Oslo", false))

        AppStart.press(activity, "BACK")
        assertEquals(1, closed)
    }
}
