package tv.own.owntv

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import kotlinx.coroutines.flow.first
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
import unnamed.AccountError
import unnamed.AccountExpired
import unnamed.AccountInvalid
import unnamed.AccountStatus
import unnamed.Controller
import unnamed.ImportSuccess
import unnamed.PlaylistRefresh
import unnamed.SourceEntity
import unnamed.SyncResultSuccess
import tv.own.owntv.core.sync.SyncScopeChoice
import unnamed.allSources
import unnamed.makeDefaultSource
import unnamed.probeConnections
import unnamed.removeSource
import unnamed.resyncSource
import unnamed.saveSource
import unnamed.selectedId
import unnamed.testSource

/**
 * Job 9: the settings' sources, from the app's settings view model: two Xtream accounts added, one
 * tested (status, trial, expiry, connections; the expired one, a refused password and a silent
 * server reported as such), one renamed,
 * made the default, resynced, its connection limit probed, and the default one deleted (the
 * default goes to the source left).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ManageSourcesTest {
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

    private fun count(sql: String, vararg args: Any): Long = runBlocking {
        performSuspending(GlobalContext.get().get<OwnTVDatabase>(), true, false) { c ->
            c.prepare(sql).use { st -> args.forEachIndexed { i, a -> if (a is Long) st.bindLong(i + 1, a) else st.bindText(i + 1, a.toString()) }; st.step(); st.getLong(0) }
        }
    }

    @Test
    fun sourcesAreEditedMadeDefaultResyncedTestedProbedAndDeleted() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val settings = GlobalContext.get().get<Controller>()
            val engine = settings.syncEngine
            engine.enqueueSync(0, "Ana", null, false)
            for ((name, user, password) in listOf(Triple("My panel", "alice", "s3cret"), Triple("Old panel", "bob", "old"))) {
                engine.scheduleCustomSync(name, panel.url(), user, password, "", "", PlaylistRefresh.DEFAULT,
                    SyncScopeChoice.Now, SyncScopeChoice.Now, SyncScopeChoice.Now, true, false, "")
                assertTrue(engine.status.value.toString(), engine.status.value is ImportSuccess)
            }
            val (mine, old) = settings.sourceDao.allSources()

            // Test account: status, trial, expiry in 30 days, 1 of 2 connections; bob's ended 2 days ago.
            val account = settings.testSource(mine) as AccountStatus
            assertEquals("Active", account.status)
            assertTrue(account.trial)
            assertEquals(1, account.activeConnections)
            assertEquals(2, account.maxConnections)
            val days = (account.expiryMs!! - System.currentTimeMillis()) / 86_400_000.0
            assertTrue("$days", days > 29 && days <= 30)
            assertTrue(settings.testSource(old).toString(), settings.testSource(old) is AccountExpired)
            // A refused password is a failed sign-in; a server that does not answer is an error.
            assertEquals(AccountInvalid, settings.testSource(mine.copy(password = "wrong")))
            assertTrue(settings.testSource(mine.copy(url = "http://127.0.0.1:9")) is AccountError)

            // Edit and make default.
            settings.saveSource(old.copy(name = "Spare panel"))
            settings.makeDefaultSource(old.id)
            val renamed: SourceEntity = settings.sourceDao.allSources().first { it.id == old.id }
            assertEquals("Spare panel", renamed.name)
            assertEquals(old.id, settings.appDatabase.selectedId.first())

            // Resync: the catalog is read again and stays whole.
            val channels = count("SELECT COUNT(*) FROM channels WHERE sourceId = ?", mine.id)
            assertTrue(settings.resyncSource(mine) is SyncResultSuccess)
            assertEquals(channels, count("SELECT COUNT(*) FROM channels WHERE sourceId = ?", mine.id))
            assertTrue(channels > 0)

            // Probe: the account's limit is stored with the source.
            var read = -1
            settings.probeConnections(mine) { read = it }
            assertEquals(2, read)
            val probed = settings.sourceDao.allSources().first { it.id == mine.id }
            assertEquals(2, probed.maxConnections)
            assertTrue(probed.maxConnectionsProbedAt > 0L)

            // Delete the default source: its rows go, the default falls back to the source left.
            settings.removeSource(renamed)
            assertEquals(listOf(mine.id), settings.sourceDao.allSources().map { it.id })
            assertEquals(0L, count("SELECT COUNT(*) FROM channels WHERE sourceId = ?", old.id))
            assertEquals(mine.id, settings.appDatabase.selectedId.first())
        }
    }
}
