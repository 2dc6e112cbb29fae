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
import tv.own.owntv.core.model.MediaType
import unnamed.AppDatabase
import unnamed.CatalogRepository
import unnamed.channelKey
import unnamed.SectionCustomizations
import unnamed.ChannelState2
import unnamed.ImportSuccess
import unnamed.NetworkStateLoading
import unnamed.PlaylistRefresh
import unnamed.ReviewViewModel
import unnamed.SettingsKeys
import unnamed.putSetting
import unnamed.selectProfile

/**
 * Job 13 (the guide), its sort orders through the first commit's ChannelFilterSorter: from the
 * app's start a playlist is added through the setup form, then the guide view model from the app's
 * Koin lists its channels by the stored guide sort (ALPHA by name, CATCHUP the catch-up channels
 * first) and live order (ALPHA); with both at their defaults the provider's order stays. Channels
 * hidden or renamed in the channel customisations (keyed by source id and remote id or name) are
 * left out or listed under their new name.
 */
@RunWith(RobolectricTestRunner::class)
class GuideSortTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private suspend fun rows(query: String): List<String> =
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(query).use { s -> generateSequence { if (s.step()) s.getText(0) else null }.toList() }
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

    private fun addPlaylist(stub: PlaylistFileStub) {
        assertTrue(app is OwnTVApp)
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
        val deadline = System.currentTimeMillis() + 60_000
        while ((setup.importJob != null || setup.syncEngine.status.value === NetworkStateLoading) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(setup.syncEngine.status.value.toString(), setup.syncEngine.status.value is ImportSuccess)
    }

    @Test
    fun theGuideListsChannelsByTheStoredSort() {
        PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { stub ->
            addPlaylist(stub)
            val settings = koin<AppDatabase>()
            val vm = koin<ReviewViewModel>()
            fun names(): List<String> {
                runBlocking { vm.rebuildGuide() }
                return vm.guideState.value.channels.map { it.name }
            }
            runBlocking { settings.selectProfile(rows("SELECT profileId FROM profile_source").single().toLong()) }
            val provider = listOf("News One HD", "Sport Two, Live", "Kids Three", "Local News")
            assertEquals(provider, names())

            runBlocking { settings.putSetting(SettingsKeys.sortGuide, "ALPHA") }
            assertEquals(listOf("Kids Three", "Local News", "News One HD", "Sport Two, Live"), names())
            // News One keeps 3 days of catch-up; the others follow by name.
            runBlocking { settings.putSetting(SettingsKeys.sortGuide, "CATCHUP") }
            assertEquals(listOf("News One HD", "Kids Three", "Local News", "Sport Two, Live"), names())

            // The guide's own sort unset, the live order decides.
            runBlocking { settings.putSetting(SettingsKeys.sortGuide, null) }
            runBlocking { settings.putSetting(SettingsKeys.sortLive, "ALPHA") }
            assertEquals(listOf("Kids Three", "Local News", "News One HD", "Sport Two, Live"), names())
            runBlocking { settings.putSetting(SettingsKeys.sortLive, "PLAYLIST") }
            assertEquals(provider, names())

            val profile = runBlocking { rows("SELECT profileId FROM profile_source").single().toLong() }
            val channels = vm.guideState.value.channels
            val local = channels.first { it.name == "Local News" }
            val kids = channels.first { it.name == "Kids Three" }
            runBlocking {
                koin<CatalogRepository>().upsertCategories(profile, MediaType.LIVE) { c ->
                    SectionCustomizations(c.hiddenCategories, mapOf(channelKey(local) to true), c.categoryNames, mapOf(channelKey(kids) to "Cartoons"),
                        c.categoryOrder, c.epgMatches, c.epgShifts, c.customCategories, c.movedFromOrigin)
                }
                settings.putSetting(SettingsKeys.sortGuide, "ALPHA")
            }
            assertEquals(listOf("Cartoons", "News One HD", "Sport Two, Live"), names())
        }
    }
}
