package tv.own.owntv

import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.upsert

/**
 * Job 12, the hero preview: the keep-watching row of the shell's HOME area is the first commit's
 * hero preview section (FlowUtils3.HeroPreviewSection). With the remote on a card, that card
 * becomes the hero: its title, the time the rest would take (movies) or when it was watched
 * (channels), and its action are drawn over it, and its stream starts in the preview player
 * (HeroPreviewPlayer); moving right makes the next entry the hero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HeroPreviewTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** A source of the new profile with a channel and a movie (a tenth in), both watched. */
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
        // The channel five minutes ago, the movie now.
        koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.LIVE, channelId, now - 300_000L))
        koin<ApiClient>().upsert(WatchHistoryEntity(0L, profileId, MediaType.MOVIE, movieId, now + 1))
    }

    private fun until(app: android.app.Activity, what: String, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        var shown = AppStart.texts(app)
        while (!done(shown) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        assertTrue("timed out waiting for $what: $shown", done(shown))
        return shown
    }

    @Test
    fun theFocusedKeepWatchingCardBecomesTheHero() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, null)
        for (i in 0 until 40) {
            if (runBlocking { koin<ProfileDao>().getAll().isNotEmpty() }) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        watchSomething()
        // "Skip for now" (the stored source may add "Existing playlists" above it).
        AppStart.down(app, "Skip for now")
        AppStart.press(app, "ENTER")
        val before = until(app, "the keep-watching row") { "KEEP WATCHING" in it }
        // No card has the focus yet: no hero drawn over the row.
        assertTrue(before.toString(), "Resume" !in before)
        // Every URL that the preview player takes, watched from another thread every 5 ms: the
        // preview's 12 s start timeout clears it again when nothing plays, and the test's rounds
        // move the main clock two seconds at a time.
        val preview = koin<unnamed.HeroPreviewPlayer>()
        val started = CopyOnWriteArrayList<String>()
        val watch = CoroutineScope(Dispatchers.Default).launch {
            while (true) {
                preview.currentUrl?.let { if (it !in started) started.add(it) }
                delay(5)
            }
        }
        val tried = { url: String -> url in started || unnamed.FailedStreams.keyFor(url) in unnamed.FailedStreams.failedKeys }
        AppStart.press(app, "RIGHT")
        val hero = until(app, "the movie as the hero") { it.containsAll(listOf("Alpha", "Resume")) }
        assertTrue(hero.toString(), hero.any { it.startsWith("Finishes by ") })
        // The hero's stream starts in the preview player, from where the profile left it. Nothing
        // serves it here: the player's error marks the stream failed, which counts as started too.
        until(app, "the preview of the movie") { tried("http://127.0.0.1/movie/m1.mp4") }
        AppStart.press(app, "RIGHT")
        until(app, "the channel as the hero") { it.containsAll(listOf("News One", "Tune in", "Watched 5 minutes ago")) }
        until(app, "the preview of the channel") { tried("http://127.0.0.1/1.ts") }
        watch.cancel()
    }
}
