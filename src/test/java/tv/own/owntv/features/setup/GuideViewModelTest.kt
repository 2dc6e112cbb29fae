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
import androidx.lifecycle.viewModelScope
import java.nio.file.Paths
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.cancel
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.PlaylistFileStub
import unnamed.AppDatabase
import unnamed.ChannelEntity
import unnamed.ChannelState2
import unnamed.EpgSyncScheduler
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh
import unnamed.RefreshRunner
import unnamed.ReviewViewModel
import unnamed.GuideUiState
import unnamed.GuideError
import unnamed.SettingsKeys
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 13 (browse live TV and the guide), the guide's view model: from the app's start, a playlist
 * whose header names an XMLTV guide is added through the setup form and its guide is refreshed;
 * then the guide view model from the app's Koin builds the guide: its channels, its window (from
 * the catch-up span before the current half hour to the days ahead), each channel's programmes of
 * the window, and a past programme of the catch-up channel available for catch-up with its URL.
 */
@RunWith(RobolectricTestRunner::class)
class GuideViewModelTest {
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

    private suspend fun rows(query: String): List<String> =
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }

    /** The host's part: the device's network is up, and the callbacks registered so far hear of it. */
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

    /** The setup form filled for the stand-in's playlist (its header names the guide) and submitted; the source's id. */
    private fun addPlaylist(stub: PlaylistFileStub, epgUrl: String = ""): Long {
        assertTrue(app is OwnTVApp)
        online()
        val setup = ChannelState2()
        val blank = state("")
        SetupSubmitAction(
            null, SourceSubmitAction(setup, "Playlist", state(null), state(null)), null,
            state(SourceKind.M3U), state("My list"), blank, blank, blank, state(epgUrl), blank, blank,
            state(PlaylistRefresh.DEFAULT), state(SyncScopeChoice.Now), state(SyncScopeChoice.Now),
            state(SyncScopeChoice.Now), state(true), state(false), state(stub.url("playlist.m3u")),
            blank, blank, blank, blank, blank, blank,
        ).invoke()
        val deadline = System.currentTimeMillis() + 60_000
        while ((setup.importJob != null || setup.syncEngine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(setup.syncEngine.status.value.toString(), setup.syncEngine.status.value is ImportSuccess)
        return runBlocking { rows("SELECT id FROM sources") }.single().toLong()
    }

    /** Runs the device until the guide sync of source [id] has ended; its outcomes. */
    private fun awaitGuideSync(id: Long): List<WorkInfo.State> {
        val deadline = System.currentTimeMillis() + 60_000
        var infos: List<WorkInfo> = emptyList()
        while (System.currentTimeMillis() < deadline) {
            online()
            shadowOf(Looper.getMainLooper()).idle()
            infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(EpgSyncScheduler.workName(id)).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) break
            Thread.sleep(50)
        }
        return infos.map { it.state }
    }

    @Test
    fun theGuideViewModelGivesChannelsTheWindowsTimelineAndCatchup() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            val id = addPlaylist(stub)
            runBlocking {
                val profile = rows("SELECT profileId FROM profile_source").single().toLong()
                koin<AppDatabase>().selectProfile(profile)
                koin<RefreshRunner>().sync(true)
            }
            assertEquals(listOf(WorkInfo.State.SUCCEEDED), awaitGuideSync(id))

            val vm = koin<ReviewViewModel>()
            val hour = 3_600_000L
            val day = 24 * hour
            val today = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
            val before = System.currentTimeMillis()
            runBlocking { vm.rebuildGuide() }
            val state: GuideUiState = vm.guideState.value
            assertEquals(null, state.error)
            assertEquals(listOf("News One HD", "Sport Two, Live", "Kids Three", "Local News"), state.channels.map { it.name })
            // The window: News One keeps 3 days of catch-up, so it starts 3 days before the current
            // half hour; it ends 7 days (the guide's days to keep, unset) after it.
            val slot = state.now - state.now % 1_800_000L
            assertTrue(state.now >= before)
            assertEquals(slot - 3 * day, state.windowStart)
            assertEquals(slot + 7 * day, state.windowEnd)
            // The three playlist channels with a guide id have programmes.
            assertEquals(3, state.stats!!.matchedChannels)

            runBlocking {
                val newsOne = state.channels.first { it.name == "News One HD" }
                val timeline = vm.loadProgrammeList(newsOne)
                assertEquals(
                    listOf("Night News|${today - 4 * hour}|${today + 2 * hour}", "Morning News|${today + 6 * hour}|${today + 8 * hour}", "Midday News|${today + 8 * hour}|${today + 14 * hour}"),
                    timeline.map { "${it.title}|${it.startMs}|${it.endMs}" },
                )
                // The list is kept under the channel's key ("id|shift") for the next reads.
                assertEquals(timeline, vm.getCachedList(ReviewViewModel.channelKey(0, newsOne)))
                val kids = state.channels.first { it.name == "Kids Three" }
                val cartoons = vm.loadProgrammeList(kids).first { it.title == "Cartoons" }

                // A past programme of the catch-up channel is available with its archive address; a
                // programme that has not started, or one on a channel without catch-up, is not.
                val night = timeline.first()
                val now = System.currentTimeMillis()
                assertTrue(ReviewViewModel.isCatchupAvailable(newsOne, night, now))
                assertTrue(ReviewViewModel.isProgrammeVisible(newsOne, night, now))
                assertTrue(!ReviewViewModel.isCatchupAvailable(newsOne, night, night.startMs - 1))
                assertTrue(!ReviewViewModel.isCatchupAvailable(newsOne, night, night.startMs + 4 * day))
                assertTrue(!ReviewViewModel.isCatchupAvailable(kids, cartoons, cartoons.startMs + hour))
                val url = vm.resolveCatchupUrl(newsOne, night)!!
                assertTrue(url, url.startsWith(stub.url("archive/news-one") + "?utc=${night.startMs / 1000}&lutc="))
            }
            vm.viewModelScope.cancel()
        }
    }
}

