package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.features.home.ContinueAction
import tv.own.owntv.features.home.ContinueKind
import unnamed.AnalyticsLogger
import unnamed.ApiClient
import unnamed.EpgProgrammeEntity
import unnamed.insertProgrammes
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpisodeEntity
import unnamed.EpisodeItem
import unnamed.EpisodeWriteBlock
import unnamed.HeroPreviewPlayer
import unnamed.DatabaseEntityInserter
import unnamed.MetadataCacheDao
import unnamed.MetadataCacheEntity
import unnamed.MetadataMatchEntity
import unnamed.PreviewInfo
import unnamed.TextFormatter
import unnamed.HeroPreviewViewModel
import unnamed.LiveItem
import unnamed.MediaDao
import unnamed.MediaRepository2
import unnamed.MovieEntity
import unnamed.MovieHeroItem
import unnamed.PlaybackProgress
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.ProviderDao_Impl
import unnamed.ReplaceAllTask
import unnamed.SeriesDao
import unnamed.SeriesDaoImpl
import unnamed.SeriesEntity
import unnamed.SectionCustomizations
import unnamed.SettingsKeys
import unnamed.SettingsState
import unnamed.SourceEntity
import unnamed.WatchHistoryEntity
import unnamed.TrendingSyncKt
import unnamed.ChannelDatabaseDao
import unnamed.TrendingItemEntity
import unnamed.TrendingSnapshotEntity
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import unnamed.insert
import unnamed.insertAll
import unnamed.upsert

