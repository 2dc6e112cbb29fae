package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Paths
import tv.own.owntv.core.model.HlsSupport
import tv.own.stubs.PlaylistFileStub
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AnalyticsLogger
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.EpgCacheManager
import unnamed.EpgProgrammeEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertProgrammes
import unnamed.insertSource

/**
 * Job 11 (channel-to-guide matching) from the start, by keys: a channel of the new profile whose
 * playlist names no guide id is matched in Settings > Match guide through the first commit's
 * EpgMatchDialog to a channel of the source's guide (loaded by its sync), which it lists and finds
 * by its display name (search "not in", ENTER on the guide channel found); the match is stored in the
 * profile's live customizations, the channel's row shows it, and the guide then shows the
 * channel's programme from the matched guide channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class EpgMatchSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    /** The texts under each focused node. */
    private fun focused(app: Activity): List<String> {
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

    /** Presses [key] (at most 20 times) until the focused node's texts start with [text]. */
    private fun move(app: Activity, key: String, text: String) {
        repeat(20) { if (focused(app).none { it.startsWith(text) }) AppStart.press(app, key) }
        assertTrue(focused(app).toString(), focused(app).any { it.startsWith(text) })
    }

    private fun addCatalog(guide: String): Pair<Long, Long> = runBlocking {
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, guide,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        val profileId = AppStart.profileId()
        sources.insertItem(ProfileSourceEntity(profileId, sourceId))
        val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
        koin<ChannelDao2>().insertAll(
            listOf(ChannelEntity(sourceId, ids[0], "BBC One", null, "http://127.0.0.1/1.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
        )
        // The source's guide, loaded by its sync (EpgCacheManager), lists its channels with their names.
        koin<EpgCacheManager>().refreshEpg(sourceId, null, null) { }
        koin<AnalyticsLogger>().insertProgrammes(sourceId, listOf(EpgProgrammeEntity(0L, sourceId, "nobody.here", now - 600_000L, now + 1_800_000L, "Morning News", null, 1)))
        profileId to sourceId
    }

    @Test
    fun aChannelMatchedToAGuideChannelShowsItsProgrammes() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val (profileId, sourceId) = PlaylistFileStub(Paths.get("stubs/servers/resources/m3u")).use { addCatalog(it.url("guide.xml")) }
        // From Home down the sidebar to Settings, then down its rows to Match guide.
        move(app, "DOWN", app.getString(R.string.common_nav_settings))
        AppStart.press(app, "ENTER")
        move(app, "DOWN", app.getString(R.string.content_match_epg))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { "BBC One" in AppStart.texts(app) })

        // ENTER on the channel opens the dialog; its search field has the focus.
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.content_epg_match_prompt, "BBC One") in AppStart.texts(app) && "Kids Three" in AppStart.texts(app) })
        // Searched by its display name (its id is another); a letter more finds nothing, and DOWN keeps the focus in the field.
        AppStart.press(app, "text:not inz")
        assertTrue(AppStart.texts(app).toString(), await(app) { "Kids Three" !in AppStart.texts(app) })
        val field = focused(app)
        AppStart.press(app, "DOWN")
        assertEquals(field, focused(app))
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) app.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL))
        assertTrue(AppStart.texts(app).toString(), await(app) { "Not In The Playlist" in AppStart.texts(app) && "Kids Three" !in AppStart.texts(app) })
        // DOWN leaves the search field for the guide channel found; ENTER matches the channel to it.
        AppStart.press(app, "DOWN")
        assertEquals(listOf("Not In The Playlist/nobody.here"), focused(app))
        AppStart.press(app, "ENTER")

        val key = "$sourceId:1"
        val catalog = koin<CatalogRepository>()
        assertTrue(AppStart.texts(app).toString(),
            await(app) { runBlocking { catalog.observeCustomizations(profileId, MediaType.LIVE).first() }.epgMatches[key] == "nobody.here" })
        assertTrue(AppStart.texts(app).toString(), await(app) { "nobody.here" in AppStart.texts(app) })

        // Back to the rows, back to the sidebar, up to the guide: the channel shows the programme.
        AppStart.press(app, "BACK")
        AppStart.press(app, "BACK")
        AppStart.press(app, "LEFT")
        move(app, "UP", app.getString(R.string.common_nav_home))
        move(app, "DOWN", app.getString(R.string.common_nav_guide))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { AppStart.texts(app).any { it.startsWith("Morning News") } })
        assertEquals(1, AppStart.texts(app).count { it == "BBC One" })
    }
}
