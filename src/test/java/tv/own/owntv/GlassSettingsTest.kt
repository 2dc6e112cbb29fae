package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.owntv.core.theme.GlassSurface
import unnamed.SettingsKeys

/**
 * Job 28, the glass effect from the start, by keys: the Settings list's "Glass effect" row opens
 * the first commit's SettingsComponents7.GlassEffectSettings with the focus on its master switch;
 * switching it on stores the glass on the blur surfaces (all but player controls and toasts), and
 * the "Tinted" preset row then stores that preset with its opacity (74) and blur (88).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class GlassSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(key: Any): Any? = runBlocking {
        (GlobalContext.get().get<SettingsRepository>().dataStore as DataStore<Preferences>).data.first()[key as Preferences.Key<Any>]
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

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    @Test
    fun theMasterSwitchAndAPresetAreStored() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val decor = app.window.decorView
        // From Home down the sidebar to Settings, then down its rows to "Glass effect".
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_glass_effect)
        assertTrue(until(app) { focused(decor).isNotEmpty() })
        repeat(40) { if (focused(decor).none { it.startsWith(row) }) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), until(app) { app.getString(R.string.settings_glass_effect_title) in AppStart.texts(app) })

        // The master switch has the focus and reads "off" until switched on.
        val off = app.getString(R.string.common_off)
        assertTrue(focused(decor).toString(), until(app) { focused(decor).any { it.startsWith(row) && it.endsWith(off) } })
        AppStart.press(app, "ENTER")
        val blur = GlassSurface.values().filter { it != GlassSurface.PLAYER_CONTROLS && it != GlassSurface.TOASTS }
        assertTrue(until(app) { stored(SettingsKeys.glassScope) == blur.sumOf { 1 shl it.ordinal } })

        // With the glass on, the sections show; the "Tinted" preset row stores the preset.
        val tinted = app.getString(R.string.settings_glass_preset_tinted)
        assertTrue(AppStart.texts(app).toString(), until(app) { tinted in AppStart.texts(app) })
        repeat(12) { if (focused(decor).none { it.startsWith(tinted) }) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        assertTrue(until(app) { stored(SettingsKeys.glassPreset) == "TINTED" })
        assertEquals(74, stored(SettingsKeys.glassAlpha))
        assertEquals(88, stored(SettingsKeys.glassBlur))
    }
}
