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
import tv.own.owntv.AppStart
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import tv.own.stubs.TmdbStub

/**
 * The rules of a source's trending build (TrendingSyncer, job 34): how provider titles are keyed
 * to trending titles, a row too short to show, and a failed read that keeps the last good row.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingBuildRulesTest {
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
        AppStart.drain()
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
    fun providerTitlesKeyAsTheTrendingTitles() {
        val key = trendingTitleKey("The Harbor Line")
        assertEquals("theharborline", key)
        for (name in listOf("EN - The Harbor Line (2001)", "PT | The Harbor Line [HD]", "The Harbor Line 4K", "The Harbor Line 2001", "the harbor-line 1080p")) {
            assertEquals(name, key, trendingTitleKey(name))
        }
        // A short word before a dash is part of the title, and a title that is a year stays one.
        assertEquals("upaltasaventuras", trendingTitleKey("Up - Altas Aventuras"))
        assertEquals("1917", trendingTitleKey("1917"))
        assertEquals("", trendingTitleKey("!!!"))
    }

    @Test
    fun aShortRowIsNotShownAndAFailedReadKeepsTheLastGoodRow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        runBlocking {
            val syncer = koin<TrendingSyncer>()
            val dao = koin<TrendingSyncKt>()
            // Neither a metadata server nor a key: no build.
            setting(SettingsKeys.metadataServerUrl, "")
            setting(SettingsKeys.tmdbApiKey, "")
            library()
            assertEquals(ResultState.Skipped, syncer.sync(3L, true) { })

            // Three matches in English (the Lantern Line is not known by its Portuguese title
            // there): below the threshold of four, stored without entries.
            setting(SettingsKeys.metadataServerUrl, tmdb.url())
            setting(SettingsKeys.metadataLanguage, "en-US")
            assertEquals(ReplacedResult(0, false), syncer.sync(3L, true) { })
            val below = dao.snapshotOf(3L)!!
            assertEquals(listOf(TrendingSnapshotStatus.BELOW_THRESHOLD, 3, 0), listOf(below.status, below.matchedItemCount, below.itemCount))
            assertEquals(emptyList<Any>(), dao.getMatchedItems(listOf(3L), 10))

            // In Portuguese four match; then the server goes away and, once the language changes,
            // the trending titles must be read again and cannot be: the row of four stays.
            setting(SettingsKeys.metadataLanguage, "pt-BR")
            assertEquals(ReplacedResult(4, true), syncer.sync(3L, true) { })
            setting(SettingsKeys.metadataServerUrl, "http://127.0.0.1:9/")
            // The titles read for one source serve the next build while fresh, in their language.
            assertEquals(ReplacedResult(4, true), syncer.sync(3L, true) { })
            setting(SettingsKeys.metadataLanguage, "es-ES")
            assertEquals(ResultState.PreservedFailure("candidates unavailable"), syncer.sync(3L, true) { })
            val kept = dao.snapshotOf(3L)!!
            assertEquals(listOf(TrendingSnapshotStatus.ELIGIBLE, "pt-BR", TrendingAttemptStatus.FAILED), listOf(kept.status, kept.metadataLanguage, kept.lastAttemptStatus))
            assertEquals(listOf(1000, 1007, 5003, 1014), dao.getMatchedItems(listOf(3L), 10).map { it.tmdbId })
        }
    }
}
