package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.KeyEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import com.guidetv.app.direct.R
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.player.EnginePreference
import tv.own.stubs.OpenSubtitlesStub
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.BatchTaskRunner
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.PlayerSession
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import unnamed.CacheProvider
import unnamed.DaoQuery
import unnamed.LinkedSubtitle
import unnamed.MovieEntity
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.ProfileSourceEntity
import unnamed.RawDaoSteps
import unnamed.SourceEntity
import unnamed.SubtitleService
import unnamed.TrackOption
import unnamed.currentId
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 35 from the start by keys: Settings > OpenSubtitles signs the profile in (server, username,
 * password); on a movie playing on mpv, the HUD's subtitle dialog's "Search subtitles" lists what
 * OpenSubtitles holds for the movie's title, and the result chosen is downloaded, loaded into
 * the player, listed (selected) in the subtitle dialog and linked to the movie for the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class OpenSubtitlesFromHudTest {
    private val stream = StreamStub()
    private val subtitles = OpenSubtitlesStub()

    init {
        // The device's MP3 decoder, for the live channel's MPEG audio.
        org.robolectric.shadows.ShadowMediaCodecList.addCodec(
            org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(android.media.MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        org.robolectric.shadows.ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", org.robolectric.shadows.ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    @After
    fun end() {
        AppStart.drain()
        GlobalContext.get().get<MpvPlayer>().stop()
        stream.close()
        subtitles.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    /** The keyboard's TAB: the next field. */
    private fun tab(app: Activity) {
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_TAB))
        AppStart.settle(app)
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

    /** A source preferring mpv for movies with the movie Night Train, for the active profile. */
    private fun addMovie() = runBlocking {
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(),
                null, null, null, EnginePreference.MPV_FIRST.name, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val category = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))[0]
        koin<ChannelDao2>().insertAll(listOf(ChannelEntity(sourceId, category, "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)))
        val url = stream.url("media", "clip.ts") + "?movie=501"
        koin<BatchTaskRunner>().insertAll(listOf(MovieEntity(0L, sourceId, null, "Night Train", null, null, 2019, null, 100, null, url, "ts", "501", 0L, 0, null, null, null, 0, "night train", "nighttrain", 2019, null, 0, null)))
    }

    @Test
    fun signInThenSearchTheMoviesSubtitlesFromTheHud() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")

        // Settings > OpenSubtitles: the server, the account (TAB to the next field), Sign in.
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_open_subtitles))
        AppStart.open(app)
        AppStart.press(app, "text:" + subtitles.url())
        tab(app)
        AppStart.press(app, "text:alice")
        tab(app)
        AppStart.press(app, "text:secret1")
        tab(app)
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { "alice" in AppStart.texts(app) })

        // Back to the sidebar, Movies, into the grid, the movie's details, Play: full screen on mpv.
        addMovie()
        AppStart.press(app, "BACK", "BACK")
        AppStart.down(app, "Movies")
        AppStart.press(app, "ENTER", "RIGHT", "RIGHT")
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app).any { it.contains("Night Train") } })
        AppStart.press(app, "ENTER")
        val play = app.getString(R.string.home_trending_play)
        assertTrue(AppStart.focused(app).toString(), until(app) { play in AppStart.focused(app) })
        val mpv = koin<MpvPlayer>()
        AppStart.press(app, "ENTER")
        surfaceCreated(app)
        assertTrue(until(app) { mpv.playing.value == true })

        // The HUD's second tool, Subtitles; down to "Search subtitles".
        val search = app.getString(R.string.player_subtitle_search)
        AppStart.press(app, "ENTER", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { search in AppStart.texts(app) })
        repeat(10) { if (search !in AppStart.focused(app)) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")

        // The first result for the movie's title takes the focus; ENTER downloads and loads it.
        val result = "English · Night.Train.2019.1080p.WEB"
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.focused(app) == listOf(result) })
        AppStart.press(app, "ENTER")
        @Suppress("UNCHECKED_CAST")
        val tracks = { mpv.subtitleTracks.value as List<TrackOption> }
        assertTrue(until(app) { tracks().any { it.label == "English" && it.selected } })
        assertEquals(1, subtitles.requests().count { it == "POST /api/v1/download" })
        val file = File(koin<SubtitleService>().subtitleDir, "opensub_501.srt")
        assertTrue(file.readText().contains("Night Train"))
        // Linked to the movie for the active profile, where Settings' delete of Movies finds it.
        val service = koin<SubtitleService>()
        @Suppress("UNCHECKED_CAST")
        val links = runBlocking { RawDaoSteps.performSuspending<List<LinkedSubtitle>>(service.subtitleDao.db, true, false, DaoQuery(koin<AppDatabase>().currentId.first(), "MOVIE", 23)) }
        assertEquals(listOf("Night Train"), links.map { it.contentTitle })

        // The subtitle dialog lists it, chosen.
        AppStart.press(app, "ENTER", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.focused(app) == listOf("English") })

        // The same on a live channel (the live engine): News One's subtitle, searched and chosen, is shown chosen.
        AppStart.press(app, "BACK", "BACK", "BACK")
        repeat(6) { if ("Movies" !in AppStart.focused(app)) AppStart.press(app, "LEFT") }
        AppStart.press(app, "UP", "UP")
        assertEquals(listOf("Live TV"), AppStart.focused(app))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.focused(app).toString(), until(app) { AppStart.focused(app) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { koin<PlayerSession>().state.value == EngineState.PLAYING })
        AppStart.press(app, "ENTER", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { search in AppStart.texts(app) })
        repeat(10) { if (search !in AppStart.focused(app)) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.focused(app) == listOf("English · News.One.Evening.WEB") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { koin<PlayerSession>().subtitleTrackFlow.value == 0 })
        AppStart.press(app, "ENTER", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.focused(app).size == 1 && AppStart.focused(app)[0] != app.getString(R.string.action_off) })
        koin<PlayerSession>().release()
    }
}
