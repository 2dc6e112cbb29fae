package tv.own.owntv.features.setup

import android.content.Intent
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
import tv.own.owntv.AppStart
import tv.own.stubs.StalkerPortalStub
import unnamed.EpgCacheManager

/**
 * Job 6: on the first run, a Stalker portal is added by keys in the wizard's "Add playlist" step
 * (Portal: a name, the portal's address and the box's MAC as printed on it); its channels, VOD and
 * guide are loaded and the shell opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StalkerPortalSourceTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun aPortalAddedWithItsMacBringsChannelsVodAndGuide() {
        CompanionTestSupport.online()
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // Welcome, display size, disclaimer, "create a profile", its name, create, "add a playlist".
            AppStart.press(tv, "ENTER", "ENTER", "ENTER", "ENTER", "text:Ana", "DOWN", "ENTER", "ENTER")
            // The kinds: IPTV, Playlist, Portal.
            AppStart.press(tv, "DOWN", "DOWN")
            assertEquals(listOf(tv.getString(R.string.setup_default_portal)), AppStart.focused(tv))
            AppStart.press(tv, "ENTER")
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
        }
    }
}
