package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import unnamed.AppDatabase
import unnamed.rangeSetting

/**
 * Job 28 (font sizes) from the start, by keys: the Settings list's "Fonts" row opens the first
 * commit's font settings dialog (SettingsComponents5.FontSizeSettings); Increase twice raises the
 * main font size of the working copy from 100 to 120 percent (shown, not stored yet); Apply stores
 * it and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FontSizeSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun mainSize() = runBlocking { GlobalContext.get().get<AppDatabase>().rangeSetting.first().fontSizePercent }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    private fun focused(view: View): List<String> {
        val out = ArrayList<String>()
        fun texts(n: SemanticsNode): List<String> =
            (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }
        fun node(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsProperties.Focused) == true) out.add(texts(n).joinToString("/"))
            n.children.forEach { node(it) }
        }
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(focused(view.getChildAt(i)))
        return out
    }

    @Test
    fun increaseTwiceThenApplyStoresTheMainFontSize() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val decor = app.window.decorView
        // From Home down the sidebar to Settings, then down its rows to "Fonts".
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_font_customization)
        assertTrue(await(app) { focused(decor).isNotEmpty() })
        repeat(30) { if (focused(decor).none { it.startsWith(row) }) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        val decrease = app.getString(R.string.settings_decrease)
        assertTrue(focused(decor).toString(), await(app) { focused(decor).any { it.contains(decrease) } })
        assertTrue(AppStart.texts(app).toString(), app.getString(R.string.common_percent, 100) in AppStart.texts(app))

        // Right to Increase, two presses: 120 percent in the dialog, nothing stored yet.
        AppStart.press(app, "RIGHT", "ENTER", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.common_percent, 120) in AppStart.texts(app) })
        assertEquals(100, mainSize())

        // Down to the button row, then to Apply: stored, and the dialog closes.
        val apply = app.getString(R.string.settings_apply)
        repeat(6) { if (focused(decor).none { it.contains(apply) }) AppStart.press(app, "DOWN") }
        repeat(3) { if (focused(decor).none { it.contains(apply) }) AppStart.press(app, "RIGHT") }
        assertTrue(focused(decor).toString(), focused(decor).any { it.contains(apply) })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { mainSize() == 120 })
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_font_size_range, 60, 140) !in AppStart.texts(app) })
    }
}
