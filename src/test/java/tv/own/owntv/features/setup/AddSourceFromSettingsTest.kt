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

/**
 * Jobs 4-6 after setup, by keys: Settings > Sources > Add source > Add playlist > Portal adds a
 * Stalker portal (its address and the box's MAC) to the active profile, and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AddSourceFromSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** After setup: Settings > Sources > Add source > Add playlist > Portal adds the portal to the active profile. */
    @Test
    fun aPortalIsAddedFromSettingsAfterSetup() {
        CompanionTestSupport.online()
        StalkerPortalStub(Paths.get("stubs/servers/resources/stalker")).use { portal ->
            val tv = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            AppStart.wizard(tv, "Skip for now")
            AppStart.down(tv, "Settings")
            AppStart.open(tv)
            AppStart.down(tv, tv.getString(R.string.settings_sources_title))
            AppStart.press(tv, "ENTER")
            assertEquals(listOf(tv.getString(R.string.settings_sources_add)), AppStart.focused(tv))
            // Add source: from a phone, by hand, or from the web page; by hand, the kinds, Portal.
            AppStart.press(tv, "ENTER", "DOWN", "ENTER", "DOWN", "DOWN", "ENTER")
            AppStart.press(tv, "text:Home portal", "DOWN", "text:" + portal.url("/stalker_portal/c/"), "DOWN", "text:00:1A:79:12:34:56", "DOWN", "ENTER")
            val added = tv.getString(R.string.settings_sources_type_stalker, portal.url("/stalker_portal/c/"))
            val deadline = System.currentTimeMillis() + 60_000
            while (added !in AppStart.texts(tv) && System.currentTimeMillis() < deadline) {
                Thread.sleep(100)
                AppStart.settle(tv)
            }
            assertTrue(AppStart.texts(tv).toString() + portal.calls(), added in AppStart.texts(tv))
            runBlocking {
                assertEquals(listOf("Ana|Home portal|STALKER"), CompanionTestSupport.rows(
                    "SELECT p.name || '|' || s.name || '|' || s.type FROM sources s JOIN profile_source l ON l.sourceId = s.id JOIN profiles p ON p.id = l.profileId"))
                assertEquals(listOf("1"), CompanionTestSupport.rows("SELECT COUNT(*) FROM profiles"))
                assertEquals(5, CompanionTestSupport.rows("SELECT name FROM channels").size)
            }
        }
    }
}
