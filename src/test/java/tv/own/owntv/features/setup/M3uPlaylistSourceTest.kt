package tv.own.owntv.features.setup

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.io.File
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
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.PlaylistFileStub
import unnamed.ChannelState2
import unnamed.EpgCacheManager
import unnamed.Failed
import unnamed.ImportResult
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/** Job 5: an M3U playlist with its XMLTV guide, added through the setup form, fills channels and guide. */
@RunWith(RobolectricTestRunner::class)
class M3uPlaylistSourceTest {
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
     * Fills the setup form as the user leaves it (M3U chosen, a name, the playlist address, an EPG
     * address, a user agent), submits it and waits for the add to end; returns the add's outcome.
     */
    private fun submitM3u(playlist: String, epgUrl: String, userAgent: String): ImportResult {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, SourceSubmitAction(setup, "Playlist", state(null), state(null)), null,
            /* kind */ state(SourceKind.M3U), /* name */ state("My list"), /* url */ blank, /* username */ blank,
            /* password */ blank, /* epgUrl */ state(epgUrl), /* userAgent */ state(userAgent), /* header */ blank,
            /* refresh */ state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
            state(SyncScopeChoice.Now), /* autoSync */ state(true), /* pin */ state(false),
            /* portal: the playlist address */ state(playlist),
            blank, blank, blank, blank, blank, blank,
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
    fun aPlaylistAddedByUrlBringsItsChannelsAndGuide() {
        online(ApplicationProvider.getApplicationContext())
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            // No EPG address typed: the playlist's header names its guide.
            val outcome = submitM3u(stub.url("playlist.m3u"), "", "OwnTV-test")
            assertTrue(outcome.toString(), outcome is ImportSuccess)

            runBlocking {
                // The source keeps the guide address its playlist's header names (the first of two).
                assertEquals(listOf("My list|M3U|${stub.url("playlist.m3u")}|${stub.url("guide.xml")}|OwnTV-test"),
                    rows("SELECT name || '|' || type || '|' || url || '|' || epgUrl || '|' || userAgent FROM sources"))
                val id = rows("SELECT id FROM sources").single().toLong()
                // Live streams only (the two films are not channels), each in its group.
                assertEquals(
                    listOf("News One HD|News|news.one|1|3", "Sport Two, Live|Sport|Sport.Two|0|0", "Kids Three|Kids|kids.three|0|0",
                        "Local News|News||0|0"),
                    rows("SELECT c.name || '|' || IFNULL(k.name, '') || '|' || IFNULL(c.epgChannelId, '') || '|' || c.catchup || '|' || c.catchupDays " +
                        "FROM channels c LEFT JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
                assertTrue(stub.requests().toString(), stub.requests().any { it == "/playlist.m3u OwnTV-test" })

                // The guide, as the app's EPG refresh of the source loads it.
                GlobalContext.get().get<EpgCacheManager>().refreshEpg(id, null, null) { }
                val titles = rows("SELECT title FROM epg_programmes ORDER BY startMs")
                assertTrue(titles.toString(), titles.containsAll(listOf("Morning News", "Match of the Day", "Cartoons")))
            }
        }
    }

    @Test
    fun aPlaylistFileIsReadWithoutANetworkAndTheTypedGuideWins() {
        // No network set up: a local file needs none.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val file = File(app.filesDir, "family.m3u")
        file.writeText("#EXTM3U url-tvg=\"http://127.0.0.1:9/header.xml\"\n#EXTINF:-1 tvg-id=\"a\" group-title=\"Family\",Channel A\nhttp://127.0.0.1:9/a.ts\n")
        val outcome = submitM3u(file.path, " http://127.0.0.1:9/typed.xml ", "")
        assertTrue(outcome.toString(), outcome is ImportSuccess)
        runBlocking {
            assertEquals(listOf("${file.path}|http://127.0.0.1:9/typed.xml"), rows("SELECT url || '|' || epgUrl FROM sources"))
            assertEquals(listOf("Channel A|Family"),
                rows("SELECT c.name || '|' || k.name FROM channels c JOIN categories k ON k.id = c.categoryId"))
        }
    }

    /**
     * By keys from the start: an address the server does not have fails with the server's answer
     * worded as the proxy check words it; Retry shows the form again with the address typed, its
     * cursor at the end, so two deletes correct it and the add goes through.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun aFailedAddShowsWhyAndTheCorrectedAddressIsAdded() {
        online(ApplicationProvider.getApplicationContext())
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // Welcome, display size, disclaimer, "create a profile", its name, create, "add a playlist", Playlist.
            AppStart.wizard(tv, "Playlist")
            AppStart.press(tv, "text:My list", "DOWN", "text:" + stub.url("playlist.m3uxx"), "DOWN", "ENTER")
            val shown = { text: String -> waitFor(tv) { text in AppStart.texts(tv) } }
            assertTrue(AppStart.texts(tv).toString(), shown(tv.getString(R.string.setup_import_failed)))
            assertTrue(AppStart.texts(tv).toString(), tv.getString(R.string.settings_proxy_http, "404") in AppStart.texts(tv))
            // Retry, down to the address, "xx" deleted, down to the add button.
            AppStart.press(tv, "ENTER", "DOWN")
            repeat(2) { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) tv.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL)) }
            AppStart.press(tv, "DOWN", "ENTER")
            assertTrue(AppStart.texts(tv).toString(), shown(tv.getString(R.string.common_nav_live_tv)))
            runBlocking { assertEquals(listOf(stub.url("playlist.m3u")), rows("SELECT url FROM sources")) }
        }
    }

    private fun waitFor(tv: android.app.Activity, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            AppStart.settle(tv)
        }
        return done()
    }

    @Test
    fun aPlaylistThatCannotBeReadLeavesNoSource() {
        online(ApplicationProvider.getApplicationContext())
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val outcome = submitM3u(stub.url("missing.m3u"), "", "")
            assertTrue(outcome.toString(), outcome is Failed)
            runBlocking { assertEquals(listOf("0|0"), rows("SELECT (SELECT COUNT(*) FROM sources) || '|' || (SELECT COUNT(*) FROM channels)")) }
        }
    }
}
