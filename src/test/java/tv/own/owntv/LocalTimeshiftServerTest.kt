package tv.own.owntv

import android.app.Application
import android.media.MediaFormat
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.StreamStub
import unnamed.CacheSessionManager
import unnamed.LocalProxyServer
import unnamed.MediaMetadata2
import unnamed.MediaSegment
import unnamed.PlayerSession

/**
 * The timeshift cache: CacheSessionManager (from the app's Koin) records a live channel into a
 * cache session, the loopback server (LocalProxyServer) serves it again from any byte, and the
 * live engine plays it from there.
 */
@RunWith(RobolectricTestRunner::class)
class LocalTimeshiftServerTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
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

    private fun status(url: String, method: String = "GET"): Int {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        return c.responseCode.also { c.disconnect() }
    }

    @Test
    fun aRecordedLiveChannelIsServedAgainFromTheLoopbackServerAndPlays() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val manager = GlobalContext.get().get<CacheSessionManager>()
        val opened = manager.open("live:7", MediaSegment(7L, stream.url("live", "clip.ts") + "?kbps=256"), 5, 15_000L, null)
        assertNotNull(opened)
        val session = opened!!.session
        assertTrue(manager.isActive(7L))
        // The same key reuses the session.
        assertTrue(manager.open("live:7", MediaSegment(7L, stream.url("live", "clip.ts")), 5, 15_000L, null)!!.session === session)

        val base = "http://127.0.0.1:" + LocalProxyServer.INSTANCE.getPort() + "/" + session.id
        assertTrue(LocalProxyServer.isLocalUrl(base))
        // Unknown sessions, names that are neither an offset nor "live", and other methods: 404.
        assertEquals(404, status("http://127.0.0.1:" + LocalProxyServer.INSTANCE.getPort() + "/nosuch/stream.live"))
        assertEquals(404, status("$base/stream.start"))
        assertEquals(404, status("$base/stream.live", "DELETE"))
        val head = URL("$base/stream.live").openConnection() as HttpURLConnection
        head.requestMethod = "HEAD"
        assertEquals(200, head.responseCode)
        assertEquals("video/mp2t", head.contentType)
        head.disconnect()

        // From byte 188 on (a position to resume at), the server hands what the recording holds from there.
        while (session.written.get() < 1000) Thread.sleep(20)
        val expected = session.file.readBytes().copyOfRange(188, 376)
        val part = URL("$base/stream.188").openStream().use { input -> ByteArray(188).also { var n = 0; while (n < 188) n += input.read(it, n, 188 - n) } }
        assertArrayEquals(expected, part)
        // "live" joins at the live edge, on a whole TS packet (sync byte 0x47), past the head.
        URL("$base/stream.live").openStream().use { input -> assertEquals(0x47, input.read()) }

        val engine = GlobalContext.get().get<PlayerSession>()
        engine.tune("$base/stream.live", false, MediaMetadata2("News One", null, null, "News One", "7", null, null, null), null, null, null, null, null, null, null)
        val end = System.currentTimeMillis() + 15_000
        while (engine.state.value != EngineState.PLAYING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals(EngineState.PLAYING, engine.state.value)
        engine.release()

        // Removed sessions are gone from the server.
        manager.removeSlot(manager.activeSlot!!)
        assertEquals(404, status("$base/stream.live"))
    }
}
