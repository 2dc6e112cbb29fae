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
import unnamed.ImportResult
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh

/**
 * Job 10, the catalog backfill: a portal whose categories run to more pages than a sync reads
 * itself (one movie a page; "Action" has four) is added; the add stores the first pages of each
 * category and leaves the rest in catalog_backfill, and CatalogBackfillWorker, which the sync
 * enqueues, reads the rest through the Stalker sync's backfill (ContentApi.syncAll,
 * ProgramListLoader) and marks the category done.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogBackfillTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun rows(query: String, vararg args: Any): List<String> = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }; generateSequence { if (s.step()) s.getText(0) else null }.toList() }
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

    private fun work(app: Application, name: String): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().lastOrNull()

    @Test
    fun theBackfillWorkerReadsThePagesTheSyncLeft() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker-paged")).use { portal ->
            val outcome = submitPortal(portal.url("/stalker_portal/c/"), "00-1a-79-12-34-56")
            assertTrue(outcome.toString() + " " + portal.calls(), outcome is ImportSuccess)
            val id = rows("SELECT id FROM sources").single()

            val backfill = "SELECT categoryRemoteId || '|' || nextPage || '|' || lastPage || '|' || totalItems || '|' || done " +
                "FROM catalog_backfill WHERE sourceId = ? AND mediaType = 'MOVIE'"

            idleUntil("the catalog backfill") { work(app, "catalog-backfill-$id")?.state?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, work(app, "catalog-backfill-$id")!!.state)
            assertTrue(portal.calls().toString(), portal.calls().count { it == "vod/get_ordered_list" } >= 5)
            // Every movie of every category is stored, each in its category, and the row is done.
            assertEquals(listOf("Broken Bridge|Action", "Fast Road|Action", "Long Night|Action", "Quiet House|Drama", "The Storm|Action"),
                rows("SELECT m.name || '|' || k.name FROM movies m JOIN categories k ON k.id = m.categoryId ORDER BY m.name"))
            // Pages 3 and 4 keep the portal's order (newest first) after the pages the add read.
            assertEquals(listOf("Broken Bridge", "The Storm", "Long Night", "Fast Road"),
                rows("SELECT m.name FROM movies m JOIN categories k ON k.id = m.categoryId WHERE k.name = 'Action' ORDER BY m.sortOrder"))
            // The add left "Action" from page 3 of 4; the backfill marked it done (next page past the last).
            assertEquals(listOf("5|5|4|4|1"), rows(backfill, id))
            assertEquals(listOf("0"), rows("SELECT COUNT(*) FROM catalog_backfill WHERE done = 0"))
        }
    }
}
