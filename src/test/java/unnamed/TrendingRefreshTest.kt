package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.room.util.performSuspending
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.OwnTVApp
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.TmdbStub

/**
 * Job 34: the trending row of a source. After a catalog sync the app schedules the source's
 * trending build (CatalogSyncScheduler.scheduleFollowUp); WorkManager runs TrendingRefreshWorker
 * through the app's Koin worker factory, which reads this week's trending titles from the
 * metadata server of the settings, matches them to the source's own movies and series by title
 * and year, and stores the matches as the source's trending row shown on the home screen.
 */
@RunWith(RobolectricTestRunner::class)
class TrendingRefreshTest {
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

    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue("timed out waiting for $what", done())
    }

    private fun work(app: Application, name: String): WorkInfo? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull()

    private fun rows(sql: String, vararg args: Long): List<List<String?>> = runBlocking {
        performSuspending(koin<OwnTVDatabase>(), true, false) { c ->
            c.prepare(sql).use { st ->
                args.forEachIndexed { i, a -> st.bindLong(i + 1, a) }
                val out = ArrayList<List<String?>>()
                while (st.step()) out.add((0 until st.getColumnCount()).map { if (st.isNull(it)) null else st.getText(it) })
                out
            }
        }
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
    fun theTrendingBuildAfterACatalogSyncFillsTheSourcesTrendingRow() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        assertTrue(app is OwnTVApp)
        online(app)
        val ids = runBlocking {
            setting(SettingsKeys.metadataServerUrl, tmdb.url() + "/")
            setting(SettingsKeys.metadataLanguage, "pt-BR")
            setting(SettingsKeys.tmdbApiKey, "")
            library()
        }

        koin<CatalogSyncScheduler>().scheduleFollowUp(3L)
        idleUntil("the trending build") { work(app, "trending-refresh-3")?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work(app, "trending-refresh-3")!!.state)

        // Four titles of the week are in the library: the Harbor Line three times over (its best
        // advertised quality is taken), the Lantern Line by its Portuguese title, the Meridian
        // Line, and Drift Stories; the Falcon Line of 1990 is another film than 2007's.
        val items = rows(
            "SELECT position, tmdbId, mediaType, trendingRank, providerItemId, localizedTitle, originalTitle, year, posterPath, advertisedQuality " +
                "FROM trending_items WHERE sourceId = ? ORDER BY position", 3L,
        )
        assertEquals(
            listOf(
                listOf("0", "1000", "MOVIE", "1", ids["m1c"].toString(), "A Linha Harbor", "The Harbor Line", "2001", "/p1000.jpg", "UHD"),
                listOf("1", "1007", "MOVIE", "2", ids["m2"].toString(), "A Linha Lantern", "The Lantern Line", "2002", "/p1007.jpg", null),
                listOf("2", "5003", "SERIES", "2", ids["s1"].toString(), "Drift Stories", "Drift Stories", "2011", "/t5003.jpg", null),
                listOf("3", "1014", "MOVIE", "3", ids["m3"].toString(), "A Linha Meridian", "The Meridian Line", "2003", "/p1014.jpg", null),
            ),
            items,
        )
        assertEquals(listOf(listOf("ELIGIBLE", "pt-BR", "4", "SUCCESS")),
            rows("SELECT status, metadataLanguage, itemCount, lastAttemptStatus FROM trending_snapshots WHERE sourceId = ?", 3L))
        assertTrue(tmdb.requests().toString(), tmdb.requests().contains("/3/trending/movie/week?page=1&language=pt-BR"))
        // The build was published as the source's completed build.
        val completed = koin<TrendingProgrammeStore>().completed.value!!
        assertEquals(listOf(3L, 4, true), listOf(completed.sourceId, completed.itemCount, completed.eligible))

        // The home screen's trending row shows the matched titles in that order.
        val vm = koin<HeroPreviewViewModel>()
        var state = vm.homeStateFlow.value
        idleUntil("the home state") { state = vm.homeStateFlow.value; !state.isLoading }
        assertEquals(listOf(1000, 1007, 5003, 1014), state.trending.map { it.tmdbId })
        assertEquals("pt-BR", state.trendingLanguage)

        // A second build before the next one is due reads nothing and keeps the row.
        val asked = tmdb.requests().size
        WorkManager.getInstance(app).pruneWork().result.get()
        koin<CatalogSyncScheduler>().scheduleFollowUp(3L)
        idleUntil("the second build") { work(app, "trending-refresh-3")?.state?.isFinished == true }
        assertEquals(asked, tmdb.requests().size)
        assertEquals("4", rows("SELECT COUNT(*) FROM trending_items WHERE sourceId = ?", 3L)[0][0])
    }

    @Test
    fun aBuildThatThrowsForASourceWithNoRowIsRecordedInTheConfiguredLanguage() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        runBlocking {
            setting(SettingsKeys.metadataLanguage, "pt-BR")
            library()
            // The worker's fallback when the build throws: the source has no trending row yet.
            assertEquals(TrendingFetchResult.AttemptFailed("unexpected error"), koin<TrendingSyncer>().retry(3L))
        }
        assertEquals(listOf(listOf("NEVER_BUILT", "pt-BR", "FAILED")),
            rows("SELECT status, metadataLanguage, lastAttemptStatus FROM trending_snapshots WHERE sourceId = ?", 3L))
    }
}
