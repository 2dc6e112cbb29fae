package tv.own.owntv.features.shell

import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.AppStart
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.ChannelsViewModel
import unnamed.MediaMetadata2
import unnamed.MediaSessionCallback
import unnamed.PlaybackSessionController
import unnamed.PlayerSession
import unnamed.PreviewManager
import unnamed.PreviewPlayerPool
import unnamed.PublishedMetadata
import unnamed.StreamResolver

/**
 * Job 19, the media session follows the player modes: from the started app, as the shell's mode
 * switches (ShowAudioPlayer, ShowMiniPlayer, leaving the player) change the mode, the binder
 * (MediaSessionSyncLambda) binds the app's media session (Koin single) to the player that shows:
 * the in-app live engine while it is in use, the other player otherwise, multiview's engine while
 * a multiview is open, none without a player mode. A bound playing engine takes audio focus and
 * publishes its channel; the session's transport commands (MediaSessionCallback) reach it; with
 * no player the session lets go of focus and of its platform session.
 */
@RunWith(RobolectricTestRunner::class)
class MediaSessionModesTest {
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
    }

    @After
    fun endProcess() {
        stream.close()
        GlobalContext.stopKoin()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theMediaSessionFollowsThePlayerModes() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).application
        val koin = GlobalContext.get()
        val session = koin.get<PlaybackSessionController>(PlaybackSessionController::class)
        val live = koin.get<ChannelsViewModel>(ChannelsViewModel::class)
        val engine = live.playerPreferences
        val other = PlayerSession(app)
        val tile = PlayerSession(app)
        val multiview: MutableState<PreviewManager?> = mutableStateOf(null)
        val mode = mutableStateOf(PlayerMode.NONE)
        val inAppEngine = mutableStateOf(true)
        val sidebar = mutableStateOf(false)
        // The shell runs the binder again whenever the multiview, the mode or the engine flag changes.
        val bind = {
            MediaSessionSyncLambda(session, tile, live, other, multiview, mode, inAppEngine, null)
                .invoke(session.scope, Continuation<Any?>(EmptyCoroutineContext) {})
            shadowOf(Looper.getMainLooper()).idle()
        }

        bind()
        assertNull(session.activeControls)
        assertFalse(session.activeFlag.value)
        assertNull(session.mediaSession)

        // A channel plays on the in-app engine and the audio player is shown: the session binds it.
        engine.tune(stream.url("live", "clip.ts") + "?kbps=64", false, MediaMetadata2("News One", "101", null, "News One", "1", null, null, null), null, null, null, null, null, null, null)
        ShowAudioPlayer(live, other, inAppEngine, mode, sidebar, FocusRequester()).invoke()
        assertEquals(PlayerMode.AUDIO, mode.value)
        bind()
        assertSame(engine, session.activeControls)
        assertTrue(session.activeFlag.value)
        val platform = session.mediaSession
        assertNotNull(platform)
        assertTrue(platform!!.isActive)
        until { engine.state.value == EngineState.PLAYING && session.audioFocusHeld }
        assertTrue(session.audioFocusHeld)
        assertEquals(PublishedMetadata(-1L, "News One", "101"), session.lastMetadata)

        // The session's transport: pause and play reach the engine; a live engine refuses to seek.
        MediaSessionCallback(session).onPause()
        until { !engine.isPlaying() }
        assertFalse(engine.player!!.playWhenReady)
        MediaSessionCallback(session).onPlay()
        until { engine.isPlaying() }
        assertTrue(engine.player!!.playWhenReady)
        val position = engine.player!!.currentPosition
        MediaSessionCallback(session).onFastForward()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(engine.player!!.currentPosition < position + 10_000L)

        // The mini player with the other player in use: the session follows that player and keeps
        // its platform session.
        inAppEngine.value = false
        ShowMiniPlayer(FocusRequester(), {}, mode, sidebar).invoke()
        assertEquals(PlayerMode.MINI, mode.value)
        bind()
        assertSame(other, session.activeControls)
        assertSame(platform, session.mediaSession)
        // Nothing plays on that player: focus goes.
        until { !session.audioFocusHeld }
        assertFalse(session.audioFocusHeld)

        // A multiview open: its engine wins over the mode.
        multiview.value = PreviewManager(koin.get<PreviewPlayerPool>(PreviewPlayerPool::class), StreamResolver(), live, 4)
        bind()
        assertSame(tile, session.activeControls)
        multiview.value = null

        // The player is left: no player, no session.
        mode.value = PlayerMode.NONE
        bind()
        assertNull(session.activeControls)
        assertFalse(session.activeFlag.value)
        assertNull(session.mediaSession)
        assertFalse(platform.isActive)
        engine.release()
    }
}
