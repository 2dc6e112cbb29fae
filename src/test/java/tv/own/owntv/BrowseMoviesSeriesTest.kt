package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.XtreamPanelStub
import androidx.room.util.performSuspending
import tv.own.owntv.core.database.OwnTVDatabase
import unnamed.AppDatabase
import unnamed.DatabaseEntityInserter
import unnamed.MetadataCacheEntity
import unnamed.MetadataMatchEntity
import unnamed.TitleInfo
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.EpisodeEntity
import unnamed.FavoritesFilter
import unnamed.GroupFilter
import unnamed.HomeViewModel
import unnamed.MediaRepository2
import unnamed.MovieEntity
import unnamed.PlaybackProgress
import unnamed.PlayerViewModel
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource
import unnamed.putSetting
import unnamed.saveProgress
import unnamed.countEpisodes

/**
 * Job 14: browsing movies and series. The app started as OwnTVApp starts it, a profile with an
 * Xtream source (the panel stand-in) whose categories, movies and series are stored through the
 * app's DAOs; the movie and series view models from its Koin list the categories and grids, and a
 * series opened on the series screen gets its episodes from the panel, listed by season.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseMoviesSeriesTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (the view models work on it), at most 20 s. */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle(50)
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", done())
    }

    /** Keeps the latest value of [flow] (as a screen collecting it would). */
    private class Latest<T>(flow: Flow<T>) {
        @Volatile var value: T? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { value = it } }
    }

    private fun series(sourceId: Long, categoryId: Long, name: String, remoteId: String, rating: Double, sortOrder: Int, addedAt: Long) =
        SeriesEntity(
            0L, sourceId, categoryId, name, null, null, null, rating, null, remoteId, sortOrder, 0, addedAt, 0L,
            name.lowercase(), name.lowercase().replace(" ", ""), null, null, 0, null,
        )

    private fun movie(sourceId: Long, categoryId: Long, name: String, remoteId: String) =
        MovieEntity(
            0L, sourceId, categoryId, name, null, null, null, null, 100, null, "http://127.0.0.1/$remoteId.mp4", "mp4",
            remoteId, 0L, 0, null, null, null, 0, name.lowercase(), name.lowercase(), null, null, 0, null,
        )

    @Test
    fun moviesAndSeriesAreBrowsedByCategoryAndASeriesListsItsSeasonsAndEpisodes() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val koin = GlobalContext.get()
            val now = System.currentTimeMillis()
            val profileId = koin.get<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
            val sources = koin.get<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Panel", SourceType.XTREAM, panel.url(), "alice", "s3cret", null, null, null, null, null, null, null,
                    true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                )
            )
            sources.insert(ProfileSourceEntity(profileId, sourceId))
            val (action, comedy, drama) = koin.get<CategoryDao>().insertAll(
                listOf(
                    CategoryEntity(0L, sourceId, MediaType.MOVIE, "Action", "1", 0),
                    CategoryEntity(0L, sourceId, MediaType.SERIES, "Comedy", "21", 1),
                    CategoryEntity(0L, sourceId, MediaType.SERIES, "Drama", "20", 0),
                )
            )
            koin.get<BatchTaskRunner>().insertAll(listOf(movie(sourceId, action, "Heat", "501"), movie(sourceId, action, "Ronin", "502")))
            val seriesDao = koin.get<SeriesDao>()
            seriesDao.insertAll(
                listOf(
                    series(sourceId, drama, "Paper Boats", "402", 7.2, 2, now - 1_000),
                    series(sourceId, drama, "North Line", "401", 7.9, 1, now - 5_000),
                    series(sourceId, comedy, "Attic Club", "403", 6.1, 1, now),
                )
            )
            koin.get<AppDatabase>().putSetting(SettingsKeys.activeProfileId, profileId)

            // The movie screen: its categories and its grid, from the profile's source.
            val movies = koin.get<PlayerViewModel>()
            val movieCategories = Latest(movies.categories)
            val movieGrid = Latest(movies.movies)
            until("the movie grid") { movieGrid.value?.size == 2 && !movieCategories.value.isNullOrEmpty() }
            assertEquals(listOf("Action"), movieCategories.value!!.map { it.name })
            assertEquals(listOf("Heat", "Ronin"), movieGrid.value!!.map { (it as MovieEntity).name }.sorted())

            // The series screen: its filters (favourites, history, all, then the categories in the
            // provider's order) and its grid in playlist order (the default: the provider's order).
            val shows = koin.get<HomeViewModel>()
            val filters = Latest(shows.filters)
            val grid = Latest(shows.content)
            until("the series grid") { grid.value?.size == 3 }
            assertEquals(listOf("Drama", "Comedy"), filters.value!!.drop(3).map { (it.filter as GroupFilter).name })
            assertEquals(listOf("Attic Club", "North Line", "Paper Boats"), grid.value!!.map { it.name })
            // Best rated first once the series are sorted by rating.
            koin.get<AppDatabase>().putSetting(SettingsKeys.sortSeries, "RATING")
            until("the rating order") { grid.value!!.map { it.name } == listOf("North Line", "Paper Boats", "Attic Club") }
            // Newest first by date added.
            koin.get<AppDatabase>().putSetting(SettingsKeys.sortSeries, "DATE_ADDED")
            until("the date order") { grid.value!!.map { it.name } == listOf("Attic Club", "Paper Boats", "North Line") }
            // One category: its series only, in the provider's order.
            koin.get<AppDatabase>().putSetting(SettingsKeys.sortSeries, "ALPHA")
            shows.onSectionChanged(GroupFilter(drama, "Drama"))
            until("the Drama category") { grid.value!!.map { it.name } == listOf("North Line", "Paper Boats") }
            // No favourites yet.
            shows.onSectionChanged(FavoritesFilter)
            until("the empty favourites") { grid.value!!.isEmpty() }

            // Opening "North Line" fetches its episodes from the panel (get_series_info); selected,
            // it lists seasons 1 and 2, its three episodes in season order and season 1's rows.
            val northLine = seriesDao.getByRemoteIds(sourceId, listOf("401")).single()
            shows.onItemOpened(northLine)
            until("the episodes fetched") { runBlocking { seriesDao.countEpisodes(northLine.id) } == 3 }
            assertTrue(panel.requests().contains("get_series_info"))
            val seasons = Latest(shows.seasons)
            val rows = Latest(shows.episodeRows)
            shows.selectChannel(northLine)
            until("the seasons") { seasons.value == listOf(1, 2) }
            until("the episodes") { shows.seriesEpisodes.value.size == 3 }
            assertEquals(listOf("1x1", "1x2", "2x1"), shows.seriesEpisodes.value.map { "${it.seasonNumber}x${it.episodeNumber}" })
            until("season 1's rows") { rows.value?.get(1)?.size == 2 }
            assertEquals(listOf("North Line - S01E01", "North Line - S01E02"), rows.value!![1]!!.map { it.name })
            // Season 2 chosen: its one episode.
            shows.selectSeason(2)
            until("season 2's rows") { rows.value?.get(2) != null }
            assertEquals(listOf("North Line - S02E01"), rows.value!![2]!!.map { it.name })

            // Its title: no TMDB match is stored, so the provider's name (no year in it).
            until("the title") { shows.titleInfo.value[northLine.id] != null }
            assertEquals(TitleInfo("North Line", null, false), shows.titleInfo.value[northLine.id])
            // A TMDB match stored for it (as a metadata fetch stores one) gives TMDB's title and year.
            performSuspending(koin.get<OwnTVDatabase>(), false, true) { connection ->
                DatabaseEntityInserter(10.toByte()).insert(connection, MetadataMatchEntity("tv:$sourceId:401", "tv", 77, 0.9, now))
                DatabaseEntityInserter(11.toByte()).insert(
                    connection,
                    MetadataCacheEntity("tv:77", 77, null, "tv", "The North Line", 2019, null, null, null, 8.1, null, null, null, null, now, null, null),
                )
            }
            // (Chosen again: another series first, as an equal selection changes nothing.)
            shows.selectChannel(seriesDao.getByRemoteIds(sourceId, listOf("402")).single())
            shows.selectChannel(northLine)
            until("the TMDB title") { shows.titleInfo.value[northLine.id]?.matched == true }
            assertEquals(TitleInfo("The North Line", 2019, true), shows.titleInfo.value[northLine.id])

            // Next up: the first episode begun and not finished. Episode 1 was watched to the end
            // (95% of it), episode 2 stopped half-way.
            val (e1, e2, _) = shows.seriesEpisodes.value
            val progress = koin.get<MediaRepository2>()
            progress.saveProgress(PlaybackProgress(0L, profileId, MediaType.EPISODE, e1.id, 57_000L, 60_000L, now))
            progress.saveProgress(PlaybackProgress(0L, profileId, MediaType.EPISODE, e2.id, 30_000L, 60_000L, now))
            val watched = Latest(shows.watchedEpisodeIds)
            val nextUp = Latest(shows.resumeEpisode)
            shows.selectChannel(northLine)
            until("the next episode") { nextUp.value?.id == e2.id }
            assertEquals(setOf(e1.id), watched.value)
            assertEquals(30_000L, shows.fetchWatchedPosition(e2))

            // Playing on after episode 1: episode 2 is asked to play, with the series' episodes.
            assertTrue(shows.maybePlayNextEpisode(northLine.id, e2.id, 30_000L))
            until("the play request") { shows.playRequest.value != null }
            val request = shows.playRequest.value!!
            assertEquals(e2.id, request.episode.id)
            assertEquals(30_000L, request.startPositionMs)
            assertEquals(3, request.queue.size)
            // An episode id the library does not hold plays nothing.
            assertFalse(shows.maybePlayNextEpisode(northLine.id, e2.id + 1000, 0L))

            listOf(movieCategories, movieGrid, filters, grid, seasons, rows, watched, nextUp).forEach { it.job.cancel() }
        }
    }

    @Test
    fun anEpisodeCountsAsWatchedFrom95PercentOfAKnownDuration() {
        fun progress(position: Long, duration: Long) = PlaybackProgress(1L, MediaType.EPISODE, 1L, position, duration, 0L, 0)
        assertTrue(HomeViewModel.isNearlyFinished(progress(57_000L, 60_000L)))
        assertFalse(HomeViewModel.isNearlyFinished(progress(56_999L, 60_000L)))
        assertFalse(HomeViewModel.isNearlyFinished(progress(57_000L, 0L)))
    }
}
