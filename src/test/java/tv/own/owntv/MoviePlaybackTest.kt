package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.MovieEntity
import unnamed.PlaybackProgress
import unnamed.PlayerViewModel
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.TitleInfo
import unnamed.findProgress
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource
import unnamed.putSetting

/**
 * Job 17: a movie of the profile's source plays from its saved position, and what was watched is
 * saved; the app started as OwnTVApp starts it, the movie view model and the player from its Koin.
 */
@RunWith(RobolectricTestRunner::class)
class MoviePlaybackTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
    }

    @After
    fun endProcess() {
        AppStart.drain()
        stream.close()
        GlobalContext.stopKoin()
    }

    /** A profile (made active) with an Xtream source whose movie "Heat (1995)" is served by the stream stub. */
    private suspend fun library(): Pair<Long, MovieEntity> {
        val koin = GlobalContext.get()
        val now = System.currentTimeMillis()
        val profileId = koin.get<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin.get<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            )
        )
        sources.insert(ProfileSourceEntity(profileId, sourceId))
        val movies = koin.get<BatchTaskRunner>()
        movies.insertAll(
            listOf(
                MovieEntity(
                    0L, sourceId, null, "Heat (1995)", null, null, 1995, 8.3, 100, null, stream.url("media", "clip.ts"), "ts",
                    "501", now, 0, null, null, null, 0, "heat (1995)", "heat1995", 1995, null, 0, null,
                )
            )
        )
        koin.get<AppDatabase>().putSetting(SettingsKeys.activeProfileId, profileId)
        return profileId to movies.getByRemoteIds(sourceId, listOf("501")).single()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aMovieResumesWhereItWasLeftAndItsProgressIsSaved() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val (profileId, movie) = library()
        val movies = GlobalContext.get().get<PlayerViewModel>()

        // Nothing watched yet: it starts from the beginning.
        assertEquals(0L, movies.getResumeFraction(movie))
        // Shown as "Heat", 1995: no TMDB match is stored, so the title is parsed from the provider's name.
        assertEquals(TitleInfo("Heat", 1995, false), movies.loadResumePosition(movie))
        // The stream to play: an Xtream movie plays its stored link, here on the stream host.
        assertEquals(stream.url("media", "clip.ts"), movies.fetchSubtitle(movie))

        // Stopped after 42 s: the position is saved for the active profile and the next play resumes there.
        assertTrue(movies.findAndSaveMovie(movie.id, 42_000L))
        withTimeout(10_000) {
            while (movies.getResumeFraction(movie) != 42_000L) idle(50)
        }
        val saved = GlobalContext.get().get<unnamed.MediaRepository2>().findProgress(profileId, movie.id, MediaType.MOVIE)!!
        assertEquals(100_000L, saved.durationMs)
        // An id the library does not hold saves nothing.
        assertFalse(movies.findAndSaveMovie(movie.id + 1000, 5_000L))

        // The movie screen lists it for the profile's source, and a movie the next sync adds shows up.
        var listed: List<*> = emptyList<Any>()
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { movies.movies.collect { listed = it } }
        withTimeout(10_000) { while (listed.isEmpty()) idle(50) }
        assertEquals(listOf("Heat (1995)"), listed.map { (it as MovieEntity).name })
        GlobalContext.get().get<BatchTaskRunner>().insertAll(listOf(movie.copy(id = 0L, name = "Ronin (1998)", remoteId = "502")))
        withTimeout(10_000) { while (listed.size < 2) idle(50) }
        assertEquals(listOf("Heat (1995)", "Ronin (1998)"), listed.map { (it as MovieEntity).name }.sorted())
        screen.cancel()
    }

    @Test
    fun aMovieCountsAsWatchedFrom95PercentOfAKnownDuration() {
        fun progress(position: Long, duration: Long) = PlaybackProgress(1L, MediaType.MOVIE, 1L, position, duration, 0L, 0)
        assertTrue(PlayerViewModel.isFinished(progress(5_700L, 6_000L)))
        assertFalse(PlayerViewModel.isFinished(progress(5_699L, 6_000L)))
        // An unknown duration never counts as watched.
        assertFalse(PlayerViewModel.isFinished(progress(5_700L, 0L)))
    }
}
