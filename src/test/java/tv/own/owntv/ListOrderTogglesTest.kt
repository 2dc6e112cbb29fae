package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import unnamed.AppDatabase
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode
import unnamed.ChannelsViewModel
import unnamed.PlayerViewModel
import unnamed.SettingsKeys
import unnamed.putSetting
import unnamed.toggleSort
import unnamed.toggleViewMode
import java.time.Duration

/**
 * The list toolbars' buttons through the first commit's classes. Live TV's sort button
 * (ChannelsViewModel.toggleSort, SortModePreferenceJob): the live order (key sort_live) goes from
 * PLAYLIST to ALPHA and back, any other stored order to PLAYLIST, and the view model's sort state
 * follows the setting. The movie screen's buttons (PlayerViewModel.toggleSort/toggleViewMode,
 * ViewModeToggler): the movie order steps through all four orders, the view mode flips between
 * grid and list.
 */
@RunWith(RobolectricTestRunner::class)
class ListOrderTogglesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** Runs the main looper until [done] holds, at most 10 s. */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", done())
    }

    @Test
    fun sortButtonTogglesPlaylistAndAlphabeticalOrder() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val koin = GlobalContext.get()
        val channels = koin.get<ChannelsViewModel>()
        assertEquals(SortMode.PLAYLIST, channels.sortModeState.value)

        channels.toggleSort()
        until("ALPHA") { channels.sortModeState.value == SortMode.ALPHA }
        channels.toggleSort()
        until("PLAYLIST again") { channels.sortModeState.value == SortMode.PLAYLIST }

        // An order set elsewhere (the series' RATING) is followed, and the button leads back to PLAYLIST.
        runBlocking { koin.get<AppDatabase>().putSetting(SettingsKeys.sortLive, "RATING") }
        until("RATING") { channels.sortModeState.value == SortMode.RATING }
        channels.toggleSort()
        until("PLAYLIST after RATING") { channels.sortModeState.value == SortMode.PLAYLIST }
    }

    @Test
    fun movieButtonsStepTheOrderAndFlipTheViewMode() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val koin = GlobalContext.get()
        val movies = koin.get<PlayerViewModel>()
        until("the stored view mode") { movies.vodViewMode.value == VodViewMode.GRID }
        movies.toggleViewMode()
        until("LIST") { movies.vodViewMode.value == VodViewMode.LIST }
        movies.toggleViewMode()
        until("GRID again") { movies.vodViewMode.value == VodViewMode.GRID }

        runBlocking { koin.get<AppDatabase>().putSetting(SettingsKeys.sortMovies, "RATING") }
        until("RATING") { movies.sortModeFlow.value == SortMode.RATING }
        movies.toggleSort()
        until("DATE_ADDED") { movies.sortModeFlow.value == SortMode.DATE_ADDED }
        movies.toggleSort()
        until("PLAYLIST after DATE_ADDED") { movies.sortModeFlow.value == SortMode.PLAYLIST }
    }
}
