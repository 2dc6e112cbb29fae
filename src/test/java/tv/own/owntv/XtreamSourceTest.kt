package tv.own.owntv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.stubs.XtreamPanelStub

/**
 * Job 4: on the first run, an Xtream Codes account is added through the setup wizard's form by
 * remote keys; the source is saved for the new profile, its catalog synced, and the shell opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class XtreamSourceTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** The device is online: its default network has internet and is validated. */
    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun rows(sql: String): List<List<String?>> = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(sql).use { st ->
                val out = ArrayList<List<String?>>()
                while (st.step()) out.add((0 until st.getColumnCount()).map { if (st.isNull(it)) null else st.getText(it) })
                out
            }
        }
    }

    @Test
    fun xtreamAccountAddedInTheSetupIsSavedAndSynced() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val wizard: Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // Welcome, display size, disclaimer, "create a profile", its name, create, "add a playlist", Xtream.
            AppStart.wizard(wizard, "IPTV")
            // The form: name, server, user name, password, then "add".
            AppStart.press(wizard, "text:My panel", "DOWN", "text:" + panel.url(), "DOWN", "text:alice", "DOWN",
                "text:s3cret", "DOWN", "ENTER")
            val live = wizard.getString(R.string.common_nav_live_tv)
            // The import runs on the app's own threads meanwhile.
            val deadline = System.currentTimeMillis() + 60_000
            while (!AppStart.texts(wizard).contains(live) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                AppStart.settle(wizard)
            }
            val shown = AppStart.texts(wizard)
            assertTrue(shown.toString(), shown.contains("Ana") && shown.contains(live))

            assertEquals(listOf(listOf("Ana", "My panel", "XTREAM", panel.url(), "alice", "2")), rows(
                "SELECT p.name, s.name, s.type, s.url, s.username, s.maxConnections FROM sources s " +
                    "JOIN profile_source ps ON ps.sourceId = s.id JOIN profiles p ON p.id = ps.profileId"))
            assertEquals(listOf(listOf("LIVE", "2"), listOf("MOVIE", "2"), listOf("SERIES", "1")),
                rows("SELECT mediaType, COUNT(*) FROM categories GROUP BY mediaType ORDER BY mediaType"))
            assertEquals(listOf("News One", "News Two", "Sport One"), rows("SELECT name FROM channels ORDER BY name").map { it[0] })
            assertEquals(listOf("Deep Reefs", "Harbour Lights (2020)", "Quiet Valley"), rows("SELECT name FROM movies ORDER BY name").map { it[0] })
            assertEquals(listOf("North Line", "Paper Boats"), rows("SELECT name FROM series ORDER BY name").map { it[0] })
        }
    }
}
