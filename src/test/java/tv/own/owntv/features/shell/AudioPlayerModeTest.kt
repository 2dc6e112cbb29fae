package tv.own.owntv.features.shell

import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import tv.own.owntv.AppStart
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.ChannelsViewModel
import unnamed.MediaMetadata2
import unnamed.MediaPlayerControls

/**
 * Job 19, audio only: on the started app's activity, "audio player" (ShowAudioPlayer) with the
 * in-app live engine playing turns that engine's video off (the ExoPlayer keeps playing the sound),
 * shows AUDIO with the sidebar pending and moves focus to the audio player; with the other player
 * in use it is that player's controls that go audio-only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AudioPlayerModeTest {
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

    @Test
    fun theAudioPlayerTurnsTheVideoOfThePlayingEngineOff() {
        val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) as ComponentActivity
        val audioFocus = FocusRequester()
        var focused = false
        activity.setContent {
            Box(Modifier.size(160.dp, 90.dp).focusRequester(audioFocus).onFocusChanged { focused = it.isFocused }.focusable())
        }
        AppStart.settle(activity)
        val live = GlobalContext.get().get<ChannelsViewModel>(ChannelsViewModel::class)
        val engine = live.playerPreferences
        engine.tune(stream.url("live", "clip.ts") + "?kbps=64", false, MediaMetadata2("News One", null, null, "News One", "101", null, null, null), null, null, null, null, null, null, null)
        val end = System.currentTimeMillis() + 15_000
        while (engine.state.value != EngineState.PLAYING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(EngineState.PLAYING, engine.state.value)

        // The other player's controls, kept as a record of what is asked of them.
        val asked = mutableListOf<String>()
        val other = Proxy.newProxyInstance(MediaPlayerControls::class.java.classLoader, arrayOf(MediaPlayerControls::class.java)) { _, method, _ ->
            asked += method.name
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as MediaPlayerControls
        val mode = mutableStateOf(PlayerMode.FULLSCREEN)
        val sidebar = mutableStateOf(false)

        ShowAudioPlayer(live, other, mutableStateOf(true), mode, sidebar, audioFocus).invoke()
        AppStart.settle(activity)
        assertEquals(PlayerMode.AUDIO, mode.value)
        assertTrue(sidebar.value)
        assertTrue(focused)
        assertEquals(true, engine.audioOnlyFlow.value)
        assertTrue(C.TRACK_TYPE_VIDEO in engine.player!!.trackSelectionParameters.disabledTrackTypes)
        assertTrue(engine.player!!.playWhenReady)
        assertEquals(emptyList<String>(), asked)

        // With the other player in use, its controls go audio-only; a requester not on screen is swallowed.
        mode.value = PlayerMode.MINI
        ShowAudioPlayer(live, other, mutableStateOf(false), mode, sidebar, FocusRequester()).invoke()
        assertEquals(listOf("prepare"), asked)
        assertEquals(PlayerMode.AUDIO, mode.value)
        engine.release()
    }
}
