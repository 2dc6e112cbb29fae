package tv.own.owntv.features.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.nio.file.Paths
import java.time.Duration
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
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.StalkerPortalStub
import unnamed.ChannelState2
import unnamed.Controller
import unnamed.ImportResult
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/**
 * Job 10, the catalog backfill's pause: while a recording holds the portal's connection the
 * backfill (CatalogBackfillWorker, DataRepository.isBackgroundCatalogEnabled) reads nothing and
 * chains its next run.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogBackfillPauseTest {
    @After
    fun endProcess() {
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

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    private fun submitPortal(address: String, mac: String): ImportResult {
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, null, SourceSubmitExtended(setup, "Portal", state(null), state(null)),
            state(SourceKind.STALKER), state("Paged portal"), blank, blank, blank, blank, blank, blank,
            state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
            state(true), state(false), blank, state(address), state(mac), blank, blank, blank, blank,
        ).invoke()
        idleUntil("the add") { setup.importJob == null && setup.syncEngine.status.value !== NetworkStateLoading }
        return setup.syncEngine.status.value
    }

    private fun exec(sql: String, vararg args: Any) = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), false, true) { c ->
            c.prepare(sql).use { st ->
                args.forEachIndexed { i, a -> if (a is Long) st.bindLong(i + 1, a) else st.bindText(i + 1, a.toString()) }
                st.step()
            }
        }
    }

    /**
     * A recording running on the portal holds its connection: the backfill run pauses before its
     * first batch, leaves the category where it was and chains the next run (15 minutes on).
     */
    @Test
    fun aRecordingOnTheSourcePausesTheBackfill() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker-paged")).use { portal ->
            val profile = runBlocking { GlobalContext.get().get<Controller>().syncEngine.enqueueSync(0, "Ana", null, false) }
            // The first source of the database gets id 1; a recording of it is running now.
            val now = System.currentTimeMillis()
            exec("INSERT INTO recordings (profileId, sourceId, channelId, channelName, streamUrl, title, programmeStartMs, " +
                "programmeStopMs, startMs, stopMs, status, failure, bytes, createdAt, updatedAt) " +
                "VALUES (?, 1, 1, 'News One', 'http://127.0.0.1/news', 'News Hour', ?, ?, ?, ?, 'RECORDING', 'NONE', 0, ?, ?)",
                profile, now, now + 3_600_000L, now, now + 3_600_000L, now, now)
            val outcome = submitPortal(portal.url("/stalker_portal/c/"), "00-1a-79-12-34-56")
            assertTrue(outcome.toString() + " " + portal.calls(), outcome is ImportSuccess)
            assertEquals(listOf("1"), rows("SELECT id FROM sources"))

            idleUntil("the paused run") {
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("catalog-backfill-1").get()
                    .any { it.state == WorkInfo.State.SUCCEEDED }
            }
            val runs = WorkManager.getInstance(app).getWorkInfosForUniqueWork("catalog-backfill-1").get()
            assertEquals(runs.toString(), 2, runs.size)
            assertTrue(runs.toString(), runs.any { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED })
            // Nothing was read: "Action" still has the two pages the add read, and goes on from page 3.
            assertEquals(listOf("3"), rows("SELECT COUNT(*) FROM movies m JOIN categories k ON k.id = m.categoryId"))
            assertEquals(listOf("5|3|4|4|0"), rows("SELECT categoryRemoteId || '|' || nextPage || '|' || lastPage || '|' || " +
                "totalItems || '|' || done FROM catalog_backfill WHERE sourceId = 1 AND mediaType = 'MOVIE'"))
        }
    }
}
