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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.AppStart
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.StalkerPortalStub
import unnamed.ChannelState2
import unnamed.ImportResult
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/**
 * Job 6, a portal that does not serve get_all_channels: the add reads the live channels genre by
 * genre, page by page (one channel a page), through the first commit's SourceFetchCoroutine and
 * ChannelRequestContinuation2.
 */
@RunWith(RobolectricTestRunner::class)
class StalkerGenrePagesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun rows(query: String): List<String> = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }
    }

    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)

    @Test
    fun channelsAreReadGenreByGenreWhenThePortalHasNoFullList() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker-genres")).use { portal ->
            val setup = ChannelState2()
            val blank = state("")
            SetupSubmitAction(
                null, null, SourceSubmitExtended(setup, "Portal", state(null), state(null)),
                state(SourceKind.STALKER), state("Genre portal"), blank, blank, blank, blank, blank, blank,
                state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
                state(true), state(false), blank, state(portal.url("/stalker_portal/c/")), state("00-1a-79-12-34-56"),
                blank, blank, blank, blank,
            ).invoke()
            val deadline = System.currentTimeMillis() + 60_000
            while ((setup.importJob != null || setup.syncEngine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val outcome: ImportResult = setup.syncEngine.status.value
            assertTrue(outcome.toString() + " " + portal.calls(), outcome is ImportSuccess)

            // Every channel of every genre, each page of each genre read (News and Sport have two).
            assertEquals(listOf("News One|News", "News Two|News", "Sport Live|Sport", "Sport Extra|Sport", "Cartoon Time|Kids"),
                rows("SELECT c.name || '|' || IFNULL(k.name, '') FROM channels c LEFT JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
            assertEquals(portal.calls().toString(), 5, portal.calls().count { it == "itv/get_ordered_list" })
            assertFalse(portal.calls().contains("itv/get_all_channels"))
        }
    }
}
