package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import tv.own.stubs.PlaylistFileStub
import tv.own.stubs.StreamStub
import unnamed.PlayerSession

/**
 * Jobs 5 and 16 from the start, by keys: a playlist added in the wizard, then Live TV; its channel
 * whose line gives stream options (#EXTVLCOPT:http-user-agent) plays, its stream asked for with
 * that user agent, and no playback error shows; a channel whose line gives none, zapped to from it,
 * is asked for without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlaylistChannelPlaybackTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun aChannelPlaysWithTheUserAgentItsLineGives() {
        // A pass-through MP3 decoder (the test streams carry MPEG audio; Robolectric has no codecs).
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        StreamStub().use { stream ->
            PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { m3u ->
                m3u.setStreamHost(stream.url())
                val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                AppStart.wizard(app, "Playlist")
                AppStart.press(app, "text:My list", "DOWN", "text:" + m3u.url("playlist.m3u"), "DOWN", "ENTER")
                assertTrue(waitFor(app) { app.getString(R.string.common_nav_guide) in AppStart.texts(app) })
                AppStart.down(app, app.getString(R.string.common_nav_live_tv))
                AppStart.open(app)
                // Down the list to Sport Two (102), whose line gives its user agent.
                AppStart.down(app, "102")
                AppStart.press(app, "ENTER")
                val engine = GlobalContext.get().get<PlayerSession>()
                assertTrue(m3u.requests().toString() + AppStart.texts(app) + AppStart.focused(app), waitFor(app) { "/live/sport-two.ts StadiumBox/2.0" in m3u.requests() && engine.state.value == EngineState.PLAYING })
                assertTrue(AppStart.texts(app).toString(), app.getString(R.string.player_playback_error) !in AppStart.texts(app))
                // DOWN in the player: the channel before, News One HD, whose line gives no user agent.
                AppStart.press(app, "DOWN")
                assertTrue(m3u.requests().toString(), waitFor(app) { m3u.requests().any { it.startsWith("/live/news-one.m3u8 ") } })
                assertTrue(m3u.requests().toString(), m3u.requests().none { it.startsWith("/live/news-one.m3u8 StadiumBox") })
                engine.release()
            }
        }
    }

    /** Settles the screen until [done] holds, for at most 90 s. */
    private fun waitFor(app: android.app.Activity, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < deadline) AppStart.settle(app)
        return done()
    }
}
