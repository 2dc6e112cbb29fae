package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.Controller
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource

/**
 * Job 38, the page and jump keys on the Live TV list, from the start: remote keys bound in the
 * settings to "jump to last", "jump to first" and "page toward last" move the list's focus
 * (RemoteKeyHandler3's cases 16-19, which the shell's ShortcutKeyHandler leaves to the lists): to
 * the last channel, back to the first, then a page on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ListPageKeysTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /** The texts under each focused node. */
    private fun focused(view: View): List<String> {
        val out = ArrayList<String>()
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        fun node(n: SemanticsNode) {
            if (n.config.getOrElseNullable(SemanticsProperties.Focused) { null } == true) out.add(texts(n).joinToString("/"))
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focused(view.getChildAt(i)))
        return out
    }

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    private fun shortPress(app: Activity, code: Int) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0))
        AppStart.settle(app)
    }

    @Test
    fun boundKeysJumpAndPageTheChannelList() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        runBlocking {
            val db = koin<AppDatabase>()
            val sources = koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, "http://127.0.0.1:9/list.m3u", null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
            val ids = koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            koin<ChannelDao2>().insertAll((1..30).map { n ->
                val name = "Channel %02d".format(n)
                ChannelEntity(sourceId, ids[0], name, null, "http://127.0.0.1:9/$n.ts", null, null, n.toString(), n, false, 0, null, null, null, null, null, null, 0)
            })
        }
        val settings = koin<Controller>()
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_BLUE, RemoteShortcutPress.SHORT, RemoteShortcutAction.JUMP_TO_LAST))
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_RED, RemoteShortcutPress.SHORT, RemoteShortcutAction.JUMP_TO_FIRST))
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_GREEN, RemoteShortcutPress.SHORT, RemoteShortcutAction.PAGE_TOWARD_LAST))
        AppStart.press(app, "DOWN", "ENTER")
        val decor = app.window.decorView
        assertTrue(until(app) { focused(decor) == listOf("Channel 01") })
        shortPress(app, KeyEvent.KEYCODE_PROG_BLUE)
        assertTrue(until(app) { focused(decor) == listOf("Channel 30") })
        shortPress(app, KeyEvent.KEYCODE_PROG_RED)
        assertTrue(until(app) { focused(decor) == listOf("Channel 01") })
        shortPress(app, KeyEvent.KEYCODE_PROG_GREEN)
        assertTrue(until(app) { focused(decor).singleOrNull().let { it != null && it.startsWith("Channel ") && it != "Channel 01" } })
    }
}
