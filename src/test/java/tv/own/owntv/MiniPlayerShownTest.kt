package tv.own.owntv

import android.view.KeyEvent
import android.view.SurfaceView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.stubs.StreamStub
import unnamed.MpvSurfaceView
import unnamed.PlayerSession

/**
 * Job 19, the mini player the shell draws over the section, from the start by keys: with a channel
 * playing full screen, the bound "mini player" key (ShowMiniPlayer) leaves the full screen for the
 * mini player, drawn where the settings place it (top left here, by PlayerUtils.toAlignment's rule)
 * with the live engine's picture and the channel's name; it takes the focus, and ENTER on it goes
 * back to the full screen (PlayerModeAction).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MiniPlayerShownTest {
    private val stream = StreamStub()

    @After
    fun endProcess() {
        stream.close()
        GlobalContext.stopKoin()
    }

    @Test
    fun theMiniPlayerShowsTheChannelWhereTheSettingsPlaceIt() {
        val start = NowPlayingStart(stream)
        val app = start.playFullScreen()
        val decor = app.window.decorView
        // The live engine's own surface: full screen on the player screen, a corner of it as the mini player.
        val small = { v: android.view.View -> v is SurfaceView && v !is MpvSurfaceView && v.width in 1 until decor.width / 2 }
        start.shortPress(app, KeyEvent.KEYCODE_PROG_RED)
        assertTrue(start.until(app) { start.views(decor).any(small) })
        assertFalse(start.views(decor).any { it is MpvSurfaceView })
        assertTrue(start.until(app) { start.focused(decor) == listOf("News One") })
        val mini = start.views(decor).first(small)
        val at = IntArray(2).also { mini.getLocationOnScreen(it) }
        assertTrue(at[0] < decor.width / 2 && at[1] < decor.height / 2)
        // ENTER on the mini player: back to the full screen.
        AppStart.press(app, "ENTER")
        assertTrue(start.until(app) { start.views(decor).any { it is MpvSurfaceView } })
        assertTrue(start.until(app) { start.views(decor).none(small) })
        start.koin<PlayerSession>().release()
    }
}
