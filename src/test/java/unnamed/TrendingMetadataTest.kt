package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.metadata.MetadataType
import tv.own.stubs.TmdbStub

/**
 * Job 34: the trending row's titles come from the metadata server of the metadata settings, a
 * page at a time, in the metadata language, ranked across pages, with their posters.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingMetadataTest {
    companion object {
        private lateinit var tmdb: TmdbStub

        @BeforeClass
        @JvmStatic
        fun serve() {
            tmdb = TmdbStub()
            System.setProperty("owntv.tmdb.api", tmdb.url())
        }

        @AfterClass
        @JvmStatic
        fun stop() = tmdb.close()
    }

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun settings(): AppDatabase {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        return GlobalContext.get().get()
    }

    @Test
    fun trendingTitlesFromTheMetadataServerOfTheSettings() = runBlocking {
        val db = settings()
        db.putSetting(SettingsKeys.tmdbApiKey, "")
        db.putSetting(SettingsKeys.metadataServerUrl, tmdb.url() + "/")
        db.putSetting(SettingsKeys.metadataLanguage, "pt-BR")
        val trending = GlobalContext.get().get<ThemeManager>()

        val first = trending.load(MetadataType.MOVIE, 1)!!
        assertEquals(20, first.size)
        val top = first[0]
        assertEquals(listOf(1000, "A Linha Harbor", "The Harbor Line", 2001, "/p1000.jpg", null, 1),
            listOf(top.tmdbId, top.localizedTitle, top.originalTitle, top.year, top.posterPath, top.backdropPath, top.trendingRank))
        assertEquals("/b1007.jpg", first[1].backdropPath)
        val second = trending.load(MetadataType.MOVIE, 2)!!
        assertEquals(listOf(21, 22, 23, 24), second.map { it.trendingRank })
        assertEquals("The Vesper Line", second[1].localizedTitle)
        val series = trending.load(MetadataType.TV, 1)!!
        assertEquals(listOf("Keel Stories", "Drift Stories", "Ridge Stories", "North Line", "Paper Boats"), series.map { it.localizedTitle })
        assertEquals(MetadataType.TV, series[0].type)
        assertTrue(tmdb.requests().toString(), tmdb.requests().contains("/3/trending/movie/week?page=2&language=pt-BR"))
    }

    @Test
    fun aPersonalKeyGoesToTheTmdbApiAndNoServerReadsNothing() = runBlocking {
        val db = settings()
        val trending = GlobalContext.get().get<ThemeManager>()
        db.putSetting(SettingsKeys.metadataServerUrl, "")
        db.putSetting(SettingsKeys.metadataLanguage, "")
        db.putSetting(SettingsKeys.tmdbApiKey, "")
        // Neither a server nor a key: no page is read.
        assertNull(trending.load(MetadataType.MOVIE, 1))

        db.putSetting(SettingsKeys.tmdbApiKey, " stub-tmdb-key-1 ")
        assertEquals("The Harbor Line", trending.load(MetadataType.MOVIE, 1)!![0].localizedTitle)
        assertTrue(tmdb.requests().contains("/3/trending/movie/week?page=1&api_key=stub-tmdb-key-1"))

        // A key the service refuses reads nothing.
        db.putSetting(SettingsKeys.tmdbApiKey, "revoked")
        assertNull(trending.load(MetadataType.MOVIE, 1))
    }
}
