package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.stubs.TmdbStub
import tv.own.stubs.XtreamPanelStub
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.putSetting

/**
 * Job 34 by keys from the start: with an Xtream source added in the wizard and Metadata turned on
 * ("Provider + TMDB", the self-hosted server set in the app's settings), a film's details in
 * Movies show the description that server holds for its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieMetadataDetailsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun withMetadataOnAFilmsDetailsShowTheServersDescription() {
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        TmdbStub().use { tmdb ->
            XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
                val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                AppStart.wizard(app, "IPTV")
                AppStart.press(app, "text:My panel", "DOWN",
                    "text:${panel.url()}", "DOWN", "text:alice", "DOWN", "text:s3cret", "DOWN", "ENTER")
                val film = "Harbour Lights (2020)"
                val deadline = System.currentTimeMillis() + 90_000
                while ("Home" !in AppStart.texts(app) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(100)
                    AppStart.settle(app)
                }
                runBlocking { GlobalContext.get().get<AppDatabase>().putSetting(SettingsKeys.metadataServerUrl, tmdb.url()) }
                // Settings > Metadata: "Provider + TMDB"; the picker hands the focus back to its row, BACK
                // to the Metadata row, LEFT to the sidebar's Settings, then up to Movies.
                AppStart.down(app, "Settings")
                AppStart.open(app)
                AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER", "ENTER", "DOWN", "ENTER", "BACK", "LEFT")
                for (key in listOf("UP", "DOWN")) repeat(8) { if ("Movies" !in AppStart.focused(app)) AppStart.press(app, key) }
                AppStart.press(app, "ENTER")
                while (film !in AppStart.texts(app) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(100)
                    AppStart.settle(app)
                }
                repeat(6) { if (film !in AppStart.focused(app)) AppStart.press(app, "RIGHT") }
                AppStart.press(app, "ENTER")
                val overview = "A lighthouse keeper's daughter comes home to a harbour town that is losing its boats."
                var texts = AppStart.texts(app)
                repeat(100) { if (overview !in texts) { Thread.sleep(50); AppStart.settle(app); texts = AppStart.texts(app) } }
                assertTrue(texts.toString(), overview in texts)
            }
        }
    }
}
