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
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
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
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.owntv.features.setup.AddSourceSubmit
import tv.own.stubs.XtreamPanelStub

/**
 * The rules the Xtream add and sync rest on: a refused login adds nothing; a resync that cannot
 * read the whole list reads category by category, and prunes what the panel dropped only when
 * every category was read.
 */
@RunWith(RobolectricTestRunner::class)
class XtreamSyncRulesTest {
    private val accounts = Paths.get("stubs/servers/data/xtream-accounts.properties")

    @After
    fun endProcess() {
        AppStart.drain()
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

    /** Submits the setup's Xtream form for [user] on [panel], everything synced now, and waits for the add. */
    private fun add(panel: XtreamPanelStub, user: String, password: String): ChannelState2 {
        val setup = koin().get<ChannelState2>()
        AddSourceSubmit(setup, "IPTV", mutableStateOf<Any?>(null), mutableStateOf<Any?>(null)).submit(
            "Panel", panel.url(), user, password, "", "", "", PlaylistRefresh.DEFAULT,
            SyncScopeChoice.Now, SyncScopeChoice.Now, SyncScopeChoice.Now, true, true,
        )
        idleUntil("the add") { setup.importJob == null }
        return setup
    }

    @Test
    fun refusedLoginFailsTheAddAndKeepsNoSource() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(accounts).use { panel ->
            val setup = add(panel, "alice", "wrong")
            val status = setup.syncEngine.status.value
            assertTrue("status: $status", status is Failed)
            assertEquals(emptyList<Any>(), rows("SELECT id FROM sources"))
            assertEquals("0", rows("SELECT COUNT(*) FROM categories")[0][0])
        }
    }

    /** A copy of the stand-in's catalog that a test may change. */
    private fun catalogCopy(): Path {
        val catalog = Files.createTempDirectory("xtream")
        Files.list(XtreamPanelStub.CATALOG).use { files -> files.forEach { Files.copy(it, catalog.resolve(it.fileName)) } }
        return catalog
    }

    /** The panel drops "News Two" (id 102) and adds "News Three" (id 103, category 1); [limits] are its panel.properties. */
    private fun changeLiveList(catalog: Path, limits: String) {
        val live = JSONArray(String(Files.readAllBytes(catalog.resolve("live_streams.json"))))
        val kept = JSONArray()
        for (i in 0 until live.length()) if (live.getJSONObject(i).getInt("stream_id") != 102) kept.put(live.getJSONObject(i))
        kept.put(JSONObject().put("num", 4).put("name", "News Three").put("stream_id", 103).put("category_id", "1"))
        Files.write(catalog.resolve("live_streams.json"), kept.toString().toByteArray())
        Files.write(catalog.resolve("panel.properties"), limits.toByteArray())
    }

    /** Resyncs the live channels of source [id] in the background (CatalogSyncWorker) and waits for it. */
    private fun resyncLive(app: Application, id: Long) {
        koin().get<CatalogSyncScheduler>().scheduleRefresh(id, "resync", SyncOptions(true, false, false), true)
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("catalog-sync-$id").get().firstOrNull() }
        idleUntil("the resync") { work()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work()!!.state)
    }

    @Test
    fun resyncKeepsEveryChannelWhenACategoryCannotBeRead() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        val catalog = catalogCopy()
        XtreamPanelStub(accounts, catalog).use { panel ->
            assertTrue(add(panel, "alice", "s3cret").syncEngine.status.value is ImportSuccess)
            val id = rows("SELECT id FROM sources")[0][0]!!.toLong()
            // Whole lists refused, and the Sports category's list fails.
            changeLiveList(catalog, "max_list_items=2\nbroken_categories=2\n")
            resyncLive(app, id)
            // News Three is added; nothing is removed, as not every category could be read.
            assertEquals(listOf("News One", "News Three", "News Two", "Sport One"),
                rows("SELECT name FROM channels WHERE sourceId = ? ORDER BY name", id).map { it[0] })
        }
    }

    @Test
    fun resyncReadsCategoryByCategoryAndPrunesWhatThePanelDropped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        val catalog = catalogCopy()
        XtreamPanelStub(accounts, catalog).use { panel ->
            assertTrue(add(panel, "alice", "s3cret").syncEngine.status.value is ImportSuccess)
            val id = rows("SELECT id FROM sources")[0][0]!!.toLong()
            assertEquals(listOf("News One", "News Two", "Sport One"),
                rows("SELECT name FROM channels WHERE sourceId = ? ORDER BY name", id).map { it[0] })

            // The panel now refuses whole lists of more than two items.
            changeLiveList(catalog, "max_list_items=2\n")
            resyncLive(app, id)
            // The whole list was refused, so the channels were read category by category.
            assertTrue(panel.requests().toString(), panel.requests().containsAll(
                listOf("get_live_streams&category_id=1", "get_live_streams&category_id=2")))

            assertEquals(listOf("News One", "News Three", "Sport One"),
                rows("SELECT name FROM channels WHERE sourceId = ? ORDER BY name", id).map { it[0] })
            assertEquals(listOf("News Three"),
                rows("SELECT c.name FROM channels c JOIN categories g ON g.id = c.categoryId WHERE c.sourceId = ? AND g.remoteId = '1' AND c.remoteId = '103'", id).map { it[0] })
            // The movies were not part of the resync and stay.
            assertEquals("3", rows("SELECT COUNT(*) FROM movies WHERE sourceId = ?", id)[0][0])
        }
    }
}
