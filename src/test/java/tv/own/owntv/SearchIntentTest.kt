package tv.own.owntv

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.own.owntv.core.content.SearchIntent
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.ApiClient
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.MovieEntity
import unnamed.ProfileDao
import unnamed.ProfileEntity
import unnamed.ProfileSourceEntity
import unnamed.SearchResult
import unnamed.SearchViewModel
import unnamed.SourceEntity
import unnamed.WatchHistoryEntity
import unnamed.insert
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.selectProfile
import unnamed.upsert

/**
 * Job 15 before a query is typed: the search's "recently watched" intent lists the movies the
 * active profile watched, newest first (SearchSuspendLambda mode 1); no intent lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SearchIntentTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun movie(sourceId: Long, name: String, remoteId: String) =
        MovieEntity(0L, sourceId, null, name, null, null, 2020, null, null, null, "http://127.0.0.1/$remoteId.mp4", "mp4", remoteId, null, 0, null, null, null, 0, name.lowercase(), name.lowercase(), null, null, 0, null)

    @Test
    fun theRecentIntentListsTheWatchedMovies() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val now = System.currentTimeMillis()
        runBlocking {
            val profileId = koin<ProfileDao>().insert(ProfileEntity(0L, "Ana", 0L, 0, null, false, null, now))
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            koin<AppDatabase>().selectProfile(profileId)
            val ids = koin<BatchTaskRunner>().insertAll(listOf(movie(sourceId, "Alpha", "1"), movie(sourceId, "Beta", "2"), movie(sourceId, "Gamma", "3")))
            koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.MOVIE, ids[0], now - 2_000))
            koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.MOVIE, ids[2], now - 1_000))
        }
        val vm = koin<SearchViewModel>()
        val screen = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        screen.launch { vm.combinedState.collect {} }
        try {
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
            assertEquals(SearchResult(), vm.combinedState.value)
            vm.errorState.value = SearchIntent.RECENT
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
                if (vm.combinedState.value != SearchResult()) break
            }
            assertEquals(listOf("Gamma", "Alpha"), vm.combinedState.value.movies.map { it.name })
        } finally {
            screen.cancel()
        }
    }
}
