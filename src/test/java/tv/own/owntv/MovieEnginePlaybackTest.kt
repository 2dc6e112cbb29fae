package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.stubs.StreamStub
import unnamed.BatchTaskRunner
import unnamed.CacheProvider
import unnamed.Controller
import unnamed.MediaRepository2
import unnamed.MovieEntity
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.PlaybackSettingsFlows
import unnamed.PlaybackProgress
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insert
import unnamed.insertAll
import unnamed.insertSource
import unnamed.saveProgress

/**
 * Job 17 on the first commit's ExoPlayer engine: a movie a play link names plays on the main
 * player's ExoPlayer engine (PlayerController2, its PlayerEventListener publishing the tracks into
 * the player) from where the profile left it; an audio-only stream is not taken for a stalled one;
 * a stream the engine cannot decode goes on on mpv (the VOD engines' order, ExoPlayer first).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieEnginePlaybackTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
    }

    /** What a device's codec throws when it fails on its input (MediaCodec.CodecException, which apps cannot make). */
    private fun codecFailure(): MediaCodec.CodecException =
        MediaCodec.CodecException::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(-38, 0, "decoder failure")

    /** The device's MP3 decoder (the test streams carry MPEG audio); [working]: it hands its input on as output, else it fails on its first input. */
    private fun mp3Decoder(working: Boolean) {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder(
            "c2.android.mp3.decoder",
            ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> if (working) output.put(input) else throw codecFailure() },
        )
    }

    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.get().get<MpvPlayer>().stop()
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Runs the app's main thread until [done] holds or 15 s have passed. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun surfaceView(view: View): MpvSurfaceView? = when (view) {
        is MpvSurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceView(view.getChildAt(it)) }
        else -> null
    }

    /** The host's part: the window system gives the player screen's surface view its surface. */
    private fun surfaceCreated(activity: Activity) {
        until { surfaceView(activity.window.decorView) != null }
        val view = surfaceView(activity.window.decorView)
        assertNotNull("the player screen shows", view)
        val surface = Surface(SurfaceTexture(0))
        view!!.surfaceCreated(object : SurfaceHolder {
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

    /** The app set up by remote keys; its profile's source on the stream host with the movie Heat, left at 0.4 s; Heat's URL. */
    private suspend fun library(): Pair<Long, String> {
        // Set up by keys: welcome, display size, disclaimer, "create a profile", its name, "skip for now".
        val wizard = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(wizard, "Skip for now")
        // The wizard saves the profile and makes it active off the main thread.
        val profileId = AppStart.profileId()
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            )
        )
        sources.insert(ProfileSourceEntity(profileId, sourceId))
        val movieUrl = stream.url("media", "clip.ts") + "?movie=501"
        koin<BatchTaskRunner>().insertAll(
            listOf(MovieEntity(0L, sourceId, null, "Heat", null, null, 1995, null, 100, null, movieUrl, "ts", "501", now, 0, null, null, null, 0, "heat", "heat", 1995, null, 0, null))
        )
        val heat = koin<BatchTaskRunner>().getByRemoteIds(sourceId, listOf("501")).single()
        koin<MediaRepository2>().saveProgress(PlaybackProgress(profileId, MediaType.MOVIE, heat.id, 400L, 100_000L, 0L, 64))
        return sourceId to movieUrl
    }

    @Test
    fun aMoviePlaysOnTheFirstCommitsExoPlayerEngine() = runBlocking {
        mp3Decoder(true)
        val (sourceId, movieUrl) = library()
        val player = koin<MpvPlayer>()

        val movie = AppStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp://play/movie?sourceId=$sourceId&remoteId=501&name=Heat")))
        surfaceCreated(movie)
        // The ExoPlayer engine is the first commit's PlayerController2: it fetched the stream from
        // 0.4 s, and its listener told the player of the stream's one audio track.
        until { player.exoPlayer?.player?.playbackState ?: 0 >= androidx.media3.common.Player.STATE_READY }
        val engine = player.exoPlayer!!
        assertSame(engine.player, player.fallbackPlayer!!.player)
        assertEquals(movieUrl, engine.sourceUrl)
        assertEquals(movieUrl, engine.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        until { player.audioTrackCount.value == 1 }
        assertEquals(1, player.audioTrackCount.value)
        assertTrue(engine.player!!.currentPosition >= 400L)

        // The stream has no video: the listener marks it audio only and takes back the engine's
        // stall watchdog, so when its window (12 s) passes the movie stays on the ExoPlayer engine
        // (a stream with video and no picture by then would go on on mpv).
        assertEquals(true, player.audioOnly.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(player.fallbackPlayer)
        assertSame(engine, player.fallbackPlayer!!.engine)
        assertEquals(movieUrl, engine.sourceUrl)
        AppStart.press(movie, "BACK")
    }

    @Test
    fun aMovieTheExoPlayerEngineCannotDecodeGoesOnOnMpv() = runBlocking {
        mp3Decoder(false)
        val (sourceId, movieUrl) = library()
        val player = koin<MpvPlayer>()

        // The profile prefers French audio (the settings' audio row stores it so).
        koin<Controller>().setPreferredAudioLanguage("fr")
        until { runBlocking { koin<PlaybackSettingsFlows>().playbackSettings.first() }.preferredAudioLang == "fr" }

        // ExoPlayer first (the VOD default): the engine's decoder fails on the stream, a fatal error
        // on a stream below HD, so the movie goes on on mpv, with the preferred language, and the
        // ExoPlayer engine is let go of.
        val movie = AppStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("mediaapp://play/movie?sourceId=$sourceId&remoteId=501&name=Heat")))
        surfaceCreated(movie)
        until { player.fallbackPlayer == null && player.mpv?.getPropertyString("path") == movieUrl }
        assertEquals(null, player.fallbackPlayer)
        assertEquals(null, player.exoPlayer!!.player)
        assertEquals(movieUrl, player.url)
        assertEquals(movieUrl, player.mpv?.getPropertyString("path"))
        assertEquals("fr", player.mpv?.getPropertyString("alang"))
        AppStart.press(movie, "BACK")
    }
}
