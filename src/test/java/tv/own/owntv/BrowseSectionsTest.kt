package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.guidetv.app.direct.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.XtreamPanelStub
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.MovieEntity
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 14 on screen: the app set up by remote keys, its profile's source holding movies and
 * series; the MOVIES and SERIES sections of the shell, chosen with the remote, show their
 * categories and grids, and a series chosen in the grid shows its episodes, fetched from the panel,
 * also when it is chosen before they are in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class BrowseSectionsTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun launcher(): Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    @Suppress("UNCHECKED_CAST")
    @Test
    fun moviesAndSeriesSectionsShowTheirGrids() = runBlocking {
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val wizard = launcher()
            AppStart.wizard(wizard, "Skip for now")
            val koin = GlobalContext.get()
            val profileId = AppStart.profileId()
            val now = System.currentTimeMillis()
            val sources = koin.get<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, panel.url(), "alice", "s3cret", null, null, null, null, null, null, null,
                    true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                )
            )
            sources.insert(ProfileSourceEntity(profileId, sourceId))
            val (action, drama) = koin.get<CategoryDao>().insertAll(
                listOf(CategoryEntity(0L, sourceId, MediaType.MOVIE, "Action", "1", 0), CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0))
            )
            koin.get<BatchTaskRunner>().insertAll(
                listOf(
                    MovieEntity(0L, sourceId, action, "Heat", null, null, null, null, 100, null, "http://127.0.0.1/h.mp4", "mp4", "501", now, 0, null, null, null, 0, "heat", "heat", null, null, 0, null),
                )
            )
            koin.get<SeriesDao>().insertAll(
                listOf(SeriesEntity(0L, sourceId, drama, "North Line", null, null, null, 7.9, null, "401", 1, 0, now, 0L, "north line", "northline", null, null, 0, null))
            )

            // Sidebar: Home, Live TV, Guide, Movies, Series ...
            val movies = launcher()
            AppStart.press(movies, "DOWN", "DOWN", "DOWN", "ENTER")
            val shownMovies = AppStart.texts(movies)
            assertTrue(shownMovies.toString(), shownMovies.containsAll(listOf("Action", "Heat", movies.getString(R.string.content_category_all_movies))))

            val series = launcher()
            AppStart.press(series, "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
            val shownSeries = AppStart.texts(series)
            assertTrue(shownSeries.toString(), shownSeries.containsAll(listOf("Drama", "North Line")))
            // From the first filter down onto "North Line" and chosen at once, while the episodes its
            // focus fetches from the panel are on their way: it shows its seasons and season 1's
            // episodes once they are in.
            for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) {
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) series.dispatchKeyEvent(KeyEvent(action, code))
            }
            val wanted = listOf("S1", "S2", series.getString(R.string.content_season_episode_title, 1, 2, "North Line - S01E02"))
            val deadline = System.currentTimeMillis() + 20_000
            while (!AppStart.texts(series).containsAll(wanted) && System.currentTimeMillis() < deadline) {
                AppStart.settle(series)
                Thread.sleep(50)
            }
            assertTrue(AppStart.texts(series).toString(), AppStart.texts(series).containsAll(wanted))
        }
    }
}