/** Job 12: the home screen's rows, from data put through the app's own DAOs, as its view model gives them. */
@RunWith(RobolectricTestRunner::class)
class HomeRowsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private val now = 1_700_000_000_000L

    /** What [library] stored: the profile, the channel, the movies (Alpha, Done, Night, Unseen) and the series' pilot. */
    private class Library(val profileId: Long, val channelId: Long, val movieIds: List<Long>, val seriesId: Long, val pilotId: Long)

    /** A profile with one source holding a channel, four movies (Night in an adult category) and a series with an episode. */
    private suspend fun library(kids: Boolean): Library {
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, kids, null, now))
        val sources = koin<CacheProvider>() as ProviderDao_Impl
        val source = SourceEntity(
            3L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "pw", null, null, null, null, null, "OwnTV-Test/1", null,
            true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
        )
        sources.upsertProfile(source)
        sources.insertItem(ProfileSourceEntity(profileId, 3L))
        val adult = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, 3L, MediaType.MOVIE, "XXX | Adults", "90", 0)))[0]
        val channelId = koin<ChannelDao2>().insertAll(listOf(channel("News One", "101")))[0]
        val movieIds = koin<BatchTaskRunner>().insertAll(
            listOf(movie("Alpha", "m1", null), movie("Done", "m2", null), movie("Night", "m3", adult), movie("Unseen", "m4", null)),
        )
        val seriesDao = koin<SeriesDao>() as SeriesDaoImpl
        val seriesId = seriesDao.insertAll(listOf(series("Space Show", "s1")))[0]
        performSuspending(seriesDao.database, false, true, EpisodeWriteBlock(seriesDao, listOf(episode(seriesId)), 0.toByte()))
        val pilotId = performSuspending(seriesDao.database, true, false) { c ->
            c.prepare("SELECT id FROM episodes WHERE seriesId = ?").use { it.bindLong(1, seriesId); it.step(); it.getLong(0) }
        }
        return Library(profileId, channelId, movieIds, seriesId, pilotId)
    }

    private fun channel(name: String, remoteId: String) = ChannelEntity(
        0L, 3L, null, name, null, "http://127.0.0.1:9/live/$remoteId.ts", "$remoteId.epg", null, remoteId, 0, false, 0, null, null, null, null, null, null, 0,
    )

    private fun movie(name: String, remoteId: String, categoryId: Long?) = MovieEntity(
        0L, 3L, categoryId, name, null, null, null, null, 5400, null, "http://127.0.0.1:9/movie/$remoteId.mp4", "mp4", remoteId, null, 0,
        null, null, null, 0, "", "", null, null, 0, null,
    )

    private fun series(name: String, remoteId: String) = SeriesEntity(
        0L, 3L, null, name, "http://127.0.0.1:9/p.jpg", null, null, null, null, remoteId, 0, 0, null, 0L, "", "", null, null, 0, null,
    )

    private fun episode(seriesId: Long) = EpisodeEntity(
        0L, seriesId, null, 1, 1, "Pilot", null, "http://127.0.0.1:9/series/e1.mkv", 2400, "mkv", "e1", null, null, null, null,
    )

    private suspend fun progress(profileId: Long, type: MediaType, itemId: Long, positionMs: Long, durationMs: Long, at: Long) {
        val dao = koin<MediaRepository2>() as MediaDao
        performSuspending(dao.database, false, true, ReplaceAllTask(dao, PlaybackProgress(0L, profileId, type, itemId, positionMs, durationMs, at), 0.toByte()))
    }

    private suspend fun watched(profileId: Long, type: MediaType, itemId: Long, at: Long) =
        koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, type, itemId, at))

    /** A trending entry of source 3 at [position], matched to the stored item [itemId] (0: no match). */
    private fun trendingItem(position: Int, type: MediaType, itemId: Long, title: String) = TrendingItemEntity(
        3L, position, 1000 + position, type, position + 1, itemId, null, "key$position", title, title, null, null, null, title, null,
        2024, null, "/p$position.jpg", "/b$position.jpg", 7.5, null, "g1", now,
    )

    @Suppress("UNCHECKED_CAST")
    private suspend fun setting(key: Preferences.Key<*>, value: Any) {
        (koin<AppDatabase>().dataStore as DataStore<Preferences>).edit { it[key as Preferences.Key<Any>] = value }
    }

    /** Runs the main looper (the view model's scope) until the home state has loaded. */
    private fun loaded(vm: HeroPreviewViewModel): SettingsState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = vm.homeStateFlow.value
            if (!state.isLoading) return state
            Thread.sleep(10)
        }
        throw AssertionError("home state never loaded")
    }

    @Test
    fun homeRowsShowWhatTheProfileIsWatching() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val lib = runBlocking {
            val lib = library(kids = false)
            // Alpha a tenth in, Done 96% in (finished), the pilot half way; the channel watched, Alpha last.
            progress(lib.profileId, MediaType.MOVIE, lib.movieIds[0], 540_000L, 5_400_000L, now + 3_000)
            progress(lib.profileId, MediaType.MOVIE, lib.movieIds[1], 5_200_000L, 5_400_000L, now + 4_000)
            progress(lib.profileId, MediaType.EPISODE, lib.pilotId, 1_200_000L, 2_400_000L, now + 2_000)
            watched(lib.profileId, MediaType.LIVE, lib.channelId, now + 1_000)
            watched(lib.profileId, MediaType.MOVIE, lib.movieIds[0], now + 5_000)
            // The trending titles of the source: two matched to the library, one not.
            (koin<TrendingSyncKt>() as ChannelDatabaseDao).replaceChannels(
                TrendingSnapshotEntity(3L, TrendingSnapshotStatus.ELIGIBLE, "pt-BR", now, now, "g1", 3, 2, now, TrendingAttemptStatus.SUCCESS, null),
                arrayListOf(
                    trendingItem(0, MediaType.MOVIE, lib.movieIds[3], "Unseen"),
                    trendingItem(1, MediaType.SERIES, lib.seriesId, "Space Show"),
                    trendingItem(2, MediaType.MOVIE, 0L, "Elsewhere"),
                ),
            )
            setting(SettingsKeys.activeProfileId, lib.profileId)
            // The channel renamed in Customize: the rows show the user's name.
            koin<CatalogRepository>().upsertCategories(lib.profileId, MediaType.LIVE) {
                SectionCustomizations.copy(it, null, null, null, mapOf("3:101" to "News Extra"), null, null, null, null, null, 0x1f7)
            }
            lib
        }

        val vm = koin<HeroPreviewViewModel>()
        val state = loaded(vm)

        assertEquals(listOf("Unseen", "Space Show"), state.trending.map { it.canonicalTitle })
        assertEquals("pt-BR", state.trendingLanguage)
        assertEquals(mapOf(lib.seriesId to 1), state.trendingSeasonCounts)
        assertEquals(listOf("Alpha"), state.continueMovies.map { it.movie.name })
        assertEquals(listOf("Space Show" to "Pilot"), state.continueSeries.map { it.series.name to it.episode.name })
        assertEquals(listOf("News Extra"), state.recentChannels.map { it.name })
        // The hero: movies and episodes being watched, the most recently saved first, then the channels watched.
        assertEquals(listOf("movie:${lib.movieIds[0]}", "episode:${lib.pilotId}", "live:${lib.channelId}"), state.heroItems.map { it.itemKey() })
        assertTrue(state.heroItems[0] is MovieHeroItem && state.heroItems[1] is EpisodeItem && state.heroItems[2] is LiveItem)
        assertEquals(540_000L, state.heroItems[0].positionMs)

        // Over its preview: the stored TMDB details of the title (backdrop, rating, cast).
        val info = runBlocking {
            val metadata = koin<TextFormatter>() as MetadataCacheDao
            metadata.insertEntry(MetadataMatchEntity("movie:${lib.movieIds[0]}:Alpha", "movie", 603, 1.0, now))
            performSuspending(metadata.__db, false, true) { c ->
                DatabaseEntityInserter(11.toByte()).insert(c, MetadataCacheEntity(
                    "movie:603", 603, null, "movie", "Alpha", 1999, null, "/p.jpg", "/b.jpg", 7.44, null,
                    """[{"name":"Ann Lee"},{"name":"Bo Ray"}]""", null, null, now, null, "en",
                ))
            }
            vm.buildPreviewInfo(state.heroItems[0])
        }
        assertEquals(PreviewInfo("https://image.tmdb.org/t/p/w1280/b.jpg", "7.4", "Ann Lee, Bo Ray"), info)

        // The hero preview plays the first item from where it was left, with its source's user agent.
        runBlocking { vm.startPlayback(state.heroItems[0]) }
        val engine = koin<HeroPreviewPlayer>()
        assertEquals("http://127.0.0.1:9/movie/m1.mp4", engine.currentUrl)
        assertEquals("OwnTV-Test/1", engine.userAgent)
        assertEquals(540_000L, engine.player!!.currentPosition)
        vm.releasePlayer()
        assertNull(engine.currentUrl)

        // The continue button takes the item watched last: Alpha, resumed where it was left.
        val target = runBlocking { vm.pollPosition()?.let { vm.buildContinueItem(lib.profileId, it) } }!!
        assertEquals(ContinueKind.MOVIE, target.kind)
        assertEquals(ContinueAction.RESUME, target.action)
        assertEquals("Alpha", target.name)
        assertEquals(lib.movieIds[0], target.movieId)
        assertEquals(540_000L, target.positionMs)
    }

    @Test
    fun aHiddenRowStaysEmptyAndAKidsProfileGetsNoAdultContinue() {
        val lib = runBlocking {
            val lib = library(kids = true)
            progress(lib.profileId, MediaType.MOVIE, lib.movieIds[0], 540_000L, 5_400_000L, now + 3_000)
            progress(lib.profileId, MediaType.EPISODE, lib.pilotId, 1_200_000L, 2_400_000L, now + 2_000)
            watched(lib.profileId, MediaType.LIVE, lib.channelId, now + 1_000)
            watched(lib.profileId, MediaType.MOVIE, lib.movieIds[2], now + 5_000)
            // The channel's guide: a programme that ended an hour ago and the one on now.
            val clock = System.currentTimeMillis()
            koin<AnalyticsLogger>().insertProgrammes(3L, listOf(
                EpgProgrammeEntity(0L, 3L, "101.epg", clock - 7_200_000L, clock - 3_600_000L, "Night News", null, 1),
                EpgProgrammeEntity(0L, 3L, "101.epg", clock - 3_600_000L, clock + 3_600_000L, "Morning News", null, 2),
            ))
            setting(SettingsKeys.activeProfileId, lib.profileId)
            // The layout the home settings store: continue movies hidden, the hero without movies or
            // live channels, the recent channels shown with what is on now.
            setting(
                SettingsRepository.homeLayoutKey(lib.profileId) as Preferences.Key<*>,
                """{"order":["HERO","CONTINUE_SERIES","CONTINUE_MOVIES","RECENT_CHANNELS"],"hidden":["CONTINUE_MOVIES"],""" +
                    """"heroLive":false,"heroMovies":false,"heroSeries":true,"recentLiveMode":"ON_NOW"}""",
            )
            lib
        }

        val state = loaded(koin<HeroPreviewViewModel>())
        assertTrue(state.continueMovies.isEmpty())
        assertEquals(listOf("Space Show"), state.continueSeries.map { it.series.name })
        assertEquals(listOf("episode:${lib.pilotId}"), state.heroItems.map { it.itemKey() })
        assertEquals(listOf("Morning News"), state.recentOnNow.onNow.values.map { it.title })
        assertEquals(setOf(lib.channelId), state.recentOnNow.onNow.keys)
        assertTrue(!state.favoriteOnNow.hasItems())

        // Night, in an adult category, was watched last: a kids profile gets no continue target for it.
        val vm = koin<HeroPreviewViewModel>()
        runBlocking {
            val last = vm.pollPosition()!!
            assertEquals(lib.movieIds[2], last.itemId)
            assertNull(vm.buildContinueItem(lib.profileId, last))
        }
    }
}
