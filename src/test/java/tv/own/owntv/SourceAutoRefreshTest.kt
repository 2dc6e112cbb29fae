package tv.own.owntv

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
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
import tv.own.owntv.core.settings.PlaylistAutoRefresh
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.XtreamPanelStub
import unnamed.Controller
import unnamed.ImportSuccess
import unnamed.PlaylistRefresh
import unnamed.SettingsViewModel

/**
 * Job 9, a source's automatic refresh: of two Xtream sources, one set to refresh at start-up and
 * one left off, the start's forced refresh (SettingsViewModel.refreshThrottled, autoRefresh)
 * enqueues the catalog sync of the first only, tagged "auto_refresh" and starting from the items
 * it has stored; the sync runs and the source's last sync time moves on.
 */
@RunWith(RobolectricTestRunner::class)
class SourceAutoRefreshTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun rows(sql: String, vararg args: Any): List<String?> = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(sql).use { st -> args.forEachIndexed { i, a -> if (a is Long) st.bindLong(i + 1, a) else st.bindText(i + 1, a.toString()) }; generateSequence { if (st.step()) (if (st.isNull(0)) "" else st.getText(0)) else null }.toList() }
        }
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    private fun work(app: Application, name: String): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull()

    @Test
    fun theStartRefreshesTheSourceSetToRefreshAtStartUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val engine = GlobalContext.get().get<Controller>().syncEngine
            runBlocking {
                engine.enqueueSync(0, "Ana", null, false)
                engine.scheduleCustomSync("At start-up", panel.url(), "alice", "s3cret", "", "", PlaylistRefresh(PlaylistAutoRefresh.STARTUP, 7),
                    SyncScopeChoice.Now, SyncScopeChoice.Now, SyncScopeChoice.Now, true, false, "")
                assertTrue(engine.status.value.toString(), engine.status.value is ImportSuccess)
                engine.scheduleCustomSync("Left off", panel.url(), "alice", "s3cret", "", "", PlaylistRefresh.DEFAULT,
                    SyncScopeChoice.Now, SyncScopeChoice.Now, SyncScopeChoice.Now, true, false, "")
                assertTrue(engine.status.value.toString(), engine.status.value is ImportSuccess)
                // The setup's end: Ana's profile becomes the active one.
                engine.awaitRevision()
            }
            val (startup, off) = rows("SELECT id FROM sources ORDER BY id").map { it!! }
            val syncedAt = rows("SELECT lastSyncAt FROM sources WHERE id = ?", startup).single()!!.toLong()
            Thread.sleep(10)

            GlobalContext.get().get<SettingsViewModel>().refreshThrottled(true)
            idleUntil("the refresh") { work(app, "catalog-sync-$startup")?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, work(app, "catalog-sync-$startup")!!.state)
            val tagged = WorkManager.getInstance(app).getWorkInfosByTag("auto_refresh").get()
            assertEquals(1, tagged.size)
            assertTrue(rows("SELECT lastSyncAt FROM sources WHERE id = ?", startup).single()!!.toLong() > syncedAt)
            // The source left off is not refreshed.
            assertEquals(null, work(app, "catalog-sync-$off"))
        }
    }
}
