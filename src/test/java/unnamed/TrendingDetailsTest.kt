package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.TmdbStub

/**
 * Job 34, the details of the trending titles: the trending build stores each matched title's TMDB
 * match, and the detail screens' view models (MetadataLoader) read the title's details (poster,
 * overview, rating) from the metadata server of the settings once, then from the store.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingDetailsTest {
    companion object {
        private lateinit var tmdb: TmdbStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            tmdb = TmdbStub()
        }

        @AfterClass
        @JvmStatic
        fun stop() = tmdb.close()
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private val now = 1_700_000_000_000L

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    private fun movie(name: String, remoteId: String, year: Int?, quality: Int = 0) = MovieEntity(
        0L, 3L, null, name, null, null, year, null, 5400, null, "http://127.0.0.1:9/movie/$remoteId.mp4", "mp4", remoteId, null, 0,
        null, null, null, 0, "", "", null, null, quality, null,
    )

    private fun series(name: String, remoteId: String, id: Long = 0L) = SeriesEntity(
        id, 3L, null, name, null, null, null, null, null, remoteId, 0, 0, null, 0L, "", "", null, null, 0, null,
    )

    /** Source 3 of a profile, with its movies and series as a provider names them. */
    private suspend fun library(): Map<String, Long> {
        val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
        val sources = koin<CacheProvider>() as ProviderDao_Impl
        sources.upsertProfile(SourceEntity(
            3L, "Panel", SourceType.XTREAM, "http://127.0.0.1:9/", "ana", "pw", null, null, null, null, null, "OwnTV-Test/1", null,
            true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
        ))
        sources.insertItem(ProfileSourceEntity(profileId, 3L))
        val movies = listOf(
            movie("EN - The Harbor Line (2001)", "m1", null),
            movie("The Harbor Line [SD]", "m1b", 2001, 1),
            movie("The Harbor Line 4K", "m1c", 2001, 4),
            movie("A Linha Lantern", "m2", 2002),
            movie("The Meridian Line", "m3", 2003),
            movie("The Falcon Line", "m4", 1990),
            movie("Unknown Harbour", "m5", 2001),
        )
        val movieIds = koin<BatchTaskRunner>().insertAll(movies)
        val seriesIds = koin<SeriesDao>().insertAll(listOf(series("Drift Stories", "s1")))
        setting(SettingsKeys.activeProfileId, profileId)
        return movies.map { it.remoteId!! }.zip(movieIds).toMap() + ("s1" to seriesIds[0])
    }

    private suspend fun setting(key: androidx.datastore.preferences.core.Preferences.Key<*>, value: Any) =
        koin<AppDatabase>().putSetting(key, value)

    @Test
    fun aTrendingTitlesDetailsComeFromTheMetadataServerOnceAndStay() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        val ids = runBlocking {
            setting(SettingsKeys.metadataServerUrl, tmdb.url())
            setting(SettingsKeys.metadataLanguage, "pt-BR")
            setting(SettingsKeys.tmdbApiKey, "")
            val ids = library()
            // The build stores each matched title's TMDB match.
            assertEquals(ReplacedResult(4, true), koin<TrendingSyncer>().sync(3L, true) { })
            ids
        }
        val harbor = movie("The Harbor Line 4K", "m1c", 2001, 4).copy(id = ids.getValue("m1c"))
        val unknown = movie("Unknown Harbour", "m5", 2001).copy(id = ids.getValue("m5"))

        // The details screen of the Harbor Line shows its TMDB details in the metadata language.
        val vm = koin<MovieDetailViewModel>()
        vm.show(harbor)
        idleUntil("the movie's details") { vm.metadata.value?.movieId == harbor.id }
        val details = vm.metadata.value!!.cache!!
        assertEquals(
            listOf("movie:1000", 1000, "movie", "A Linha Harbor", 2001, "A story about harbor.", "/p1000.jpg", 5.0, "2001-01-15"),
            listOf(details.key, details.tmdbId, details.type, details.title, details.year, details.overview, details.posterPath, details.rating, details.airDate),
        )
        val asked = tmdb.requests().filter { it.startsWith("/3/movie/1000") }
        assertEquals(listOf("/3/movie/1000?append_to_response=credits&language=pt-BR"), asked)

        // A title without a match has no details; the Harbor Line's are read from the store now.
        vm.show(unknown)
        idleUntil("no details") { vm.metadata.value?.movieId == unknown.id }
        assertEquals(MovieMeta(unknown.id, null), vm.metadata.value)
        vm.show(harbor)
        idleUntil("the stored details") { vm.metadata.value?.movieId == harbor.id }
        assertEquals("/p1000.jpg", vm.metadata.value!!.cache!!.posterPath)
        assertEquals(asked, tmdb.requests().filter { it.startsWith("/3/movie/1000") })

        // The series of the row has its details too.
        val series = koin<SeriesDetailViewModel>()
        series.show(series("Drift Stories", "s1", ids.getValue("s1")))
        idleUntil("the series' details") { series.metadata.value?.cache != null }
        assertEquals(listOf("tv:5003", "Drift Stories", "/t5003.jpg"),
            series.metadata.value!!.cache!!.let { listOf(it.key, it.title, it.posterPath) })
    }
}
