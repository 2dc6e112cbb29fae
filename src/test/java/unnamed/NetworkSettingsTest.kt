package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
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
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.stubs.DohProxyStub
import tv.own.stubs.WeatherStub

/**
 * Job 40: the app's requests (here the weather's, through the app's shared OkHttpClient) resolve
 * names through the DNS-over-HTTPS server of the DNS settings and go through the HTTP proxy of the
 * proxy settings, with its credentials.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkSettingsTest {
    companion object {
        private lateinit var weather: WeatherStub
        private lateinit var network: DohProxyStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            weather = WeatherStub()
            network = DohProxyStub()
            // A name only the stand-in DoH server (and the proxy) know, on the weather stand-in's port.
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
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun settings(): AppDatabase {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        return GlobalContext.get().get()
    }

    /** Waits until [ready] holds (the app takes new settings in on a background collector). */
    private fun waitFor(ready: () -> Boolean) {
        repeat(100) { if (ready()) return; Thread.sleep(20) }
        assertTrue("settings not taken in", ready())
    }

    @Test
    fun namesResolveThroughTheDohServerOfTheSettings() = runBlocking {
        val db = settings()
        val source = GlobalContext.get().get<WeatherSource>()
        db.putSetting(SettingsKeys.proxyEnabled, false)
        val proxy = GlobalContext.get().get<ChannelRepository>()
        waitFor { !proxy.state.enabled }
        // The system's DNS does not know the name: no weather.
        assertNull(source.summaryOf(true, "Lisbon", false))

        db.putSetting(SettingsKeys.dnsEnabled, true)
        db.putSetting(SettingsKeys.dnsDohUrl, network.dohUrl())
        val resolver = GlobalContext.get().get<DnsResolver>()
        waitFor { resolver.resolverConfig.dohUrl == network.dohUrl() }

        assertEquals(WeatherInfo(21.4f, "Lisbon", 1, true), source.summaryOf(true, "Lisbon", false))
        assertTrue(network.requests().toString(), network.requests().contains("dns A weather.example.test"))
    }

    @Test
    fun requestsGoThroughTheProxyOfTheSettingsWithItsLogin() = runBlocking {
        val db = settings()
        val source = GlobalContext.get().get<WeatherSource>()
        db.putSetting(SettingsKeys.dnsEnabled, false)
        db.putSetting(SettingsKeys.proxyEnabled, true)
        db.putSetting(SettingsKeys.proxyHost, "127.0.0.1")
        db.putSetting(SettingsKeys.proxyPort, network.port().toString())
        db.putSetting(SettingsKeys.proxyUser, "viewer")
        db.putSetting(SettingsKeys.proxyPass, "wrong")
        val proxy = GlobalContext.get().get<ChannelRepository>()
        waitFor { proxy.state.password == "wrong" }
        // The proxy refuses a wrong login: no weather.
        assertNull(source.summaryOf(true, "Oslo", false))

        db.putSetting(SettingsKeys.proxyPass, "s3cret-pass")
        waitFor { proxy.state.password == "s3cret-pass" }
        assertEquals(WeatherInfo(-3.5f, "Oslo", 71, false), source.summaryOf(true, "Oslo", false))
        val asked = network.requests()
        assertTrue(asked.toString(), asked.any { it.startsWith("proxy 407 http://weather.example.test:") })
        assertTrue(asked.toString(), asked.any { it.startsWith("proxy GET http://weather.example.test:") && it.contains("/v1/search?name=Oslo") })
        assertTrue(asked.toString(), asked.any { it.startsWith("proxy GET http://weather.example.test:") && it.contains("/v1/forecast?latitude=59.91273") })
    }

    @Test
    fun dohAnswersAreCachedPerSettingsAndHostAndAnUnknownNameFails() = runBlocking {
        val db = settings()
        db.putSetting(SettingsKeys.proxyEnabled, false)
        db.putSetting(SettingsKeys.dnsEnabled, true)
        db.putSetting(SettingsKeys.dnsDohUrl, network.dohUrl())
        val resolver = GlobalContext.get().get<DnsResolver>()
        waitFor { resolver.resolverConfig.enabled && resolver.resolverConfig.dohUrl == network.dohUrl() }
        val dns = resolver.fallback

        assertEquals(listOf("127.0.0.1"), dns.lookup("tmdb.example.test").map { (it as java.net.InetAddress).hostAddress })
        val asked = network.requests().size
        // The same host under the same settings is answered from the cache.
        dns.lookup("tmdb.example.test")
        assertEquals(asked, network.requests().size)
        // A name the DoH server does not know, nor the system: the lookup fails.
        assertTrue(runCatching { dns.lookup("nowhere.example.test") }.exceptionOrNull() is java.net.UnknownHostException)

        // Proxy off: requests go direct.
        val proxy = GlobalContext.get().get<ChannelRepository>()
        waitFor { !proxy.state.enabled }
        assertEquals(listOf(java.net.Proxy.NO_PROXY), proxy.channels.select(java.net.URI("http://tmdb.example.test/")))
    }
}
