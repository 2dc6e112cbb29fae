package tv.own.owntv.features.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.StalkerPortalStub
import unnamed.ChannelState2
import unnamed.EpgCacheManager
import unnamed.Failed
import unnamed.ImportResult
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/** Job 6: a Stalker portal added through the setup form (portal address, MAC) fills channels, VOD and guide. */
@RunWith(RobolectricTestRunner::class)
class StalkerPortalSourceTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private suspend fun rows(query: String): List<String> =
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }

    /** The host's part: the device's network is up (internet, validated), as on a TV with a connection. */
    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)

    /**
     * Fills the Stalker form as the user leaves it (the address the operator gave and the box's
     * MAC as printed on it), submits it and waits for the add to end; returns the add's outcome.
     */
    private fun submitPortal(address: String, mac: String): ImportResult {
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, null, SourceSubmitExtended(setup, "Portal", state(null), state(null)),
            /* kind */ state(SourceKind.STALKER), /* name */ state("Home portal"), /* url */ blank, /* username */ blank,
            /* password */ blank, /* epgUrl */ blank, /* userAgent */ blank, /* header */ blank,
            /* refresh */ state(PlaylistRefresh.DEFAULT), /* live */ state(SyncScopeChoice.Now),
            /* movies */ state(SyncScopeChoice.Now), /* series */ state(SyncScopeChoice.Now), /* autoSync */ state(true),
            /* pin */ state(false), /* portal */ blank,
            /* portal address */ state(address), /* MAC */ state(mac),
            /* serial */ blank, /* device id */ blank, /* device id 2 */ blank, /* signature */ blank,
        ).invoke()
        val engine = setup.syncEngine
        val deadline = System.currentTimeMillis() + 60_000
        while ((setup.importJob != null || engine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return engine.status.value
    }

    @Test
    fun aPortalAddedWithItsMacBringsChannelsVodAndGuide() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        online(app)
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val outcome = submitPortal(portal.url("/stalker_portal/c/"), "00-1a-79-12-34-56")
            assertTrue(outcome.toString() + " " + portal.calls(), outcome is ImportSuccess)

            runBlocking {
                assertEquals(listOf("Home portal|STALKER|${portal.url("/stalker_portal/c/")}|00:1A:79:12:34:56"),
                    rows("SELECT name || '|' || type || '|' || url || '|' || mac FROM sources"))
                val id = rows("SELECT id FROM sources").single().toLong()
                assertEquals(listOf("News One|News|news.one|1", "News Two|News|news.two|0", "Sport Live|Sport|sport.live|0",
                    "Sport Extra|Sport||0", "Cartoon Time|Kids|kids.one|1"),
                    rows("SELECT c.name || '|' || IFNULL(k.name, '') || '|' || IFNULL(c.epgChannelId, '') || '|' || c.catchup " +
                        "FROM channels c LEFT JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
                // Every page of each category (three items a page: Action has four).
                assertEquals(listOf("Broken Bridge|Action", "Fast Road|Action", "Long Night|Action", "Quiet House|Drama", "The Storm|Action"),
                    rows("SELECT m.name || '|' || k.name FROM movies m JOIN categories k ON k.id = m.categoryId ORDER BY m.name"))
                assertEquals(listOf("Neighbours Next Door|Comedy", "Office Days|Comedy"),
                    rows("SELECT s.name || '|' || k.name FROM series s JOIN categories k ON k.id = s.categoryId ORDER BY s.name"))

                // The portal's guide, as the app's EPG refresh of the source loads it.
                GlobalContext.get().get<EpgCacheManager>().refreshEpg(id, null, null) { }
                val titles = rows("SELECT title FROM epg_programmes ORDER BY startMs")
                assertTrue(titles.toString() + portal.calls(), titles.containsAll(listOf("News Hour", "Match Live", "Morning Cartoons")))
            }
        }
    }

    @Test
    fun aMacThePortalDoesNotKnowLeavesNoSource() {
        online(ApplicationProvider.getApplicationContext())
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            // The portal refuses the box; a MAC that is no MAC never reaches it.
            val refused = submitPortal(portal.url("/c/"), "00:1A:79:00:00:99")
            assertTrue(refused.toString(), refused is Failed && "401" in refused.toString())
            val mistyped = submitPortal(portal.url("/c/"), "00:1A:79:12:34")
            assertTrue(mistyped.toString(), mistyped is Failed)
            assertEquals(emptyList<String>(), portal.calls())
            runBlocking { assertEquals(listOf("0"), rows("SELECT COUNT(*) FROM sources")) }
        }
    }
}
