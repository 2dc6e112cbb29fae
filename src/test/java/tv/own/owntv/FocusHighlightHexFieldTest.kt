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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 28 from the start: the Settings list's "Focus highlight" row shows the stored colour and
 * width in the words of the first commit's SettingsComponents7.FocusHighlightLabel ("Default ·
 * Normal" while the colour is blank); in its colour picker, moving the hue slider (RIGHT) puts the
 * picked colour's hex digits, without "#", into the hex field (FloatStateUpdater), where they were
 * an empty text before; the saturation/brightness pad (RangeKeyBinder) does the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class FocusHighlightHexFieldTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    private fun collect(view: View, pick: (SemanticsNode) -> String?): List<String> {
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) { pick(n)?.let { out.add(it) }; n.children.forEach { walk(it) } }
        if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(collect(view.getChildAt(i), pick))
        return out
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    private fun focused(view: View) = collect(view) { n ->
        if (n.config.getOrNull(SemanticsProperties.Focused) == true) texts(n).joinToString("/") else null
    }

    private fun fields(view: View) = collect(view) { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text }

    @Test
    fun rowShowsTheChipAndTheHueSliderFillsTheHexField() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val decor = app.window.decorView
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_focus_highlight)
        assertTrue(await(app) { focused(decor).isNotEmpty() })
        repeat(30) { if (focused(decor).none { it.startsWith(row) }) AppStart.press(app, "DOWN") }
        val chip = app.getString(R.string.settings_subtitle_default) + " · " + app.getString(R.string.settings_focus_width_normal)
        assertTrue(AppStart.texts(app).toString(), await(app) { chip in AppStart.texts(app) })

        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_focus_highlight_sample) in AppStart.texts(app) })
        assertTrue(await(app) { focused(decor).isNotEmpty() })
        assertEquals(listOf(""), fields(decor))
        // Right along the preset swatches (focus only), down to Apply and on down to the hue slider
        // (the text field would keep DOWN); ENTER takes hold of the slider, then one step right.
        AppStart.press(app, "RIGHT", "RIGHT", "RIGHT", "RIGHT", "DOWN")
        assertEquals(listOf(app.getString(R.string.settings_apply)), focused(decor))
        AppStart.press(app, "DOWN")
        assertEquals(listOf(""), focused(decor))
        assertTrue(collect(decor) { n -> if (n.config.getOrNull(SemanticsProperties.Focused) == true) "" + n.boundsInRoot.top else null }.single().toFloat() > 600f)
        assertEquals(listOf(""), fields(decor))
        AppStart.press(app, "ENTER", "RIGHT")
        val hex = Regex("[0-9A-F]{6}")
        assertTrue(fields(decor).toString(), await(app) { fields(decor).single().matches(hex) })
        // ENTER lets go of the hue slider; down to the saturation/brightness pad, ENTER, one step
        // left: the field again holds six hex digits (RangeKeyBinder).
        val afterHue = fields(decor).single()
        AppStart.press(app, "ENTER", "DOWN", "ENTER", "LEFT")
        assertTrue(fields(decor).toString(), await(app) { fields(decor).single().let { it.matches(hex) && it != afterHue } })
    }
}
