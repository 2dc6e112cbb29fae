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
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.ProfileSourceEntity
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 13 on screen: after the setup wizard (by keys), a source of the new profile with live
 * categories and channels (stored through the app's DAOs) is browsed in the shell's Live TV
 * section (LiveTvContent): the rail lists the categories, the list all channels with their count;
 * the focus goes between the two by keys.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LiveTvScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun addCatalogToActiveProfile() = runBlocking {
        val now = System.currentTimeMillis()
        val sources = koin<CacheProvider>()
        val sourceId = sources.insertSource(
            SourceEntity(
                0L, "Home", SourceType.M3U, "http://127.0.0.1/list.m3u", null, null, null, null, null, null, null, null, null,
                true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, now, null, null, null, null, null, null,
            ),
        )
        sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
        val ids = koin<CategoryDao>().insertAll(
            listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0), CategoryEntity(0L, sourceId, MediaType.LIVE, "Sport", "s", 1)),
        )
        koin<ChannelDao2>().insertAll(
            listOf(
                ChannelEntity(sourceId, ids[0], "BBC News", null, "http://127.0.0.1/1.ts", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0),
                ChannelEntity(sourceId, ids[1], "Sport 1", null, "http://127.0.0.1/2.ts", null, null, "2", 0, false, 0, null, null, null, null, null, null, 0),
            ),
        )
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
    fun liveTvSectionShowsCategoriesAndChannels() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        addCatalogToActiveProfile()
        // From Home down the sidebar to Live TV.
        AppStart.press(app, "DOWN", "ENTER")
        var shown = AppStart.texts(app)
        for (i in 0 until 20) {
            if (shown.contains("Sport 1")) break
            Thread.sleep(50)
            AppStart.settle(app)
            shown = AppStart.texts(app)
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Favourites", "History", "All", "News", "Sport", "All · 2 channels", "BBC News", "Sport 1")))
        // The list takes the focus on its first row.
        for (i in 0 until 20) {
            if (focused(app) == listOf("BBC News")) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        assertEquals(listOf("BBC News"), focused(app))
        // Left into the rail (its News row), down to Sport, chosen: the list shows Sport's channel
        // and takes the focus again.
        AppStart.press(app, "LEFT")
        assertEquals(listOf("News"), focused(app))
        AppStart.press(app, "DOWN", "ENTER")
        for (i in 0 until 20) {
            if (AppStart.texts(app).contains("Sport · 1 channel") && focused(app) == listOf("Sport 1")) break
            Thread.sleep(50)
            AppStart.settle(app)
        }
        val sport = AppStart.texts(app)
        assertTrue(sport.toString(), sport.containsAll(listOf("Sport · 1 channel", "Sport 1")))
        assertEquals(listOf("Sport 1"), focused(app))
        // BACK in the list goes back to the rail's chosen category; RIGHT from it into the list again.
        AppStart.press(app, "BACK")
        assertEquals(listOf("Sport"), focused(app))
        AppStart.press(app, "RIGHT")
        assertEquals(listOf("Sport 1"), focused(app))
    }
}
