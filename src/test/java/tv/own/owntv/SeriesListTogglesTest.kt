package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository.SortMode
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource

/**
 * The series screen's toolbar through the first commit's toggles (SettingsToggleCoroutine.kt's
 * cycleSortMode and toggleVodViewMode on HomeViewModel): the sort button steps the series order
 * (key sort_series, not the movies' one) through PLAYLIST, ALPHA, RATING, DATE_ADDED and back, and
 * the grid follows; off TV, the view mode button flips the stored view mode between grid and list.
 */
@RunWith(RobolectricTestRunner::class)
class SeriesListTogglesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun series(sourceId: Long, categoryId: Long, name: String, rating: Double, order: Int, addedAt: Long) =
        SeriesEntity(0L, sourceId, categoryId, name, null, null, null, rating, null, name, order, 0, addedAt, 0L, name.lowercase(), name.lowercase().replace(" ", ""), null, null, 0, null)

    private fun until(activity: Activity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) AppStart.settle(activity)
        assertTrue("timed out waiting for $what: " + AppStart.texts(activity), done())
    }

    /** Opens the series section on two series: Zulu Bay (provider's first, best rated) and Alpha Road (newest). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun openSeries(): Activity {
        val wizard = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(wizard, "Skip for now")
        val koin = GlobalContext.get()
        val profileId = AppStart.profileId()
        val now = System.currentTimeMillis()
        val sources = koin.get<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "alice", "s3cret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            )
        )
        sources.insert(ProfileSourceEntity(profileId, sourceId))
        val (drama) = koin.get<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0)))
        koin.get<SeriesDao>().insertAll(listOf(series(sourceId, drama, "Zulu Bay", 9.0, 0, now - 60_000), series(sourceId, drama, "Alpha Road", 6.0, 1, now)))
        // Sidebar: Home, Live TV, Guide, Movies, Series.
        val screen = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.press(screen, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        until(screen, "both series") { AppStart.texts(screen).containsAll(listOf("Zulu Bay", "Alpha Road")) }
        return screen
    }

    private fun zuluFirst(screen: Activity) = AppStart.texts(screen).let { it.indexOf("Zulu Bay") in 0 until it.indexOf("Alpha Road") }

    @Suppress("UNCHECKED_CAST")
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun theSortButtonStepsTheSeriesOrder() = runBlocking {
        val screen = openSeries()
        val settings = GlobalContext.get().get<AppDatabase>()
        assertTrue("provider's order first", zuluFirst(screen))
        // The focus is on the rail's first filter; up to the toolbar's sort button.
        AppStart.press(screen, "UP", "ENTER")
        until(screen, "ALPHA: Alpha Road first") { !zuluFirst(screen) }
        assertEquals(SortMode.ALPHA, (settings.sortSeries as Flow<SortMode>).first())
        assertEquals(SortMode.PLAYLIST, (settings.sortMode() as Flow<SortMode>).first())
        AppStart.press(screen, "ENTER")
        until(screen, "RATING: Zulu Bay first") { zuluFirst(screen) }
        AppStart.press(screen, "ENTER")
        until(screen, "DATE_ADDED: Alpha Road first") { !zuluFirst(screen) }
        AppStart.press(screen, "ENTER")
        until(screen, "PLAYLIST again") { zuluFirst(screen) }
        assertEquals(SortMode.PLAYLIST, (settings.sortSeries as Flow<SortMode>).first())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-xhdpi")
    fun theViewModeButtonFlipsGridAndList() = runBlocking {
        val screen = openSeries()
        val settings = GlobalContext.get().get<AppDatabase>()
        val gridLabel = screen.getString(R.string.settings_view_grid)
        val listLabel = screen.getString(R.string.settings_view_list)
        assertTrue(gridLabel in AppStart.texts(screen))
        AppStart.press(screen, "UP", "RIGHT", "ENTER")
        until(screen, "the list") { listLabel in AppStart.texts(screen) }
        assertEquals(VodViewMode.LIST, (settings.vodViewMode() as Flow<VodViewMode>).first())
        AppStart.press(screen, "ENTER")
        until(screen, "the grid again") { gridLabel in AppStart.texts(screen) }
        assertEquals(VodViewMode.GRID, (settings.vodViewMode() as Flow<VodViewMode>).first())
    }
}