/** The guide's error states, in a process of its own: the settings store outlives a start in one process. */
@RunWith(RobolectricTestRunner::class)
class GuideViewModelErrorsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private suspend fun rows(query: String): List<String> =
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
        }

    /**
     * The guide needs a profile that exists and has sources: a selected profile that was removed
     * reports no profile, and one without sources reports no sources.
     */
    @Test
    fun aMissingProfileOrOneWithoutSourcesIsReported() {
        val vm = koin<ReviewViewModel>()
        runBlocking {
            koin<AppDatabase>().selectProfile(999L)
            vm.rebuildGuide()
        }
        assertEquals(GuideError.NoProfile, vm.guideState.value.error)
        assertEquals(emptyList<ChannelEntity>(), vm.guideState.value.channels)
        runBlocking {
            val profile = rows("SELECT id FROM profiles").firstOrNull()?.toLong()
                ?: performSuspending(koin<OwnTVDatabase>(), false, true) { c ->
                    c.prepare("INSERT INTO profiles (name, avatarColor, avatarId, isKids, createdAt) VALUES (?, 0, 0, 0, 0)").use { s -> s.bindText(1, "Empty"); s.step() }
                    c.prepare("SELECT last_insert_rowid()").use { s -> s.step(); s.getLong(0) }
                }
            koin<AppDatabase>().selectProfile(profile)
            vm.rebuildGuide()
        }
        assertEquals(GuideError.NoSources, vm.guideState.value.error)
        // The screen's end: the view model's work stops; the settings store outlives the test, so
        // the selection is removed.
        vm.viewModelScope.cancel()
        runBlocking { koin<AppDatabase>().putSetting(SettingsKeys.activeProfileId, null) }
    }
}
