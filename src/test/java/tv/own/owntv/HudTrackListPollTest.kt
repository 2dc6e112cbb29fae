package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.media.MediaFormat
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.Controller
import unnamed.MpvSurfaceView
import unnamed.PlayerSession
import unnamed.PlaybackSessionController
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting

/**
 * Job 16 in the shell, from the start by keys: the player HUD's audio dialog, opened over a channel
 * whose stream has just started, shows the stream's audio track once the live engine knows it
 * (the dialog reads the engine's list again until it fills: the first commit's ListPoller).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HudTrackListPollTest {
    private lateinit var stream: StreamStub

    /** Holds the channel's stream back until [open] is counted down (a link slow to start). */
    private val open = java.util.concurrent.CountDownLatch(1)
    private val gate: com.sun.net.httpserver.HttpServer =
        com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = java.util.concurrent.Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                open.await()
                val upstream = java.net.URL(stream.url("live", "clip.ts") + "?kbps=64").openStream()
                exchange.sendResponseHeaders(200, 0)
                try {
                    upstream.use { input -> exchange.responseBody.use { input.copyTo(it) } }
                } catch (_: java.io.IOException) {
                }
            }
            start()
        }

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    @After
    fun endProcess() {
        AppStart.drain()
        open.countDown()
        gate.stop(0)
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addChannels() = runBlocking {
        val now = System.currentTimeMillis()
        val db = koin<AppDatabase>()
        db.putSetting(SettingsKeys.livePreview, null)
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, ids[0], "News One", null, "http://127.0.0.1:" + gate.address.port + "/live.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )
    }

    private fun fullScreen(view: View): Boolean =
        view is MpvSurfaceView || (view is ViewGroup && (0 until view.childCount).any { fullScreen(view.getChildAt(it)) })

    /** The texts of the focused nodes (as LiveTvScreenTest reads them). */
    private fun focused(view: View): List<String> {
        val out = ArrayList<String>()
        fun node(n: SemanticsNode) {
            if (n.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) {
                val texts = ArrayList<String>()
                fun collect(c: SemanticsNode) {
                    c.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { texts.add(it.text) }
                    c.children.forEach { collect(it) }
                }
                collect(n)
                out.add(texts.joinToString("/"))
            }
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focused(view.getChildAt(i)))
        return out
    }

    /** Settles the app until [done] holds, for up to 5 s. */
    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    private fun shortPress(app: Activity, code: Int) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        AppStart.settle(app)
    }

    @Test
    fun theAudioDialogOpenedBeforeTheTracksAreKnownListsThemOnceTheyAre() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        addChannels()
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(until(app) { AppStart.texts(app).contains("News One") })
        val decor = app.window.decorView
        assertTrue(until(app) { focused(decor) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { fullScreen(decor) })
        val engine = koin<PlayerSession>()
        // ENTER shows the HUD's tools at once, the first of them (Audio) holding the focus; ENTER opens it.
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { AppStart.texts(app).containsAll(listOf("Audio", "Playback speed")) })
        assertTrue(engine.audioTracks.isEmpty())
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { "Audio track" in AppStart.texts(app) })
        // The stream starts: its audio track shows in the open dialog once the engine knows it.
        open.countDown()
        assertTrue(until(app) { engine.audioTracks.isNotEmpty() })
        val label = engine.audioTracks[0].toString()
        assertTrue(until(app) { label in AppStart.texts(app) })
        engine.release()
    }
}
