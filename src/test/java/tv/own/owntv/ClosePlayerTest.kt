package tv.own.owntv

import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.PlayerSession
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Jobs 13/16 in the shell: a channel chosen on Live TV plays on the live engine; Back on the player
 * closes it as the shell's ShellTeardown does: the live engine stopped and nothing playing on it,
 * the player screen gone, still on Live TV, the focus back on the channel's row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ClosePlayerTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        // The device's MP3 decoder (the test stream carries MPEG audio), as the host's part.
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
        stream.close()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addChannelToActiveProfile() = runBlocking {
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Panel", SourceType.XTREAM, stream.url(), "ana", "secret", null, null, null, null, null, null, null,
                true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(),
                null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(0L, sourceId, null, "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, 1, "101", 0, false, 0, null, null, null, null, null, null, 0)),
        )
    }

    /** Runs the main looper until the engine is in [state] or 15 s have passed. */
    private fun awaitState(engine: PlayerSession, state: EngineState): Any? {
        val end = System.currentTimeMillis() + 15_000
        while (engine.state.value != state && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return engine.state.value
    }

    @Test
    fun backOnThePlayerTearsItDown() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        addChannelToActiveProfile()
        AppStart.press(app, "DOWN", "ENTER")
        for (i in 0 until 20) {
            if (AppStart.focused(app).any { it.contains("News One") }) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        val engine = koin<PlayerSession>()
        // The list has the focus on its channel: chosen, it plays full screen.
        AppStart.press(app, "ENTER")
        assertEquals(EngineState.PLAYING, awaitState(engine, EngineState.PLAYING))
        // Back closes the player: the live engine stops, the shell shows Live TV with the focus on the channel's row.
        AppStart.press(app, "BACK")
        assertEquals(EngineState.IDLE, awaitState(engine, EngineState.IDLE))
        assertEquals(false, engine.playingFlow.value)
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).contains("All · 1 channel"))
        for (i in 0 until 40) { if (AppStart.focused(app).any { it.contains("News One") }) break; AppStart.settle(app) }
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).any { it.contains("News One") })
    }
}
