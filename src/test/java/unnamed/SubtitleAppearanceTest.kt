package unnamed

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.text.Layout
import androidx.media3.common.text.Cue
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.AppStart
import tv.own.owntv.core.settings.SubtitleStyle
import tv.own.owntv.core.theme.AppFontFamily

/**
 * Job 36: the subtitle appearance set in the settings (size, font, colour, position, background
 * transparency) is stored, read back as the player's settings and applied to the subtitle view;
 * the resets bring back the defaults.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SubtitleAppearanceTest {
    @After
    fun end() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun start(): PlaybackSettingsFlows {
        AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        return GlobalContext.get().get()
    }

    private val cue = Cue.Builder().setText("Hello").build()

    /** The subtitle view after the styler of [settings] ran on it (its state is private). */
    private fun styled(settings: PlaybackSettings): SubtitleView {
        val view = SubtitleView(ApplicationProvider.getApplicationContext<Application>())
        PlaybackSettingsFlows.subtitleStyler(settings, listOf(cue)).invoke(view)
        return view
    }

    private fun <T> SubtitleView.field(name: String): T =
        SubtitleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    @Test
    fun appearanceSetInTheSettingsStylesTheSubtitles() = runBlocking {
        val flows = start()
        flows.setSubtitleStyleEnabled(true)
        flows.setSubtitleScale(1.5f)
        flows.setSubtitleColor(" #ffcc00 ")
        flows.setSubtitleFont(AppFontFamily.POPPINS)
        flows.setSubtitlePosition(SubtitleStyle.Position.TOP_LEFT)
        flows.setSubtitleBgOpacity(50)

        val settings = flows.playbackSettings.first()
        assertEquals("#ffcc00", settings.subtitleColor)
        val view = styled(settings)
        val style = view.field<CaptionStyleCompat>("style")
        assertEquals(0xFFFFCC00.toInt(), style.foregroundColor)
        assertEquals(0x7F000000, style.backgroundColor)
        assertEquals(Typeface.SANS_SERIF, style.typeface)
        assertFalse(view.field<Boolean>("applyEmbeddedStyles"))
        assertEquals(1.5f * 0.0533f, view.field<Float>("defaultTextSize"), 1e-6f)
        val placed = view.field<List<Cue>>("cues").single()
        assertEquals(0.05f, placed.line, 0f)
        assertEquals(0.05f, placed.position, 0f)
        assertEquals(Layout.Alignment.ALIGN_NORMAL, placed.textAlignment)

        flows.setSubtitleFont(AppFontFamily.MONOSPACE)
        val mono = styled(flows.playbackSettings.first()).field<CaptionStyleCompat>("style")
        assertEquals(Typeface.MONOSPACE, mono.typeface)
    }

    /** Each reset brings back one default; reset all brings back all of them. */
    @Test
    fun resetsGoBackToTheDefaults() = runBlocking {
        val flows = start()
        val defaults = flows.playbackSettings.first()
        assertFalse(defaults.subtitleStyleEnabled)
        assertEquals(1.0f, defaults.subtitleScaleMpv, 0f)
        assertEquals("", defaults.subtitleColor)
        assertNull(defaults.subtitleFont)
        assertEquals(SubtitleStyle.Position.DEFAULT, defaults.subtitlePosition)
        assertEquals(-1, defaults.subtitleBgOpacity)

        flows.setSubtitleStyleEnabled(true)
        flows.setSubtitleColor("#00ff00")
        flows.setSubtitleBgOpacity(150)
        flows.setSubtitleScale(2.0f)
        flows.setSubtitlePosition(SubtitleStyle.Position.BOTTOM_RIGHT)
        flows.setSubtitleFont(AppFontFamily.LORA)
        assertEquals(100, flows.playbackSettings.first().subtitleBgOpacity)

        flows.resetSubtitleColor()
        val oneReset = flows.playbackSettings.first()
        assertEquals("", oneReset.subtitleColor)
        assertEquals(2.0f, oneReset.subtitleScaleMpv, 0f)
        // A blank colour keeps the default white text.
        assertEquals(-1, styled(oneReset).field<CaptionStyleCompat>("style").foregroundColor)

        flows.resetSubtitleAppearance()
        val reset = flows.playbackSettings.first()
        assertTrue(reset.subtitleStyleEnabled)
        assertEquals(1.0f, reset.subtitleScaleMpv, 0f)
        assertNull(reset.subtitleFont)
        assertEquals(SubtitleStyle.Position.DEFAULT, reset.subtitlePosition)
        assertEquals(-1, reset.subtitleBgOpacity)
        // Nothing customised: the stream's own styles and placement.
        val view = styled(reset)
        assertSame(CaptionStyleCompat.DEFAULT, view.field<CaptionStyleCompat>("style"))
        assertTrue(view.field<Boolean>("applyEmbeddedStyles"))
        assertSame(cue, view.field<List<Cue>>("cues").single())
    }
}
