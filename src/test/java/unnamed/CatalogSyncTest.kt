package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.owntv.features.setup.AddSourceSubmit
import tv.own.stubs.XtreamPanelStub

/**
 * Job 10: the catalog sync in the background. A source added with its movies and series left for
 * later gets them from CatalogSyncWorker, which WorkManager runs with the app's configuration
 * (its Koin worker factory); the sync completes the source's initial sync and is followed by the
 * content index refresh (ContentIndexWorker).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogSyncTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun koin() = GlobalContext.get()

    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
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
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull()

    private fun rows(sql: String, vararg args: Any): List<List<String?>> = runBlocking {
        performSuspending(koin().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(sql).use { st ->
                args.forEachIndexed { i, a -> if (a is Long) st.bindLong(i + 1, a) else st.bindText(i + 1, a.toString()) }
                val out = ArrayList<List<String?>>()
                while (st.step()) out.add((0 until st.getColumnCount()).map { if (st.isNull(it)) null else st.getText(it) })
                out
            }
        }
    }

    @Test
    fun workerSyncsTheSectionsLeftForLater() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val setup = koin().get<ChannelState2>()
            AddSourceSubmit(setup, "IPTV", mutableStateOf<Any?>(null), mutableStateOf<Any?>(null)).submit(
                "Later panel", panel.url(), "alice", "s3cret", "", "", "", PlaylistRefresh.DEFAULT,
                SyncScopeChoice.Now, SyncScopeChoice.Later, SyncScopeChoice.Later, true, true,
            )
            idleUntil("the add") { setup.importJob == null }
            assertTrue("${setup.syncEngine.status.value}", setup.syncEngine.status.value is ImportSuccess)
            val id = rows("SELECT id FROM sources")[0][0]!!.toLong()
            // The add synced the live channels only; the source's initial sync is not complete.
            assertEquals("3", rows("SELECT COUNT(*) FROM channels WHERE sourceId = ?", id)[0][0])
            assertEquals("0", rows("SELECT COUNT(*) FROM movies WHERE sourceId = ?", id)[0][0])
            assertNull(rows("SELECT lastSyncAt FROM sources WHERE id = ?", id)[0][0])

            idleUntil("the catalog sync") { work(app, "catalog-sync-$id")?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, work(app, "catalog-sync-$id")!!.state)
            assertEquals(listOf("Deep Reefs", "Harbour Lights (2020)", "Quiet Valley"),
                rows("SELECT name FROM movies WHERE sourceId = ? ORDER BY name", id).map { it[0] })
            assertEquals(listOf("North Line", "Paper Boats"),
                rows("SELECT name FROM series WHERE sourceId = ? ORDER BY name", id).map { it[0] })
            assertEquals("5", rows("SELECT COUNT(*) FROM categories WHERE sourceId = ?", id)[0][0])
            assertEquals("3", rows("SELECT COUNT(*) FROM channels WHERE sourceId = ?", id)[0][0])
            assertNotNull(rows("SELECT lastSyncAt FROM sources WHERE id = ?", id)[0][0])

            idleUntil("the content index") { work(app, "content-index")?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, work(app, "content-index")!!.state)
        }
    }
}
