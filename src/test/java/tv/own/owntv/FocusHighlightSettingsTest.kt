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
import unnamed.countSetting
import unnamed.nameSetting

/**
 * Job 28 (the focus highlight colour and width) from the start, by keys: the Settings list's
 * "Focus highlight" row opens the first commit's colour picker dialog
 * (SettingsComponents5.ColorSwatchRow: FocusHighlightSettingsContent with ColorPaletteKt's
 * swatches and sliders); the first preset swatch has the focus and ENTER stores its colour, the
 * next one (right) replaces it; the width stays the default 2.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FocusHighlightSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun color() = runBlocking { GlobalContext.get().get<AppDatabase>().nameSetting.first() }
    private fun width() = runBlocking { GlobalContext.get().get<AppDatabase>().countSetting.first() }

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
    fun presetSwatchesStoreTheColour() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val decor = app.window.decorView
        // From Home down the sidebar to Settings, then down its rows to "Focus highlight".
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_focus_highlight)
        assertTrue(await(app) { focused(decor).isNotEmpty() })
        repeat(30) { if (focused(decor).none { it.startsWith(row) }) AppStart.press(app, "DOWN") }
        assertEquals("", color())
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_focus_highlight_sample) in AppStart.texts(app) })

        // The first preset swatch (the default amber) has the focus: ENTER stores it.
        assertTrue(await(app) { focused(decor).isNotEmpty() })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { color() == "#F5B400" })

        // Right to the next preset (white): ENTER stores it in place of the amber.
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(await(app) { color() == "#FFFFFF" })
        assertEquals(2, width())
    }
}
