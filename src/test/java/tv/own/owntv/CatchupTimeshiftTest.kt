package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Surface
import android.media.MediaFormat
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSurfaceView
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.player.`LivePreviewEngine$State` as EngineState
import java.nio.file.Paths
import tv.own.stubs.PlaylistFileStub
import tv.own.stubs.StalkerPortalStub
import tv.own.stubs.StreamStub
import unnamed.CacheProvider
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.MediaMetadata2
import unnamed.MpvPlayer
import unnamed.MpvSurfaceView
import unnamed.PlayerSession
import unnamed.SourceEntity
import unnamed.StreamUrlResolver
import unnamed.getByRemoteIds
import unnamed.insertAll
import unnamed.insertSource

/**
 * Job 18: a past programme of a catch-up channel gets the timeshift URL its source kind calls
 * for (StreamUrlResolver from the app's Koin), and that URL plays on the live engine against the
 * stream host. By keys from the start: a playlist's past programme, watched from its start in the
 * guide, plays the archive its catch-up source names.
 */
@RunWith(RobolectricTestRunner::class)
// By name: the test from the start runs first, as WorkManager (the guide's sync) starts once in a
// process, with the application of the first test that starts it.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CatchupTimeshiftTest {
    private lateinit var stream: StreamStub

    @Before
    fun startStreamHost() {
        stream = StreamStub()
        // A pass-through MP3 decoder (the test streams carry MPEG audio; Robolectric has no codecs).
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
        AppStart.drain()
        stream.close()
        GlobalContext.stopKoin()
    }

    private fun source(type: SourceType, url: String, mac: String? = null) = SourceEntity(
        0L, "Source", type, url, "ana", "secret", mac, null, null, null, null, null, null,
        true, true, true, true, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(),
        null, null, null, null, null, null,
    )

    private fun channel(sourceId: Long, streamUrl: String, remoteId: String?, catchupSource: String?, catchupType: String?) = ChannelEntity(
        0L, sourceId, null, "News One", null, streamUrl, null, 1, remoteId, 0,
        true, 7, catchupSource, catchupType, null, null, null, null, 0,
    )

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
    fun aPastProgrammeOfACatchupChannelPlaysFromItsTimeshiftUrl() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val koin = GlobalContext.get()
        // An M3U source whose channel carries a catchup-source template on the stream host.
        val source = source(SourceType.M3U, stream.url("media", "list.m3u"))
        val sourceId = koin.get<CacheProvider>().insertSource(source)
        val channels = koin.get<ChannelDao2>()
        channels.insertAll(listOf(channel(sourceId, stream.url("live", "clip.ts"), "7", stream.url("media", "clip.ts") + "?utc={utc}&duration={duration}", "default")))
        val news = channels.getByRemoteIds(sourceId, listOf("7")).single()

        // A programme that started two hours ago and ran 30 minutes.
        val start = (System.currentTimeMillis() / 1000 - 7200) * 1000
        val url = koin.get<StreamUrlResolver>().resolveStreamUrl(news, source.copy(id = sourceId), start, 1800, TimeZone.getTimeZone("UTC"))
        // 30 min + the 5 min buffer: 2100 s.
        assertEquals(stream.url("media", "clip.ts") + "?utc=" + start / 1000 + "&duration=2100", url)

        val engine = koin.get<PlayerSession>()
        engine.tune(url!!, false, MediaMetadata2(news.name, null, news.logoUrl, news.name, news.remoteId, null, null, null), null, null, null, news.httpHeaders, news.drmConfig, news.manifestType, null)
        assertEquals(EngineState.PLAYING, awaitState(engine, EngineState.PLAYING))
        assertTrue(stream.requestCount() > 0)
        engine.release()
    }

    @Test
    fun xtreamTimeshiftTakesMinutesPlusBufferAndTheSourceZone() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        val resolver = GlobalContext.get().get<StreamUrlResolver>()
        val source = source(SourceType.XTREAM, "http://127.0.0.1:8080")
        val ch = channel(1L, "http://127.0.0.1:8080/ana/secret/101", "101", null, null)
        val start = 1_700_000_000_000L // 2023-11-14 22:13 UTC
        // 90 s is 1 whole minute plus the 5-minute buffer; the start is written in the source's zone.
        val utc = resolver.resolveStreamUrl(ch, source, start, 90, TimeZone.getTimeZone("UTC"))!!
        assertTrue(utc, utc.endsWith("/timeshift/ana/secret/6/2023-11-14:22-13/101.ts"))
        val berlin = resolver.resolveStreamUrl(ch, source, start, 90, TimeZone.getTimeZone("Europe/Berlin"))!!
        assertTrue(berlin, berlin.endsWith("/timeshift/ana/secret/6/2023-11-14:23-13/101.ts"))
        // Without a remote stream id there is no Xtream timeshift.
        assertNull(resolver.resolveStreamUrl(channel(1L, "u", null, null, null), source, start, 90, TimeZone.getTimeZone("UTC")))
        // A Stalker source without a usable MAC fails inside the portal lookup: null, not a crash.
        assertNull(resolver.resolveStreamUrl(ch, source(SourceType.STALKER, "http://127.0.0.1:8080/c/"), start, 90, TimeZone.getTimeZone("UTC")))
    }

    @Test
    fun aStalkerArchiveProgrammePlaysFromThePortalsLink() = runBlocking {
        ApplicationProvider.getApplicationContext<Application>()
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val koin = GlobalContext.get()
            val source = source(SourceType.STALKER, portal.url("/stalker_portal/c/"), "00:1A:79:12:34:56")
            val ch = channel(1L, "ffmpeg " + stream.url("media", "clip.ts"), "1001", null, null)
            val start = (System.currentTimeMillis() / 1000 - 7200) * 1000
            // The portal makes the archive link (tv_archive create_link) for the programme's window + 5 min.
            val url = koin.get<StreamUrlResolver>().resolveStreamUrl(ch, source, start, 1800, TimeZone.getTimeZone("UTC"))!!
            assertTrue(url, url.startsWith(stream.url("media", "clip.ts")) && url.endsWith("&start=" + start / 1000 + "&end=" + (start / 1000 + 2100)))
            assertTrue(portal.calls().contains("tv_archive/create_link"))

            val engine = koin.get<PlayerSession>()
            engine.tune(url, false, MediaMetadata2(ch.name, null, null, ch.name, ch.remoteId, null, null, null), null, null, null, null, null, null, null)
            assertEquals(EngineState.PLAYING, awaitState(engine, EngineState.PLAYING))
            engine.release()
        }
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    fun aGuideProgrammeOfAPlaylistWatchedFromStartPlaysItsArchive() {
        // The stand-in's playlist with a guide of News One around now: a programme that ended half
        // an hour ago (an hour long) and the one on now.
        val folder = Files.createTempDirectory("m3u")
        Files.copy(Paths.get("stubs/servers/resources/m3u/playlist.m3u"), folder.resolve("playlist.m3u"))
        val at = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC)
        val pastStart = System.currentTimeMillis() / 60_000L * 60_000L - 5_400_000L
        fun programme(title: String, start: Long, stop: Long) =
            "<programme start=\"${at.format(Instant.ofEpochMilli(start))}\" stop=\"${at.format(Instant.ofEpochMilli(stop))}\" channel=\"news.one\"><title>$title</title></programme>"
        Files.writeString(folder.resolve("guide.xml"), "<?xml version=\"1.0\"?><tv><channel id=\"news.one\"><display-name>News One</display-name></channel>" +
            programme("Morning News", pastStart, pastStart + 3_600_000L) + programme("Midday News", pastStart + 3_600_000L, pastStart + 10_800_000L) + "</tv>")
        PlaylistFileStub(folder).use { m3u ->
            m3u.setStreamHost(stream.url())
            online()
            val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // The wizard with the playlist (its header names the guide), then the guide.
            AppStart.wizard(app, "Playlist")
            AppStart.press(app, "text:My list", "DOWN", "text:" + m3u.url("playlist.m3u"), "DOWN", "ENTER")
            assertTrue(waitFor(app) { app.getString(com.guidetv.app.direct.R.string.common_nav_guide) in AppStart.texts(app) })
            AppStart.press(app, "DOWN", "DOWN", "ENTER")
            assertTrue(AppStart.texts(app).toString(), waitFor(app) { AppStart.texts(app).any { it.startsWith("Midday News ") } })
            // The programme before the one on now, once the guide's row holds the focus; its details, "Watch from start".
            assertTrue(AppStart.focused(app).toString(), waitFor(app) { AppStart.focused(app).any { "News One HD" in it.split("/") } })
            AppStart.press(app, "LEFT")
            assertTrue(waitFor(app) { AppStart.texts(app).any { it.startsWith("Morning News ") } })
            AppStart.press(app, "ENTER")
            assertTrue(waitFor(app) { app.getString(com.guidetv.app.direct.R.string.content_epg_watch_start) in AppStart.texts(app) })
            AppStart.press(app, "ENTER")
            // The TV's window system gives the full-screen player's surface view its surface.
            fun playerView(v: android.view.View): MpvSurfaceView? =
                v as? MpvSurfaceView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerView(g.getChildAt(it)) } }
            assertTrue(waitFor(app) { playerView(app.window.decorView) != null })
            val surface = Surface(SurfaceTexture(0))
            playerView(app.window.decorView)!!.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() { override fun getSurface() = surface })
            // The archive the catch-up source names, from the programme's start; the stand-in hands it to the stream host.
            val player = GlobalContext.get().get<MpvPlayer>()
            assertTrue("${player.url}", waitFor(app) { player.url?.startsWith(m3u.url("archive/news-one") + "?utc=" + pastStart / 1000 + "&") == true })
            assertTrue(m3u.requests().toString(), waitFor(app) { m3u.requests().any { it.startsWith("/archive/news-one ") } && stream.requestCount() > 0 })
            // It plays: ENTER shows the player's tools, and no playback error.
            AppStart.press(app, "ENTER")
            assertTrue(AppStart.texts(app).toString(), waitFor(app) { app.getString(com.guidetv.app.direct.R.string.player_tool_audio) in AppStart.focused(app) })
            assertTrue(AppStart.texts(app).toString(), app.getString(com.guidetv.app.direct.R.string.player_playback_error) !in AppStart.texts(app))
        }
    }

    /** The TV is online. */
    private fun online() {
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Settles the screen until [done] holds, for at most 90 s. */
    private fun waitFor(app: android.app.Activity, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < deadline) AppStart.settle(app)
        return done()
    }
}
