package tv.own.owntv

import android.content.Intent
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
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CatalogRepository
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ProfileSourceEntity
import unnamed.SectionCustomizations
import unnamed.SourceEntity
import unnamed.currentProfileId
import unnamed.customizeLock
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Jobs 26 and 27 from the start, by keys: after the setup wizard, Settings' Customize row opens
 * the first commit's CustomizeUi.CustomizeScreen, which lists the profile's live categories. One
 * is hidden, one moved up and renamed (stored as the profile's customizations); the renamed one
 * keeps the focus when its sheet closes and opens its channels, one hidden, one moved up; back on
 * the list, its row has the focus again. The playlist's bulk-rename button opens the first
 * commit's rules dialog (BulkRenameRulesScreen): a rule renames every channel of the playlist and
 * the focus returns to the button. A PIN set from the screen (the PIN row has the focus again
 * after its sheet) is asked for when Customize opens again (a wrong PIN refused, the right one
 * accepted); the channels then show their new names, and a channel's Rename has the focus again
 * after its sheet. Live TV, opened before the changes, then
 * shows them (Sports without News, the renamed channel without the hidden one, Sports' channels in
 * the order moved to), as do the guide and search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CustomizeCategoriesScreenTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** The texts of the focused element on screen (empty when nothing has the focus). */
    private fun focusedTexts(app: android.app.Activity): List<String> {
        val out = ArrayList<String>()
        fun texts(node: SemanticsNode) {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { out.add(it.text) }
            node.children.forEach { texts(it) }
        }
        fun find(node: SemanticsNode) {
            if (node.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) texts(node) else node.children.forEach { find(it) }
        }
        fun walk(view: android.view.View) {
            if (view is ViewRootForTest) find(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(app.window.decorView)
        return out
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun channel(sourceId: Long, categoryId: Long, name: String, remoteId: String) =
        ChannelEntity(sourceId, categoryId, name, null, "http://127.0.0.1/$remoteId.ts", null, null, remoteId, 0, false, 0, null, null, null, null, null, null, 0)

    @Test
    fun categoriesChannelsAndBulkRenameBehindAPin() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        val now = System.currentTimeMillis()
        val (profileId, sourceId) = runBlocking {
            val profileId = koin<AppDatabase>().currentProfileId().first()
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(profileId, sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0), CategoryEntity(0L, sourceId, MediaType.LIVE, "Sport", "s", 1)))
            koin<ChannelDao2>().insertAll(listOf(channel(sourceId, ids[1], "Arena", "7"), channel(sourceId, ids[1], "Bolt", "8"), channel(sourceId, ids[1], "Comet", "9")))
            Pair(profileId, sourceId)
        }
        // What the screen stored for the profile's live list, once it is there (bounded wait).
        fun stored(read: (SectionCustomizations) -> Any?): Any? {
            var value: Any? = null
            for (i in 0 until 20) {
                value = runBlocking { read(koin<CatalogRepository>().observeCustomizations(profileId, MediaType.LIVE).first()) }
                if (!(value is Collection<*> && value.isEmpty() || value is Map<*, *> && value.isEmpty())) break
                AppStart.settle(app)
            }
            return value
        }
        fun waitFor(vararg texts: String) {
            for (i in 0 until 20) { if (AppStart.texts(app).containsAll(texts.toList())) break; AppStart.settle(app) }
            assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).containsAll(texts.toList()))
        }
        // The screen gives the focus back (after a sheet, the channels or the rules close) after a
        // short delay on the clock: wait (bounded) until the element showing [text] has it.
        fun focusBack(text: String) {
            for (i in 0 until 20) {
                if (text in focusedTexts(app)) break
                Thread.sleep(100)
                AppStart.settle(app)
            }
            assertTrue(focusedTexts(app).toString(), text in focusedTexts(app))
        }
        val bulk = app.getString(R.string.settings_bulk_rename_rules_title) + " · Home"
        // Live TV first lists the playlist's channels as they came; left to its rail, left to the sidebar.
        AppStart.down(app, "Live TV")
        AppStart.open(app)
        waitFor("Arena", "Bolt")
        AppStart.press(app, "LEFT", "LEFT")
        // From the sidebar down to Settings; Customize follows the other settings rows.
        AppStart.down(app, "Settings")
        AppStart.open(app)
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_title) in AppStart.texts(app))
        val above = listOf(R.string.common_proxy, R.string.settings_dns, R.string.settings_show_weather, R.string.settings_about, R.string.settings_sources_title)
            .count { app.getString(it) in AppStart.texts(app) }
        val toCustomize = Array(above) { "DOWN" } + "ENTER"
        AppStart.press(app, *toCustomize)
        waitFor("News", "Sport", bulk)
        // The first row's card has the focus: right along the arrows to hide (top, up, down, bottom, rename, hide).
        AppStart.press(app, "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "RIGHT", "ENTER")
        assertEquals(setOf("$sourceId:News"), stored { it.hiddenCategories })
        // Down to Sport's Hide, left to its move-up arrow: Sport goes before News.
        AppStart.press(app, "DOWN", "LEFT", "LEFT", "LEFT", "LEFT", "ENTER")
        assertEquals(listOf("$sourceId:Sport", "$sourceId:News"), stored { it.categoryOrder })
        // Rename: the row's Rename opens the name sheet; a new name, Save.
        AppStart.press(app, "RIGHT", "RIGHT", "RIGHT", "ENTER", "text:s", "DOWN", "ENTER")
        assertEquals(mapOf("$sourceId:Sport" to "Sports"), stored { it.categoryNames })
        focusBack("Sports")
        // The sheet closed and Sports' row has the focus again: its card opens its channels;
        // the first channel's Hide hides it.
        AppStart.press(app, "ENTER")
        waitFor("Arena", "Bolt")
        AppStart.press(app, "RIGHT", "RIGHT", "RIGHT", "ENTER")
        assertEquals(AppStart.texts(app).toString(), mapOf("$sourceId:7" to true), stored { it.hiddenItems })
        // Down to Comet's row (its Hide), left to its move-up arrow: Comet goes before Bolt.
        AppStart.press(app, "DOWN", "DOWN", "LEFT", "LEFT", "LEFT", "ENTER")
        fun before(first: String, second: String) = AppStart.texts(app).let { it.indexOf(first) in 0 until it.indexOf(second) }
        for (i in 0 until 20) { if (before("Comet", "Bolt")) break; AppStart.settle(app) }
        assertTrue(AppStart.texts(app).toString(), before("Comet", "Bolt"))
        // Back returns to the categories, the focus to Sports' row: above it, the playlist's
        // bulk-rename button opens its rules.
        AppStart.press(app, "BACK")
        waitFor("News", bulk)
        focusBack("Sports")
        AppStart.press(app, "UP", "ENTER")
        waitFor(app.getString(R.string.settings_bulk_rename_apply))
        // UP and LEFT from the first rule keep the focus on its first picker. A rule "add TV before": the value opens its
        // input (type, Save); down to the buttons, Apply.
        AppStart.press(app, "UP", "LEFT")
        assertTrue(focusedTexts(app).toString(), focusedTexts(app).single().endsWith(" ▾"))
        AppStart.press(app, "RIGHT", "RIGHT", "ENTER", "text:TV", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), "TV" in AppStart.texts(app))
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "RIGHT", "ENTER")
        assertEquals(mapOf("$sourceId:7" to "TV Arena", "$sourceId:8" to "TV Bolt", "$sourceId:9" to "TV Comet"), stored { it.itemNames })
        // The dialog closed; the list is back and its button has the focus: up to the PIN row,
        // 4 digits, Save (stored salted, not as typed).
        waitFor("Sports", bulk)
        focusBack(bulk)
        AppStart.press(app, "UP", "ENTER", "text:1234", "DOWN", "ENTER")
        var pin: String? = null
        for (i in 0 until 20) {
            pin = runBlocking { koin<AppDatabase>().customizeLock(profileId).first().pin }
            if (pin != null) break
            AppStart.settle(app)
        }
        assertTrue(pin != null && pin != "1234")
        // The sheet closed: the PIN row (now "Change PIN") has the focus again.
        focusBack(app.getString(R.string.profiles_change_pin))
        // Back to the settings rows, where Customize has the focus again: it asks for the PIN; a
        // wrong one is refused.
        AppStart.press(app, "BACK")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_about) in AppStart.texts(app))
        focusBack(app.getString(R.string.settings_customize_title))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), "Sports" !in AppStart.texts(app))
        AppStart.press(app, "text:1111", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_customize_wrong_pin) in AppStart.texts(app))
        AppStart.press(app, "UP", "text:1234", "DOWN", "ENTER")
        waitFor("Sports")
        focusBack("Sports")
        // The first row (Sports) has the focus: its channels carry the new names. The first
        // channel's Rename: a name, Save; the sheet closed, its Rename has the focus again.
        AppStart.press(app, "ENTER")
        waitFor("TV Arena", "TV Bolt")
        focusBack("↑")
        val rename = app.getString(R.string.settings_customize_rename)
        AppStart.press(app, "RIGHT", "RIGHT")
        assertEquals(listOf(rename), focusedTexts(app))
        AppStart.press(app, "ENTER", "text:x", "DOWN", "ENTER")
        waitFor("TV Arenax")
        focusBack(rename)

        // Back to the sidebar and up to Live TV: its rail shows Sports, not the hidden News; the list
        // the renamed channel, not the hidden one. The guide lists it so, and search finds it so.
        fun shownWithout(vararg gone: String) = AppStart.texts(app).let { shown -> assertTrue(shown.toString(), gone.none { it in shown }) }
        AppStart.press(app, "BACK", "BACK", "LEFT")
        AppStart.down(app, "Live TV")
        AppStart.open(app)
        waitFor("Sports", "All · 2 channels", "TV Bolt", "TV Comet")
        shownWithout("News", "Bolt", "TV Arena")
        // Sports chosen in the rail lists its channels in the order moved to: Comet first. The focus
        // lands on a channel's row, or, where the channel chosen before is now hidden, on the rail
        // or the sidebar (it may move there from the row): to the rail from where it is (LEFT from
        // a row, RIGHT from an entry of the sidebar).
        val sidebar = listOf("Home", "Live TV", "Guide", "Movies", "Series", "Downloads", "Search", "Settings", "App", "Profiles")
        for (i in 0 until 40) {
            val focus = AppStart.focused(app)
            if (focus.any { it in listOf("Favourites", "History", "All", "Sports") }) break
            if (focus.any { "TV " in it }) AppStart.press(app, "LEFT") else if (focus.size == 1 && focus[0] in sidebar) AppStart.press(app, "RIGHT") else AppStart.settle(app)
        }
        AppStart.down(app, "Sports")
        AppStart.open(app)
        for (i in 0 until 20) { if (before("TV Comet", "TV Bolt")) break; AppStart.settle(app) }
        assertTrue(AppStart.texts(app).toString(), before("TV Comet", "TV Bolt"))
        AppStart.press(app, "LEFT", "LEFT")
        AppStart.down(app, "Guide")
        AppStart.open(app)
        waitFor("TV Bolt")
        shownWithout("Bolt", "Arena", "TV Arena")
        AppStart.press(app, "LEFT")
        AppStart.down(app, "Search")
        AppStart.press(app, "ENTER", "text:bolt")
        for (i in 0 until 20) { if (AppStart.texts(app).any { it.startsWith("TV Bolt") }) break; AppStart.settle(app) }
        assertTrue(AppStart.texts(app).toString(), AppStart.texts(app).any { it.startsWith("TV Bolt") })
    }
}
