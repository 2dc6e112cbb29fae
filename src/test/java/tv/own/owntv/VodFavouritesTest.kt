package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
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
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.FavoritesRepository
import unnamed.MovieEntity
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 22 for films and series, from the start by keys: a film's details (Movies) and a chosen
 * series (Series) offer "Add to favourites"; pressed, the item is the profile's favourite
 * (FavoritesRepository lists it) and the button turns to "Remove from favourites", which takes it
 * away again (the film from the rail's Favourites, whose emptied list leaves the focus on that entry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VodFavouritesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun textsOnceShown(app: Activity, wanted: String): List<String> {
        repeat(40) { if (wanted !in AppStart.texts(app)) { Thread.sleep(50); AppStart.settle(app) } }
        return AppStart.texts(app)
    }

    /** Presses [key] (at most 6 times) until the focused control shows [label]. */
    private fun moveTo(app: Activity, key: String, label: String) {
        repeat(6) { if (AppStart.focused(app).none { it == label || it.startsWith("$label/") }) AppStart.press(app, key) }
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).any { it == label || it.startsWith("$label/") })
    }

    @Test
    fun aFilmAndASeriesAreMadeFavouritesFromTheirDetailsByKeys() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val now = System.currentTimeMillis()
        val profileId = AppStart.profileId()
        val (movieId, seriesId) = runBlocking {
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "secret", null, null, null, null, null, null, null,
                    true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            val (action, drama) = koin<CategoryDao>().insertAll(
                listOf(CategoryEntity(0L, sourceId, MediaType.MOVIE, "Action", "1", 0), CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0)),
            )
            val movie = koin<BatchTaskRunner>().insertAll(listOf(MovieEntity(0L, sourceId, action, "Heat", null, null, null, null, 100, null, "http://127.0.0.1:9/h.mp4", "mp4", "501", now, 0, null, null, null, 0, "heat", "heat", null, null, 0, null)))
            val series = koin<SeriesDao>().insertAll(listOf(SeriesEntity(0L, sourceId, drama, "North Line", null, null, null, 7.9, null, "401", 1, 0, now, 0L, "north line", "northline", null, null, 0, null)))
            Pair(movie.single(), series.single())
        }
        val repository = koin<FavoritesRepository>()
        fun favourites(type: MediaType) = runBlocking { repository.observeIds(profileId, type).first() }
        val add = app.getString(R.string.content_add_favourite)
        val remove = app.getString(R.string.content_remove_favourite)

        // Movies: the film's details, then its favourite switch: added, removed.
        AppStart.down(app, "Movies")
        AppStart.open(app)
        moveTo(app, "RIGHT", "Heat")
        AppStart.open(app)
        moveTo(app, "RIGHT", add)
        AppStart.press(app, "ENTER")
        repeat(40) { if (favourites(MediaType.MOVIE).isEmpty()) AppStart.settle(app) }
        assertEquals(listOf(movieId), favourites(MediaType.MOVIE))
        assertTrue(AppStart.texts(app).toString(), textsOnceShown(app, remove).contains(remove))
        // The rail's Favourites lists it; removed there, BACK returns to the emptied list with the
        // focus on the rail's Favourites.
        val favouritesLabel = app.getString(R.string.content_category_favorites)
        AppStart.press(app, "BACK", "LEFT")
        moveTo(app, "UP", favouritesLabel)
        AppStart.press(app, "ENTER")
        moveTo(app, "RIGHT", "Heat")
        AppStart.open(app)
        moveTo(app, "RIGHT", remove)
        AppStart.press(app, "ENTER")
        repeat(40) { if (favourites(MediaType.MOVIE).isNotEmpty()) AppStart.settle(app) }
        assertEquals(emptyList<Long>(), favourites(MediaType.MOVIE))
        AppStart.press(app, "BACK")
        repeat(40) { if (AppStart.focused(app).isEmpty()) AppStart.settle(app) }
        assertEquals(listOf(favouritesLabel), AppStart.focused(app))

        // Series: the series chosen, its favourite switch beside its seasons: added, removed.
        repeat(6) { if (AppStart.focused(app).none { it == "Movies" || it == "Home" }) AppStart.press(app, "LEFT") }
        AppStart.down(app, "Series")
        AppStart.open(app)
        moveTo(app, "DOWN", "North Line")
        AppStart.press(app, "ENTER")
        moveTo(app, "UP", add)
        AppStart.press(app, "ENTER")
        repeat(40) { if (favourites(MediaType.SERIES).isEmpty()) AppStart.settle(app) }
        assertEquals(listOf(seriesId), favourites(MediaType.SERIES))
        assertTrue(AppStart.texts(app).toString(), textsOnceShown(app, remove).contains(remove))
        AppStart.press(app, "ENTER")
        repeat(40) { if (favourites(MediaType.SERIES).isNotEmpty()) AppStart.settle(app) }
        assertEquals(emptyList<Long>(), favourites(MediaType.SERIES))
    }
}
