package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.media.MediaCodecInfo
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
import unnamed.ReportingHub
import com.guidetv.app.direct.R
import java.util.concurrent.TimeUnit
import tv.own.owntv.player.PlayerFailureReason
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
 * Job 16 in the shell, from the start by keys: a channel chosen on Live TV plays full screen; ENTER
 * there shows the player HUD's tools (playerHud over the shell's player screen), and the speed panel
 * the first commit draws (PlayerSettingsKt.PlaybackSpeedRow) sets the playing live engine's speed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerHudFromShellTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        // And its H.264 decoder (News One's stream carries two video qualities).
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.avc.decoder").setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                        .setProfileLevels(arrayOf(MediaCodecInfo.CodecProfileLevel().apply { profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline; level = MediaCodecInfo.CodecProfileLevel.AVCLevel4 }))
                        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)).build(),
                )
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.avc.decoder", ShadowMediaCodec.CodecConfig(65536, 65536) { input, output -> output.put(input) })
    }

    @After
    fun endProcess() {
        AppStart.drain()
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
            listOf(
                ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "channel.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, ids[0], "News Two", null, stream.url("live", "clip.ts") + "?kbps=64&two", null, null, "2", 1, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, ids[0], "Gone", null, stream.url("live", "gone.ts"), null, null, "3", 2, false, 0, null, null, null, null, null, null, 0),
            ),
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

    /** From the start: Live TV's first channel (News One) playing full screen on the live engine. */
    private fun playNewsOne(): Activity {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        addChannels()
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(focused(app.window.decorView).toString() + AppStart.texts(app), until(app) { focused(app.window.decorView) == listOf("News One") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { fullScreen(app.window.decorView) && koin<PlayerSession>().state.value == EngineState.PLAYING })
        return app
    }

    /**
     * On the channel playing full screen: the live engine has a video surface; the tools keep the
 * focus on DOWN and UP; the speed panel sets the live engine's speed; the Quality
     * dialog lists the stream's qualities and plays the one chosen; the Quality and Volume dialogs
     * keep the focus (Volume's buttons step the volume); CHANNEL_UP and CHANNEL_DOWN
     * (RemoteKeyHandler over the HUD) step the playing channel along the list; a channel whose
     * stream is not found (404) shows the playback error and lands in the error log.
     */
    @Test
    fun theHudOverTheFullScreenChannel() {
        val app = playNewsOne()
        val decor = app.window.decorView
        val engine = koin<PlayerSession>()
        // The live engine draws on the full-screen player's surface (a surface size is set, none unknown).
        assertTrue(until(app) { engine.player!!.surfaceSize != androidx.media3.common.util.Size.UNKNOWN })

        // ENTER shows the HUD's tools over the channel; the third, speed, opens on 1.0x; one down is 1.25x.
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { AppStart.texts(app).containsAll(listOf("Audio", "Playback speed", "Sleep timer")) })
        // DOWN and UP leave the focus on the tools, none behind the player.
        assertTrue(until(app) { focused(decor) == listOf("Audio") })
        AppStart.press(app, "DOWN")
        assertEquals(listOf("Audio"), focused(decor))
        AppStart.press(app, "UP")
        assertEquals(listOf("Audio"), focused(decor))
        AppStart.press(app, "RIGHT", "RIGHT", "ENTER")
        assertTrue(until(app) { "1.25x" in AppStart.texts(app) })
        assertTrue(until(app) { focused(decor).any { "1.0x" in it } })
        AppStart.press(app, "DOWN", "ENTER")
        until(app) { engine.player!!.playbackParameters.speed != 1f }
        assertEquals(1.25f, engine.player!!.playbackParameters.speed, 0.001f)

        // Quality (the fifth tool): the stream's qualities, no key taking the focus out; the second is played.
        AppStart.press(app, "ENTER", "RIGHT", "RIGHT", "RIGHT", "RIGHT")
        assertEquals(listOf("Quality"), focused(decor))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.texts(app).containsAll(listOf("720p", "360p")) })
        AppStart.press(app, "LEFT", "UP")
        assertEquals(listOf("720p"), focused(decor))
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(until(app) { engine.qualityFlow.value == 1 && engine.player!!.videoFormat?.height == 360 })
        AppStart.press(app, "BACK", "ENTER")
        assertEquals(listOf("Audio"), focused(decor))
        // Volume (the sixth): the focus on its buttons, kept there; minus takes a step off, plus one on.
        AppStart.press(app, "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "ENTER")
        assertTrue(focused(decor).toString(), until(app) { focused(decor) == listOf("\u2212") })
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { engine.volumeFlow.value == 95 })
        AppStart.press(app, "LEFT", "UP", "RIGHT")
        assertEquals(listOf("+"), focused(decor))
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { engine.volumeFlow.value == 100 })
        AppStart.press(app, "BACK")

        // The channel keys: up to News Two, down to News One, down again round to Gone.
        shortPress(app, KeyEvent.KEYCODE_CHANNEL_UP)
        assertTrue(until(app) { engine.streamUrl!!.endsWith("&two") })
        assertTrue(fullScreen(decor))
        shortPress(app, KeyEvent.KEYCODE_CHANNEL_DOWN)
        assertTrue(until(app) { engine.streamUrl!!.endsWith("?kbps=64") })
        shortPress(app, KeyEvent.KEYCODE_CHANNEL_DOWN)
        val shown = listOf(app.getString(R.string.player_playback_error), app.getString(R.string.player_reason_http_404))
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.texts(app).containsAll(shown) })
        ReportingHub.executor.submit { }.get(5, TimeUnit.SECONDS)
        val logged = ReportingHub.loadEntries(app).single()
        assertEquals(PlayerFailureReason.HTTP_404, logged.reason)
        assertTrue(logged.live && logged.raw!!.contains("/live/gone."))

        // BACK then leaves the player.
        AppStart.press(app, "BACK")
        assertTrue(until(app) { !fullScreen(decor) })
        engine.release()
    }
}
