package tv.own.owntv

import android.content.Intent
import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.ApiClient
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MediaDao
import unnamed.MediaRepository2
import unnamed.MovieEntity
import unnamed.PlaybackProgress
import unnamed.ProfileDao
import unnamed.getAll
import unnamed.ProfileSourceEntity
import unnamed.ReplaceAllTask
import unnamed.SourceEntity
import unnamed.WatchHistoryEntity
import unnamed.ChannelDatabaseDao
import unnamed.TrendingItemEntity
import unnamed.TrendingSnapshotEntity
import unnamed.TrendingSyncKt
import tv.own.owntv.core.database.entity.TrendingAttemptStatus
import tv.own.owntv.core.database.entity.TrendingSnapshotStatus
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.upsert

/**
 * Job 12 on screen: after the setup wizard (by keys), what the new profile watches (a movie part
 * way in, a live channel, the source's trending titles; stored through the app's DAOs) shows in the
 * shell's HOME area as the home rows (HomeScreen.kt: the first commit's FlowUtils3 hero preview
 * section, FlowUtils4 cards and FlowUtils5 trending section), as the home view model loads them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
// The trending section draws vector icons, which need real bitmaps (as the start driver draws).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** A source of the new profile with a channel and a movie (a tenth in, trending), both watched. */
    private fun watchSomething() = runBlocking {
        val now = System.currentTimeMillis()
        val profileId = koin<ProfileDao>().getAll().single().id
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        val channelId = koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, null, "News One", null, "http://127.0.0.1/1.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )[0]
        val movieId = koin<BatchTaskRunner>().insertAll(
            listOf(
                MovieEntity(
                    0L, sourceId, null, "Alpha", null, null, null, null, 5400, null, "http://127.0.0.1/movie/m1.mp4", "mp4", "m1", null, 0,
                    null, null, null, 0, "", "", null, null, 0, null,
                ),
            ),
        )[0]
        val dao = koin<MediaRepository2>() as MediaDao
        performSuspending(dao.database, false, true, ReplaceAllTask(dao, PlaybackProgress(0L, profileId, MediaType.MOVIE, movieId, 540_000L, 5_400_000L, now), 0.toByte()))
        koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.LIVE, channelId, now))
        koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.MOVIE, movieId, now + 1))
        // The source's trending titles: the movie, matched to the library's Alpha.
        (koin<TrendingSyncKt>() as ChannelDatabaseDao).replaceChannels(
            TrendingSnapshotEntity(sourceId, TrendingSnapshotStatus.ELIGIBLE, "EN", now, now, "g1", 1, 1, now, TrendingAttemptStatus.SUCCESS, null),
            arrayListOf(
                TrendingItemEntity(
                    sourceId, 0, 1000, MediaType.MOVIE, 1, movieId, "m1", "movie:m1", "EN | Alpha 4K", "alpha", "EN", null, null, "Alpha", null,
                    2024, "A trending title.", null, null, 7.5, null, "g1", now,
                ),
            ),
        )
    }

    @Test
    fun homeShowsWhatTheProfileIsWatching() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, create: the step that adds a playlist.
        AppStart.wizard(app, null)
        // The profile is made (active once the wizard ends): what it watches is stored before the
        // wizard's last step opens the shell.
        for (i in 0 until 40) {
            if (runBlocking { koin<ProfileDao>().getAll().isNotEmpty() }) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        watchSomething()
        // "Skip for now" (the stored source may add "Existing playlists" above it).
        AppStart.down(app, "Skip for now")
        AppStart.press(app, "ENTER")
        var shown = AppStart.texts(app)
        for (i in 0 until 40) {
            if (shown.contains("KEEP WATCHING")) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        // Keep watching is the first commit's hero preview section: the card the remote moves to
        // (the movie, watched last) becomes the hero, with its title and action.
        AppStart.press(app, "RIGHT")
        for (i in 0 until 40) {
            if (shown.contains("Resume")) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("KEEP WATCHING", "Alpha", "Resume")))
        // The trending row is the first commit's trending section: the title, its provider's name
        // with the quality read from it, and the actions.
        for (i in 0 until 40) {
            if (shown.contains("More details")) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Trending", "EN | Alpha 4K", "4K UHD", "Play", "More details", "All versions")))
    }
}
