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
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.XtreamPanelStub
import unnamed.Controller
import unnamed.ImportSuccess
import unnamed.PlaylistRefresh

/**
 * Job 9, the connection limit probed in the background: an Xtream source added from the settings
 * gets its connection measurement enqueued by its sync (SourceSyncCoroutine), and
 * ConnectionMeasurementWorker, run by WorkManager with the app's Koin worker factory, reads the
 * account's limit from the panel and stores it with the source.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectionMeasurementTest {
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
            c.prepare(sql).use { st -> args.forEachIndexed { i, a -> if (a is Long) st.bindLong(i + 1, a) else st.bindText(i + 1, a.toString()) }; generateSequence { if (st.step()) (if (st.isNull(0)) null else st.getText(0)) else null }.toList() }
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
    fun theSourcesSyncHasItsConnectionLimitProbedAndStored() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val engine = GlobalContext.get().get<Controller>().syncEngine
            runBlocking {
                engine.enqueueSync(0, "Ana", null, false)
                engine.scheduleCustomSync("My panel", panel.url(), "alice", "s3cret", "", "", PlaylistRefresh.DEFAULT,
                    SyncScopeChoice.Now, SyncScopeChoice.Later, SyncScopeChoice.Later, true, false, "")
            }
            assertTrue(engine.status.value.toString(), engine.status.value is ImportSuccess)
            val id = rows("SELECT id FROM sources").single()!!

            idleUntil("the connection measurement") { work(app, "measure-source-connections-$id")?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, work(app, "measure-source-connections-$id")!!.state)
            // alice's account allows 2 connections (xtream-accounts.properties); the time of the probe is kept.
            assertEquals(listOf("2"), rows("SELECT maxConnections FROM sources WHERE id = ?", id))
            assertTrue(rows("SELECT maxConnectionsProbedAt FROM sources WHERE id = ?", id).single()!!.toLong() > 0L)
        }
    }
}
