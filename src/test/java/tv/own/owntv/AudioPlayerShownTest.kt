package tv.own.owntv

import android.view.KeyEvent
import android.view.SurfaceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.stubs.StreamStub
import unnamed.PlayerSession

/**
 * Job 19, the audio player the shell draws over the section, from the start by keys: with a
 * channel playing full screen, the bound "audio mode" key (ShowAudioPlayer) turns the live
 * engine's video off and shows the audio player, the first commit's audio-only notice
 * (AppUtils.showAudioOnlyNotice) beside the channel's name, with the focus on it; the bound
 * "focus now playing" key brings the focus back to it once it moved on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AudioPlayerShownTest {
    private val stream = StreamStub()

    @After
    fun endProcess() {
        stream.close()
        GlobalContext.stopKoin()
    }

    @Test
    fun theAudioPlayerShowsTheAudioOnlyNotice() {
        val start = NowPlayingStart(stream)
        val app = start.playFullScreen()
        val decor = app.window.decorView
        start.shortPress(app, KeyEvent.KEYCODE_PROG_GREEN)
        assertTrue(start.until(app) { start.focused(decor) == listOf("News One/Audio only") })
        assertEquals(true, start.koin<PlayerSession>().audioOnlyFlow.value)
        assertFalse(start.views(decor).any { it is SurfaceView })
        // The focus moves on; "focus now playing" (PlayerModeAction) brings it back to the audio player.
        AppStart.press(app, "DOWN")
        assertTrue(start.until(app) { start.focused(decor) != listOf("News One/Audio only") })
        start.shortPress(app, KeyEvent.KEYCODE_PROG_YELLOW)
        assertTrue(start.until(app) { start.focused(decor) == listOf("News One/Audio only") })
        start.koin<PlayerSession>().release()
    }
}
