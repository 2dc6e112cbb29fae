package tv.own.owntv

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import tv.own.stubs.StreamStub
import unnamed.CacheProvider
import unnamed.MediaMetadata2
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.PlayerSession
import unnamed.SourceEntity
import unnamed.getByRemoteIds
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 16: a live channel of a source plays on the app's main live engine (ExoPlayer, from the
 * app's Koin), against the stream host; when the host is down the engine reports the failure.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChannelPlaybackTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        // The device's MP3 decoder (the test streams carry MPEG audio): Robolectric has no codecs
        // of its own; this one hands its input on as output, as the host's part.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder(
            "c2.android.mp3.decoder",
            ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) },
        )
    }

    @After
    fun endProcess() {
        stream.close()
        GlobalContext.stopKoin()
    }

    private suspend fun channel(): ChannelEntity {
        val koin = GlobalContext.get()
        val sourceId = koin.get<CacheProvider>().insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(),
                null, null, null, null, null, null,
            )
        )
        val channels = koin.get<ChannelDao2>()
        channels.insertAll(
            listOf(
                ChannelEntity(
                    0L, sourceId, null, "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, 1, "101", 0,
                    false, 0, null, null, null, null, null, null, 0,
                )
            )
        )
        return channels.getByRemoteIds(sourceId, listOf("101")).single()
    }

    /** Runs the main looper (the engine's callbacks) until [state] or 15 s have passed. */
    private fun awaitState(engine: PlayerSession, state: EngineState): Any? {
        val end = System.currentTimeMillis() + 15_000
        while (engine.state.value != state && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return engine.state.value
    }

    @Test
    fun aChannelPlaysOnTheLiveEngineAndAFailingHostIsReported() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val news = channel()
        val engine = GlobalContext.get().get<PlayerSession>()

        engine.tune(news.streamUrl, false, MediaMetadata2(news.name, null, news.logoUrl, news.name, news.remoteId, null, null, null), null, null, null, news.httpHeaders, news.drmConfig, news.manifestType, null)
        assertEquals(EngineState.LOADING, engine.state.value)
        assertEquals(EngineState.PLAYING, awaitState(engine, EngineState.PLAYING))
        assertTrue(stream.requestCount() > 0)

        // The host goes down: tuning the channel again fails and the engine says so.
        engine.release()
        stream.setAvailable(false)
        engine.tune(news.streamUrl, false, MediaMetadata2(news.name, null, news.logoUrl, news.name, news.remoteId, null, null, null), null, null, null, news.httpHeaders, news.drmConfig, news.manifestType, null)
        assertEquals(EngineState.ERROR, awaitState(engine, EngineState.ERROR))
        engine.release()
    }
}
