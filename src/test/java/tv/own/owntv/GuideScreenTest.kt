package tv.own.owntv

import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AnalyticsLogger
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgProgrammeEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Job 13 on screen, the guide: after the setup wizard (by keys), a source of the new profile with
 * two live channels and the guide of one (stored through the app's DAOs) is opened in the shell's
 * EPG section: both channels show, the first row takes the focus with its programme on now
 * selected, RIGHT selects the next one (the details line follows the focused row: the second,
 * with no guide, shows none), and ENTER opens its details (watch channel, favourite,
 * close), which BACK closes with the focus back on the row, and where watching the channel closes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GuideScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** Stores the catalogue; gives the start of its last programme, past the timeline's first three hours. */
    private fun addCatalogToActiveProfile(): Long = runBlocking {
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1/1.ts", "bbc.news", null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, ids[0], "Sport 1", null, "http://127.0.0.1/2.ts", null, null, "2", 0, false, 0, null, null, null, null, null, null, 0),
            ),
        )
        koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(
            EpgProgrammeEntity(0L, sourceId, "bbc.news", now - 3_600_000L, now + 1_800_000L, "Morning News", null, 1),
            EpgProgrammeEntity(0L, sourceId, "bbc.news", now + 1_800_000L, now + 5_400_000L, "Weather Hour", null, 2),
            EpgProgrammeEntity(0L, sourceId, "bbc.news", now + 12_600_000L, now + 16_200_000L, "Late Film", null, 3),
        ))
        now + 12_600_000L
    }

    private fun await(app: android.app.Activity, text: String): List<String> {
        var shown = AppStart.texts(app)
        for (i in 0 until 40) {
            if (shown.any { it.startsWith(text) }) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        return shown
    }

    private fun focused(app: android.app.Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: android.view.View) {
            if (v is androidx.compose.ui.platform.ViewRootForTest) {
                fun node(n: androidx.compose.ui.semantics.SemanticsNode) {
                    if (n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Focused) { null } == true) {
                        val texts = ArrayList<String>()
                        fun collect(c: androidx.compose.ui.semantics.SemanticsNode) {
                            c.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.forEach { texts.add(it.text) }
                            c.children.forEach { collect(it) }
                        }
                        collect(n)
                        out.add(texts.joinToString("/"))
                    }
                    n.children.forEach { node(it) }
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.window.decorView)
        return out
    }

    @Test
    fun theGuideShowsTheChannelsAndSelectsTheirProgrammes() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        val lateStart = addCatalogToActiveProfile()
        // From Home down the sidebar (Live TV) to the Guide.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        val guide = await(app, "Sport 1")
        assertTrue(guide.toString(), guide.containsAll(listOf("BBC News", "Sport 1")))
        // The first row takes the focus: its programme on now is selected; RIGHT selects the next one.
        val now = await(app, "Morning News")
        assertEquals(listOf("BBC News"), focused(app))
        assertTrue(now.toString(), now.any { it.startsWith("Morning News ") })
        AppStart.press(app, "RIGHT")
        val next = await(app, "Weather Hour")
        assertTrue(next.toString(), next.any { it.startsWith("Weather Hour ") })
        // A programme past the timeline's three hours moves the time header along with the rows.
        AppStart.press(app, "RIGHT")
        val late = await(app, "Late Film")
        val slot = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(lateStart - lateStart % 1_800_000L))
        assertTrue(late.toString(), late.contains(slot))
        AppStart.press(app, "LEFT")
        await(app, "Weather Hour")
        // DOWN to Sport 1, which has no guide: the details line leaves the row above's programme;
        // back UP, the first row's programme on now is selected again.
        AppStart.press(app, "DOWN")
        assertEquals(listOf("Sport 1"), focused(app))
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).none { it.startsWith("Weather Hour ") })
        AppStart.press(app, "UP")
        assertTrue(await(app, "Morning News").toString(), AppStart.texts(app).any { it.startsWith("Morning News ") })
        AppStart.press(app, "RIGHT")
        await(app, "Weather Hour")
        // ENTER opens its details, the first commit's action column; its first button (watch the
        // channel) has the focus, and choosing it closes the details as the channel plays.
        AppStart.press(app, "ENTER")
        val watch = app.getString(com.guidetv.app.direct.R.string.content_epg_watch_channel)
        val details = await(app, watch)
        assertTrue(details.toString(), details.containsAll(listOf(watch, app.getString(com.guidetv.app.direct.R.string.content_epg_favourite),
            app.getString(com.guidetv.app.direct.R.string.settings_close))))
        assertEquals(listOf(watch), focused(app))
        // BACK closes them and hands the focus back to the row that opened them, where DOWN moves on.
        AppStart.press(app, "BACK")
        repeat(40) { if (focused(app) != listOf("BBC News")) { Thread.sleep(50); AppStart.settle(app) } }
        assertEquals(listOf("BBC News"), focused(app))
        AppStart.press(app, "DOWN")
        assertEquals(listOf("Sport 1"), focused(app))
        AppStart.press(app, "UP", "RIGHT", "ENTER")
        await(app, watch)
        assertEquals(listOf(watch), focused(app))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), !AppStart.texts(app).contains(watch))
    }
}
