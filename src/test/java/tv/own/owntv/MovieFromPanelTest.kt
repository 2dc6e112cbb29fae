package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowSurfaceView
import tv.own.stubs.StreamStub
import tv.own.stubs.XtreamPanelStub
import tv.own.owntv.player.PlayerFailureReason
import unnamed.MpvPlayer
import unnamed.ReportingHub
import java.util.concurrent.TimeUnit
import unnamed.MpvSurfaceView

/**
 * Job 17 by keys from the start: a film of an Xtream source added in the wizard, chosen in Movies
 * and played, plays on the main player's ExoPlayer engine from the panel's film URL, which the
 * panel hands on to its stream host; the player lists the film's audio track. A film whose stream
 * fails, on the ExoPlayer engine and on mpv, shows the playback error and lands in the playback
 * error log (job 25).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MovieFromPanelTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.get().get<MpvPlayer>().stop()
        GlobalContext.stopKoin()
    }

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

    @Test
    fun aFilmChosenInMoviesPlaysFromThePanel() {
        // The host's part: the device's MP3 decoder (the stream carries MPEG audio) and its network.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                .build()
        )
        ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        StreamStub().use { stream ->
            XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
                panel.setStreamHost(stream.url())
                val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                // The wizard's Xtream form (alice / s3cret), then Movies once the import listed the film.
                AppStart.wizard(app, "IPTV")
                AppStart.press(app, "text:My panel", "DOWN",
                    "text:${panel.url()}", "DOWN", "text:alice", "DOWN", "text:s3cret", "DOWN", "ENTER")
                AppStart.down(app, "Movies")
                AppStart.open(app)
                val film = "Harbour Lights (2020)"
                val deadline = System.currentTimeMillis() + 60_000
                while (film !in AppStart.texts(app) && System.currentTimeMillis() < deadline) {
                    Thread.sleep(100)
                    AppStart.settle(app)
                }
                repeat(6) { if (film !in AppStart.focused(app)) AppStart.press(app, "RIGHT") }
                assertTrue(AppStart.texts(app).toString(), film in AppStart.focused(app))
                AppStart.press(app, "ENTER")
                assertTrue(AppStart.focused(app).toString(), app.getString(R.string.home_trending_play) in AppStart.focused(app))
                AppStart.press(app, "ENTER")
                // The window system gives the player screen's surface view its surface.
                until { surfaceView(app.window.decorView) != null }
                val view = surfaceView(app.window.decorView)
                assertNotNull("the player screen shows", view)
                view!!.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() {
                    private val surface = Surface(SurfaceTexture(0))
                    override fun getSurface(): Surface = surface
                })

                val player = GlobalContext.get().get<MpvPlayer>()
                until { player.audioTrackCount.value == 1 }
                assertTrue(player.exoPlayer?.sourceUrl.toString(), player.exoPlayer!!.sourceUrl!!.endsWith("/movie/alice/s3cret/301.mkv"))
                assertEquals(1, player.audioTrackCount.value)
                assertTrue(panel.requests().contains("movie"))

                // Another film, played while its stream is not found (the stream host answers 404):
                // the player shows the playback error and its reason, and the error log keeps it.
                panel.setStreamHost(stream.url() + "/gone")
                AppStart.press(app, "BACK", "BACK")
                repeat(6) { if ("Quiet Valley" !in AppStart.focused(app)) AppStart.press(app, "RIGHT") }
                AppStart.press(app, "ENTER")
                assertTrue(AppStart.focused(app).toString(), app.getString(R.string.home_trending_play) in AppStart.focused(app))
                AppStart.press(app, "ENTER")
                until { surfaceView(app.window.decorView) != null }
                surfaceView(app.window.decorView)!!.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() {
                    private val surface = Surface(SurfaceTexture(0))
                    override fun getSurface(): Surface = surface
                })
                val shown = listOf(app.getString(R.string.player_playback_error), app.getString(R.string.player_reason_http_404))
                val end = System.currentTimeMillis() + 15_000
                while (!AppStart.texts(app).containsAll(shown) && System.currentTimeMillis() < end) AppStart.settle(app)
                assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(shown))
                ReportingHub.executor.submit { }.get(5, TimeUnit.SECONDS)
                val logged = ReportingHub.loadEntries(app).single()
                assertEquals(PlayerFailureReason.HTTP_404, logged.reason)
                assertTrue(!logged.live && logged.raw!!.endsWith("/movie/\u2022\u2022\u2022/\u2022\u2022\u2022/302.mp4"))

                // The same on mpv: Settings > ExoPlayer / MPV set to MPV, then the third film.
                AppStart.press(app, "BACK", "LEFT")
                AppStart.down(app, app.getString(R.string.common_nav_settings))
                AppStart.open(app)
                AppStart.down(app, "ExoPlayer / MPV")
                AppStart.press(app, "ENTER")
                AppStart.down(app, "MPV")
                AppStart.press(app, "ENTER", "LEFT")
                AppStart.down(app, app.getString(R.string.common_nav_movies))
                AppStart.open(app)
                repeat(6) { if ("Deep Reefs" !in AppStart.focused(app)) AppStart.press(app, "RIGHT") }
                AppStart.press(app, "ENTER")
                assertTrue(AppStart.focused(app).toString(), app.getString(R.string.home_trending_play) in AppStart.focused(app))
                AppStart.press(app, "ENTER")
                until { surfaceView(app.window.decorView) != null }
                surfaceView(app.window.decorView)!!.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() {
                    private val surface = Surface(SurfaceTexture(0))
                    override fun getSurface(): Surface = surface
                })
                val end2 = System.currentTimeMillis() + 15_000
                while (!AppStart.texts(app).containsAll(shown) && System.currentTimeMillis() < end2) AppStart.settle(app)
                assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(shown))
                ReportingHub.executor.submit { }.get(5, TimeUnit.SECONDS)
                val onMpv = ReportingHub.loadEntries(app).last()
                assertEquals(listOf("mpv", "HTTP_404"), listOf(onMpv.engine, onMpv.reason?.name))
                assertTrue(onMpv.raw!!.endsWith("/movie/\u2022\u2022\u2022/\u2022\u2022\u2022/303.mp4"))
            }
        }
    }
}
