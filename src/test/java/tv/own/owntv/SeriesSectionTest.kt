package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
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
 * Job 14 through the first commit's series screen (VodGridScreen, its body run as
 * Engine.renderVodContent): the SERIES section shows the rail of filters (favourites, history,
 * all, then the categories), the header of the selected one and its series; a category chosen on
 * the rail with the remote narrows the grid to its series and names the header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SeriesSectionTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun series(sourceId: Long, categoryId: Long, name: String, remoteId: String, now: Long) =
        SeriesEntity(0L, sourceId, categoryId, name, null, null, null, 7.0, null, remoteId, 1, 0, now, 0L, name.lowercase(), name.lowercase().replace(" ", ""), null, null, 0, null)

    /** Settles the screen until [done] holds, at most 20 s. */
    private fun until(activity: Activity, what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) AppStart.settle(activity)
        assertTrue("timed out waiting for $what: " + AppStart.texts(activity), done())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aCategoryChosenOnTheRailNarrowsTheSeriesGrid() = runBlocking {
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
        val (drama, comedy) = koin.get<CategoryDao>().insertAll(
            listOf(CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0), CategoryEntity(0L, sourceId, MediaType.SERIES, "Comedy", "21", 1))
        )
        koin.get<SeriesDao>().insertAll(listOf(series(sourceId, drama, "North Line", "401", now), series(sourceId, comedy, "Attic Club", "403", now)))

        // Sidebar: Home, Live TV, Guide, Movies, Series.
        val screen = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.press(screen, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        val all = screen.getString(R.string.common_nav_series)
        until(screen, "the series of all categories") { AppStart.texts(screen).containsAll(listOf("Drama", "Comedy", "North Line", "Attic Club")) }
        // The rail: favourites, history, all, then the categories; all is selected, so its label
        // ("Series", as the sidebar's entry) heads the grid too.
        val shown = AppStart.texts(screen)
        assertEquals(listOf("Drama", "Comedy"), shown.filter { it == "Drama" || it == "Comedy" })
        assertEquals(3, shown.count { it == all })
        // The focus is on the rail's first filter: right to Drama (favourites, history, all, Drama) and chosen.
        AppStart.press(screen, "RIGHT", "RIGHT", "RIGHT", "ENTER")
        until(screen, "Drama's series only") { AppStart.texts(screen).let { "North Line" in it && "Attic Club" !in it } }
        // Drama names the header now: on the rail and above the grid.
        assertEquals(2, AppStart.texts(screen).count { it == "Drama" })
    }
}
