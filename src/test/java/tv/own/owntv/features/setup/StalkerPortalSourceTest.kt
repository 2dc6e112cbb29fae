package tv.own.owntv.features.setup

import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import com.guidetv.app.direct.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowSurfaceView
import tv.own.owntv.AppStart
import tv.own.stubs.StalkerPortalStub
import tv.own.stubs.StreamStub
import unnamed.EpgCacheManager
import unnamed.MpvSurfaceView

/**
 * Job 6: on the first run, a Stalker portal is added by keys in the wizard's "Add playlist" step
 * (Portal: a name, the portal's address and the box's MAC as printed on it); its channels, VOD and
 * guide are loaded and the shell opens. Its channel and its film play from the links the portal
 * makes (create_link): the HUD's Audio lists the track of each (jobs 16 and 17).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StalkerPortalSourceTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** Settles the app until [done] holds, for up to 90 s. */
    private fun until(tv: android.app.Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < end) AppStart.settle(tv)
        return done()
    }

    /** The tracks the open "Audio track" dialog lists. */
    private fun audioTracks(tv: android.app.Activity): List<String> {
        val shown = AppStart.texts(tv)
        val title = shown.indexOf(tv.getString(R.string.player_audio_track))
        return if (title < 0) emptyList() else shown.drop(title + 1)
    }

    private fun surfaceView(view: View): MpvSurfaceView? = when (view) {
        is MpvSurfaceView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { surfaceView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aPortalAddedWithItsMacBringsChannelsVodAndGuide() {
        CompanionTestSupport.online()
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // Welcome, display size, disclaimer, "create a profile", its name, create, "add a playlist", Portal.
            AppStart.wizard(tv, tv.getString(R.string.setup_default_portal))
            val shown = AppStart.texts(tv)
            assertTrue(shown.toString(), shown.containsAll(listOf(tv.getString(R.string.setup_portal_url), tv.getString(R.string.setup_mac_address))))
            AppStart.press(tv, "text:Home portal", "DOWN", "text:" + portal.url("/stalker_portal/c/"), "DOWN", "text:00-1a-79-12-34-56", "DOWN", "ENTER")
            val live = tv.getString(R.string.common_nav_live_tv)
            val deadline = System.currentTimeMillis() + 60_000
            while (!AppStart.texts(tv).contains(live) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                AppStart.settle(tv)
            }
            assertTrue(AppStart.texts(tv).toString() + portal.calls(), AppStart.texts(tv).contains(live))

            runBlocking {
                assertEquals(listOf("Ana|Home portal|STALKER|${portal.url("/stalker_portal/c/")}|00:1A:79:12:34:56"),
                    CompanionTestSupport.rows("SELECT p.name || '|' || s.name || '|' || s.type || '|' || s.url || '|' || s.mac FROM sources s " +
                        "JOIN profile_source l ON l.sourceId = s.id JOIN profiles p ON p.id = l.profileId"))
                val id = CompanionTestSupport.rows("SELECT id FROM sources").single().toLong()
                assertEquals(listOf("News One|News|news.one|1", "News Two|News|news.two|0", "Sport Live|Sport|sport.live|0",
                    "Sport Extra|Sport||0", "Cartoon Time|Kids|kids.one|1"),
                    CompanionTestSupport.rows("SELECT c.name || '|' || IFNULL(k.name, '') || '|' || IFNULL(c.epgChannelId, '') || '|' || c.catchup " +
                        "FROM channels c LEFT JOIN categories k ON k.id = c.categoryId ORDER BY c.sortOrder"))
                // Every page of each category (three items a page: Action has four).
                assertEquals(listOf("Broken Bridge|Action", "Fast Road|Action", "Long Night|Action", "Quiet House|Drama", "The Storm|Action"),
                    CompanionTestSupport.rows("SELECT m.name || '|' || k.name FROM movies m JOIN categories k ON k.id = m.categoryId ORDER BY m.name"))
                assertEquals(listOf("Neighbours Next Door|Comedy", "Office Days|Comedy"),
                    CompanionTestSupport.rows("SELECT s.name || '|' || k.name FROM series s JOIN categories k ON k.id = s.categoryId ORDER BY s.name"))

                // The portal's guide, as the app's EPG refresh of the source loads it.
                GlobalContext.get().get<EpgCacheManager>().refreshEpg(id, null, null) { }
                val titles = CompanionTestSupport.rows("SELECT title FROM epg_programmes ORDER BY startMs")
                assertTrue(titles.toString() + portal.calls(), titles.containsAll(listOf("News Hour", "Match Live", "Morning Cartoons")))
            }

            // The device's MP3 decoder (the streams carry MPEG audio); the portal's streams are on a stream host.
            ShadowMediaCodecList.addCodec(
                MediaCodecInfoBuilder.newBuilder().setName("c2.android.mp3.decoder").setIsEncoder(false)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 32000, 1)).build())
                    .build()
            )
            ShadowMediaCodec.addDecoder("c2.android.mp3.decoder", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
            StreamStub().use { stream ->
                portal.setStreamHost(stream.url())
                // Live TV > News One, the HUD, Audio: the channel's track.
                AppStart.down(tv, live)
                AppStart.open(tv)
                assertTrue(AppStart.focused(tv).toString(), until(tv) { AppStart.focused(tv).any { "News One" in it } })
                AppStart.press(tv, "ENTER", "ENTER", "ENTER")
                assertTrue(AppStart.texts(tv).toString() + portal.calls(), until(tv) { audioTracks(tv).isNotEmpty() })
                assertTrue(portal.calls().contains("itv/create_link"))

                // Movies > Broken Bridge > Play, the HUD, Audio: the film's track.
                AppStart.press(tv, "BACK", "BACK", "BACK", "LEFT")
                AppStart.down(tv, tv.getString(R.string.common_nav_movies))
                AppStart.open(tv)
                assertTrue(AppStart.texts(tv).toString(), until(tv) { "Broken Bridge" in AppStart.texts(tv) })
                repeat(6) { if ("Broken Bridge" !in AppStart.focused(tv)) AppStart.press(tv, "RIGHT") }
                AppStart.press(tv, "ENTER")
                assertTrue(AppStart.focused(tv).toString(), until(tv) { tv.getString(R.string.home_trending_play) in AppStart.focused(tv) })
                AppStart.press(tv, "ENTER")
                // The window system gives the player screen's surface view its surface.
                assertTrue(until(tv) { surfaceView(tv.window.decorView) != null })
                surfaceView(tv.window.decorView)!!.surfaceCreated(object : ShadowSurfaceView.FakeSurfaceHolder() {
                    private val surface = Surface(SurfaceTexture(0))
                    override fun getSurface(): Surface = surface
                })
                AppStart.press(tv, "ENTER", "ENTER")
                assertTrue(AppStart.texts(tv).toString() + portal.calls(), until(tv) { audioTracks(tv).isNotEmpty() })
                assertTrue(AppStart.texts(tv).toString(), tv.getString(R.string.player_playback_error) !in AppStart.texts(tv))
            }
        }
    }
}
