package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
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
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.player.ZoomMode
import tv.own.stubs.StreamStub
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MediaSessionCallback
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.PlaybackSessionController
import unnamed.PlayerControls
import unnamed.ProfileSourceEntity
import unnamed.RemoteGateway
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 16 on mpv: from the app's start, a channel chosen on Live TV whose source prefers mpv plays on
 * the main player (MpvPlayer); the shell binds the app's media session to that player's controls
 * (the first commit's PlayerControls), whose transport pause and play and HUD actions (volume,
 * speed, subtitles off, zoom, audio delay) reach mpv; volume, zoom and (once the stream keeps its
 * own) audio delay are kept for the stream in the per-stream store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LiveMpvControlsTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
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

    /** The texts of the focused nodes on screen. */
    private fun focused(app: Activity): List<String> {
        val out = ArrayList<String>()
        fun node(n: androidx.compose.ui.semantics.SemanticsNode) {
            if (n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Focused) { null } == true) {
                val texts = ArrayList<String>()
                fun collect(c: androidx.compose.ui.semantics.SemanticsNode) {
                    c.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.forEach { texts.add(it.text) }
                    c.children.forEach { collect(it) }
                }
                collect(n)
                out.add(texts.joinToString("/"))
            }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.window.decorView)
        return out
    }

    /** A source preferring mpv for live, with the channel News One, for the active profile; its URL. */
    private fun addChannel(): String = runBlocking {
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, EnginePreference.MPV_FIRST.name, null, 0, 1, 0L, System.currentTimeMillis(),
                null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val url = stream.url("live", "clip.ts") + "?kbps=64"
        koin<ChannelDao2>().insertAll(listOf(ChannelEntity(0L, sourceId, null, "News One", null, url, null, 1, "101", 0, false, 0, null, null, null, null, null, null, 0)))
        url
    }

    @Test
    fun aChannelOnMpvIsDrivenThroughThePlayersControls() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        val url = addChannel()
        // Down the sidebar to Live TV.
        for (i in 0 until 40) {
            if (focused(app).any { it.contains("Live TV") }) break
            if (focused(app).isNotEmpty()) AppStart.press(app, "DOWN") else Thread.sleep(50)
            AppStart.settle(app)
        }
        AppStart.press(app, "ENTER")
        for (i in 0 until 40) {
            if (focused(app).any { it.contains("News One") }) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        val mpv = koin<MpvPlayer>()
        // Chosen, the channel goes to mpv (its source prefers it), full screen; it starts once the
        // player screen has its surface.
        AppStart.press(app, "ENTER")
        until { mpv.pendingUrl == url || mpv.url == url }
        assertEquals(AppStart.texts(app).toString() + focused(app), url, mpv.pendingUrl ?: mpv.url)
        surfaceCreated(app)
        until { mpv.playing.value == true }
        assertEquals(url, mpv.mpv?.getPropertyString("path"))
        assertEquals(true, mpv.playing.value)

        // The shell binds the media session to the main player's controls, which show the channel.
        val session = koin<PlaybackSessionController>()
        until { session.activeControls is PlayerControls && session.lastMetadata != null }
        val controls = session.activeControls as PlayerControls
        assertSame(mpv, controls.playerViewModel)
        assertTrue(session.lastMetadata.toString(), session.lastMetadata.toString().contains("News One"))

        // The session's transport: pause and play reach mpv.
        MediaSessionCallback(session).onPause()
        until { mpv.mpv?.getPropertyBoolean("pause") == true }
        assertEquals(true, mpv.mpv?.getPropertyBoolean("pause"))
        until { mpv.playing.value == false }
        assertEquals(false, mpv.playing.value)
        MediaSessionCallback(session).onPlay()
        until { mpv.mpv?.getPropertyBoolean("pause") == false }
        assertEquals(false, mpv.mpv?.getPropertyBoolean("pause"))

        // The HUD's actions: a volume step (kept for the stream), the speed, subtitles off.
        controls.setAudioTrack(-30)
        assertEquals(70, controls.volumeState.value)
        until { mpv.mpv?.getPropertyDouble("volume") == 70.0 }
        assertEquals(70.0, mpv.mpv?.getPropertyDouble("volume"))
        val gateway = koin<RemoteGateway>()
        fun saved() = runBlocking { withTimeoutOrNull(2_000L) { gateway.fetchEntry(url) } }
        until { saved()?.volumeBoost == 70 }
        assertEquals(70, saved()?.volumeBoost)
        controls.setSpeed(1.5)
        until { mpv.mpv?.getPropertyDouble("speed") == 1.5 }
        assertEquals(1.5, mpv.mpv?.getPropertyDouble("speed"))
        controls.reset()
        until { mpv.mpv?.getPropertyString("sid") == "no" }
        assertEquals("no", mpv.mpv?.getPropertyString("sid"))
        // Zoom (kept for the stream); the audio delay in steps kept within 5 s, kept for the
        // stream once the stream keeps its own delay.
        controls.setZoomMode(ZoomMode.FILL)
        until { mpv.mpv?.getPropertyDouble("panscan") == 1.0 && saved()?.zoomMode == "FILL" }
        assertEquals(1.0, mpv.mpv?.getPropertyDouble("panscan"))
        assertEquals("FILL", saved()?.zoomMode)
        controls.play()
        controls.seekTo(4000)
        controls.seekTo(3000)
        assertEquals(5000, mpv.seekPositionState.value)
        until { mpv.mpv?.getPropertyDouble("audio-delay") == 5.0 && saved()?.audioDelayMs == 5000 }
        assertEquals(5.0, mpv.mpv?.getPropertyDouble("audio-delay"))
        assertEquals(5000, saved()?.audioDelayMs)
        AppStart.press(app, "BACK")
    }
}
