package tv.own.owntv

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.owntv.player.ZoomMode
import tv.own.stubs.StreamStub
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MediaMetadata2
import unnamed.MediaPlayerControls
import unnamed.PlayerSession
import unnamed.SeekOffsetTask
import unnamed.SourceEntity
import unnamed.TrackMetadata
import unnamed.getByRemoteIds
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 16, the HUD: while a live channel plays on the app's live engine (from the app's Koin, against
 * the stream host), the HUD's actions, through the player controls the HUD holds
 * (MediaPlayerControls), reach the engine: volume steps and mute, speed, zoom, audio/subtitle
 * timing, audio track, subtitles off, automatic quality, jump back (SeekOffsetTask), pause, audio
 * only, and the stream info of what plays.
 */
@RunWith(RobolectricTestRunner::class)
class LivePlayerHudTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        // The device's MP3 decoder (the test streams carry MPEG audio), handing its input on as output.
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

    private fun channel(): ChannelEntity = runBlocking {
        val koin = GlobalContext.get()
        val sourceId = koin.get<CacheProvider>().insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(),
                null, null, null, null, null, null,
            )
        )
        val channels = koin.get<ChannelDao2>()
        channels.insertAll(listOf(ChannelEntity(0L, sourceId, null, "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, 1, "101", 0, false, 0, null, null, null, null, null, null, 0)))
        channels.getByRemoteIds(sourceId, listOf("101")).single()
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theHudsActionsReachThePlayingLiveEngine() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val news = channel()
        val engine = GlobalContext.get().get<PlayerSession>()
        val hud: MediaPlayerControls = engine
        engine.tune(news.streamUrl, false, MediaMetadata2(news.name, "101", news.logoUrl, news.name, news.remoteId, null, null, null), null, null, null, news.httpHeaders, news.drmConfig, news.manifestType, null)
        until { engine.state.value == EngineState.PLAYING && hud.audioTracks.isNotEmpty() }
        assertEquals(EngineState.PLAYING, engine.state.value)
        val exo = engine.player!!
        // What the media session shows of it: playing, the channel, live.
        until { hud.muteFlow.value == true }
        assertEquals(true, hud.muteFlow.value)
        assertEquals("News One", (hud.codecFlow.value as TrackMetadata).title)
        assertTrue(hud.isLive())

        // Volume: steps stay within 0..100; mute and back.
        hud.setAudioTrack(-30)
        assertEquals(70, hud.volumeState.value)
        assertEquals(0.7f, exo.volume, 0.001f)
        hud.setAudioTrack(50)
        assertEquals(100, hud.volumeState.value)
        hud.skipForward()
        assertEquals(0, hud.volumeState.value)
        assertEquals(0f, exo.volume, 0.001f)
        hud.skipForward()
        assertEquals(100, hud.volumeState.value)
        assertEquals(1f, exo.volume, 0.001f)

        // Speed and zoom.
        hud.setSpeed(1.5)
        assertEquals(1.5f, exo.playbackParameters.speed, 0.001f)
        assertEquals(1.5, hud.speedFlow.value)
        hud.setZoomMode(ZoomMode.FILL)
        assertEquals(ZoomMode.FILL, hud.aspectFlow.value)

        // Timing: steps of the delay, kept within 5 s either way.
        hud.seekTo(4000)
        hud.seekTo(3000)
        assertEquals(5000, engine.audioDelayFlow.value)
        hud.seekTo(-12000)
        assertEquals(-5000, engine.audioDelayFlow.value)

        // Audio track 0 is chosen; subtitles off; quality back to automatic.
        hud.setRepeatMode(0)
        assertEquals(0, hud.audioFormat.value)
        assertEquals(C.TRACK_TYPE_AUDIO, exo.trackSelectionParameters.overrides.values.single().type)
        hud.setVolume(-1)
        assertNull(hud.subtitleState.value)
        assertTrue(C.TRACK_TYPE_TEXT in exo.trackSelectionParameters.disabledTrackTypes)
        hud.selectTrack(null)
        assertNull(hud.bitrateFlow.value)

        // Jump back (the HUD's SeekOffsetTask, variant 0): 10 s back, not before the start.
        until { exo.currentPosition > 1_000L }
        val before = exo.currentPosition
        assertTrue(before > 1_000L)
        SeekOffsetTask(hud, mutableStateOf(10_000L), 0.toByte()).invoke()
        assertTrue(exo.currentPosition < before)
        // Pause and resume.
        hud.pause()
        assertFalse(hud.isPlaying())
        hud.pause()
        assertTrue(hud.isPlaying())

        // Stream info: what plays, and its audio.
        val info = runBlocking { hud.fetchState() } as Map<*, *>
        assertEquals(news.streamUrl, info["url"])
        assertTrue((info["audio"] as String).startsWith("audio/mpeg"))

        // Audio only: the video goes off, once; a new tune brings it back.
        hud.prepare()
        assertEquals(true, engine.audioOnlyFlow.value)
        assertTrue(C.TRACK_TYPE_VIDEO in exo.trackSelectionParameters.disabledTrackTypes)
        hud.stopPlayback()
        assertEquals(false, engine.audioOnlyFlow.value)
        engine.release()
    }
}
