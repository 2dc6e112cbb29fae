package tv.own.owntv.features.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.PlaylistFileStub
import unnamed.AppDatabase
import unnamed.ChannelEntity
import unnamed.ChannelState2
import unnamed.ChannelsViewModel
import unnamed.EpgSyncScheduler
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh
import unnamed.RefreshRunner
import unnamed.SettingsKeys
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 13: the live list's programme cache. A playlist with an XMLTV guide is added and its guide
 * refreshed; the live TV model's prefetch (prefetchMissing, PrefetchTask) fills the cache through
 * the first commit's MissingKeysSuspend: each channel's title on now (or next), "" for a channel
 * without a guide.
 */
@RunWith(RobolectricTestRunner::class)
class LiveNowTitlesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        androidx.work.impl.WorkManagerImpl.getInstance()?.let {
            it.cancelAllWork().result.get()
            it.pruneWork().result.get()
            androidx.work.impl.WorkManagerImpl.setDelegate(null)
        }
        GlobalContext.stopKoin()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun rows(query: String, vararg args: Any): List<String> = runBlocking {
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s ->
                args.forEachIndexed { i, a -> if (a is Long) s.bindLong(i + 1, a) else s.bindText(i + 1, a.toString()) }
                generateSequence { if (s.step()) s.getText(0) else null }.toList()
            }
        }
    }

    private fun online() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        for (callback in ArrayList(shadowOf(cm).networkCallbacks)) {
            callback.onAvailable(cm.activeNetwork!!)
            callback.onCapabilitiesChanged(cm.activeNetwork!!, caps)
        }
    }

    private fun <T> state(value: T): MutableState<Any?> = mutableStateOf(value)

    private fun until(seconds: Int = 60, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            online()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun thePrefetchCachesEachChannelsTitleOnNow() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            online()
            val setup = ChannelState2()
            val blank = state("")
            SetupSubmitAction(
                null, SourceSubmitAction(setup, "Playlist", state(null), state(null)), null,
                state(SourceKind.M3U), state("My list"), blank, blank, blank, blank, blank, blank,
                state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
                state(SyncScopeChoice.Now), state(true), state(false), state(stub.url("playlist.m3u")),
                blank, blank, blank, blank, blank, blank,
            ).invoke()
            until { setup.importJob == null && setup.syncEngine.status.value !== NetworkStateLoading }
            assertTrue(setup.syncEngine.status.value.toString(), setup.syncEngine.status.value is ImportSuccess)
            val id = rows("SELECT id FROM sources").single().toLong()
            runBlocking {
                koin<AppDatabase>().selectProfile(rows("SELECT profileId FROM profile_source").single().toLong())
                koin<AppDatabase>().putSetting(SettingsKeys.lastLiveCategory, null)
                koin<RefreshRunner>().sync(true)
            }
            val guide = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(EpgSyncScheduler.workName(id)).get() }
            until { guide().isNotEmpty() && guide().all { it.state.isFinished } }
            assertTrue(rows("SELECT COUNT(*) FROM epg_programmes").single().toInt() > 0)

            val vm = koin<ChannelsViewModel>()
            val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            var shown: List<ChannelEntity> = emptyList()
            screen.launch { vm.channels.collect { list -> shown = (list as List<*>).map { it as ChannelEntity } } }
            screen.launch { vm.cachedPrograms.collect {} }
            try {
                until { shown.size == 4 }
                assertEquals(4, shown.size)
                val now = System.currentTimeMillis()
                vm.prefetchMissing(shown)
                until { vm.cachedPrograms.value.size == 4 }
                val expected = shown.associate { channel ->
                    val guideId = channel.epgChannelId?.trim()?.lowercase().orEmpty()
                    channel.id to rows("SELECT title FROM epg_programmes WHERE epgChannelId = ? AND stopMs > ? ORDER BY startMs LIMIT 1", guideId, now)
                        .firstOrNull().orEmpty()
                }
                assertEquals(expected, vm.cachedPrograms.value)
                // Local News has no guide; Kids Three always has one ahead (tomorrow's breakfast show at the
                // latest); Sport Two's playlist id ("Sport.Two") finds the guide's "sport.two".
                assertEquals("", vm.cachedPrograms.value[shown.first { it.name == "Local News" }.id])
                assertTrue(vm.cachedPrograms.value[shown.first { it.name == "Kids Three" }.id] in setOf("Cartoons", "Breakfast Cartoons"))
            } finally {
                screen.cancel()
            }
        }
    }
}
