package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import com.guidetv.app.direct.R
import androidx.room.util.performSuspending
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpisodeEntity
import unnamed.EpisodeWriteBlock
import unnamed.MovieEntity
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.PlayerSession
import unnamed.SeriesDao
import unnamed.SeriesDaoImpl
import unnamed.SeriesEntity
import unnamed.ProfileSourceEntity
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting

/**
 * Jobs 12, 17 and 22 from the start by keys: a channel played full screen goes into the profile's
 * watch history (Live TV's History category, Home's recent channels); a movie played and left
 * offers, its details open, to resume where it stopped, and is on Home's Keep watching with no channel played; an
 * episode played and left offers Resume too, its row focused again, and ENTER on it plays it again from its start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WatchedFromStartTest {
    private val stream = StreamStub()

    init {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    @After
    fun end() {
        AppStart.drain()
        GlobalContext.get().get<MpvPlayer>().stop()
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    private fun surfaceView(view: View): MpvSurfaceView? = when (view) {
        is MpvSurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceView(view.getChildAt(it)) }
        else -> null
    }

    /** The host's part: the window system gives the player screen's surface view its surface. */
    private fun surfaceCreated(app: Activity) {
        assertTrue(until(app) { surfaceView(app.window.decorView) != null })
        val surface = Surface(SurfaceTexture(0))
        surfaceView(app.window.decorView)!!.surfaceCreated(object : SurfaceHolder {
            override fun getSurface(): Surface = surface
            override fun addCallback(callback: SurfaceHolder.Callback?) {}
            override fun removeCallback(callback: SurfaceHolder.Callback?) {}
            override fun isCreating(): Boolean = true
            override fun setType(type: Int) {}
            override fun setFixedSize(width: Int, height: Int) {}
            override fun setSizeFromLayout() {}
            override fun setFormat(format: Int) {}
            override fun setKeepScreenOn(screenOn: Boolean) {}
            override fun lockCanvas(): Canvas? = null
            override fun lockCanvas(dirty: Rect?): Canvas? = null
            override fun unlockCanvasAndPost(canvas: Canvas?) {}
            override fun getSurfaceFrame(): Rect = Rect(0, 0, 1920, 1080)
        })
    }

    /** A playlist of the active profile with the channel News One and the movie Night Train. */
    private fun library() = runBlocking {
        val db = koin<AppDatabase>()
        db.putSetting(SettingsKeys.livePreview, null)
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )
        val url = stream.url("media", "clip.ts") + "?movie=501&length=100"
        koin<BatchTaskRunner>().insertAll(listOf(MovieEntity(0L, sourceId, null, "Night Train", null, null, 2019, null, 100, null, url, "ts", "501", 0L, 0, null, null, null, 0, "night train", "nighttrain", 2019, null, 0, null)))
        val seriesDao = koin<SeriesDao>() as SeriesDaoImpl
        val seriesId = seriesDao.insertAll(listOf(SeriesEntity(0L, sourceId, null, "North Line", null, null, null, 7.9, null, "401", 1, 0, null, 0L, "north line", "northline", null, null, 0, null)))[0]
        val episode = EpisodeEntity(0L, seriesId, null, 1, 1, "Pilot", null, stream.url("media", "clip.ts") + "?episode=601", 100, "ts", "601", null, null, null, null)
        performSuspending(seriesDao.database, false, true, EpisodeWriteBlock(seriesDao, listOf(episode), 0.toByte()))
    }

    @Test
    fun aWatchedChannelIsInTheHistoryAndAMovieOffersToResume() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        library()

        // Movies, Night Train's details, Play; BACK after a while: the details offer Resume.
        AppStart.down(app, "Movies")
        AppStart.press(app, "ENTER", "RIGHT", "RIGHT")
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).any { it.contains("Night Train") } })
        AppStart.press(app, "ENTER")
        val play = app.getString(R.string.home_trending_play)
        assertTrue(until(app) { play in AppStart.focused(app) })
        AppStart.press(app, "ENTER")
        val mpv = koin<MpvPlayer>()
        surfaceCreated(app)
        assertTrue(until(app) { mpv.playing.value == true })
        // Three seconds of it.
        val started = System.currentTimeMillis()
        until(app) { System.currentTimeMillis() - started > 3_000L }
        AppStart.press(app, "BACK")
        val resume = app.getString(R.string.common_resume)
        assertTrue(AppStart.texts(app).toString(), until(app) { resume in AppStart.texts(app) })
        // The focus is back on Play; Resume beside it plays the film again.
        assertTrue(AppStart.focused(app).toString(), until(app) { play in AppStart.focused(app) })
        AppStart.press(app, "RIGHT")
        assertTrue(AppStart.focused(app).toString(), resume in AppStart.focused(app))
        AppStart.press(app, "ENTER")
        surfaceCreated(app)
        assertTrue(until(app) { mpv.playing.value == true })
        AppStart.press(app, "BACK")

        // With no channel played yet, Home (up the sidebar from Movies) keeps watching the film.
        AppStart.press(app, "BACK")
        repeat(6) { if ("Movies" !in AppStart.focused(app)) AppStart.press(app, "LEFT") }
        repeat(3) { if ("Home" !in AppStart.focused(app)) AppStart.press(app, "UP") }
        AppStart.open(app)
        val keepWatching = app.getString(R.string.home_keep_watching).uppercase()
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.texts(app).containsAll(listOf(keepWatching, "Night Train")) })

        // Live TV, News One played full screen.
        AppStart.press(app, "LEFT")
        AppStart.down(app, "Live TV")
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { AppStart.focused(app) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { koin<PlayerSession>().state.value == EngineState.PLAYING })
        // BACK: the focus is back on the channel's row; left to the sidebar, Home (above Live TV): its recent channels row.
        AppStart.press(app, "BACK")
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app) == listOf("News One") })
        repeat(4) { if ("Live TV" !in AppStart.focused(app)) AppStart.press(app, "LEFT") }
        AppStart.press(app, "UP")
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app) == listOf("Home"))
        AppStart.open(app)
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.texts(app).containsAll(listOf(app.getString(R.string.home_recent_live), "News One")) })

        // Series, North Line's episode played; BACK after a while: the episode offers Resume.
        AppStart.press(app, "LEFT")
        AppStart.down(app, "Series")
        AppStart.open(app)
        repeat(6) { if ("North Line" !in AppStart.focused(app)) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        val pilot = app.getString(R.string.content_season_episode_title, 1, 1, "Pilot")
        assertTrue(until(app) { pilot in AppStart.texts(app) })
        assertTrue(resume !in AppStart.texts(app))
        // Up from the grid: the episode's Download, left of it the episode.
        val download = app.getString(R.string.content_download)
        repeat(4) { if (download !in AppStart.focused(app)) AppStart.press(app, "UP") }
        AppStart.press(app, "LEFT")
        assertTrue(AppStart.focused(app).toString(), pilot in AppStart.focused(app))
        AppStart.press(app, "ENTER")
        surfaceCreated(app)
        assertTrue(until(app) { mpv.playing.value == true })
        val begun = System.currentTimeMillis()
        until(app) { System.currentTimeMillis() - begun > 3_000L }
        val left = mpv.positionMs.value as Long
        AppStart.press(app, "BACK")
        assertTrue(AppStart.texts(app).toString(), until(app) { resume in AppStart.texts(app) })
        assertTrue(AppStart.focused(app).toString(), until(app) { pilot in AppStart.focused(app) })
        // ENTER on it again plays it again, from its start.
        AppStart.press(app, "ENTER")
        surfaceCreated(app)
        assertTrue(until(app) { mpv.playing.value == true })
        assertTrue("${mpv.positionMs.value} after $left", (mpv.positionMs.value as Long) < left)
    }
}
