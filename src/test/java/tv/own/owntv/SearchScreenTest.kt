package tv.own.owntv

import android.content.Intent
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
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MovieEntity
import unnamed.ProfileSourceEntity
import unnamed.SeriesDao
import unnamed.SeriesEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 15 on screen: after the setup wizard (by keys), a source of the new profile with channels,
 * movies and series (stored through the app's DAOs) is searched in the shell's Search section by
 * typing on the remote.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addCatalogToActiveProfile() = runBlocking {
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val news = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
        koin<ChannelDao2>().insertAll(
            listOf(
                ChannelEntity(sourceId, news, "BBC News HD", null, "http://127.0.0.1/1.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, null, "Sport 1", null, "http://127.0.0.1/2.ts", null, null, "2", 0, false, 0, null, null, null, null, null, null, 0),
            ),
        )
        koin<BatchTaskRunner>().insertAll(
            listOf(MovieEntity(0L, sourceId, null, "The News Hour", null, null, 2020, null, null, null, "http://127.0.0.1/3.mp4", "mp4", "3", null, 0, null, null, null, 0, "", "", null, null, 0, null)),
        )
        koin<SeriesDao>().insertAll(listOf(SeriesEntity(sourceId, null, "Newsroom", null, 2020, null, null, "4", 0, null, 0)))
    }

    @Test
    fun typingInTheSearchSectionListsTheMatchingChannelsMoviesAndSeries() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        addCatalogToActiveProfile()
        // From Home down the sidebar (Live TV, Guide, Movies, Series, Downloads) to Search.
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER", "text:news")
        var shown = AppStart.texts(app)
        for (i in 0 until 20) {
            if (shown.contains("Newsroom")) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("BBC News HD · News", "The News Hour", "Newsroom")))
        assertTrue(shown.toString(), "Sport 1" !in shown)
    }
}
