package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import unnamed.Controller
import unnamed.RemoteShortcutBinding

/**
 * Job 38 in the shell: a remote key bound in the settings runs its action when pressed in the main
 * shell (ShortcutKeyHandler -> RemoteShortcutHandler): a short press of the red key opens Search,
 * holding it opens Settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RemoteShortcutKeysTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun key(app: Activity, action: Int, code: Int) {
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, action, code, 0))
        AppStart.settle(app)
    }

    private fun shows(app: Activity, text: String): Boolean {
        repeat(20) {
            if (AppStart.texts(app).contains(text)) return true
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return false
    }

    @Test
    fun aBoundKeyOpensItsSectionOnShortAndLongPress() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
        AppStart.wizard(app, "Skip for now")
        val settings = KoinJavaComponent.get<Controller>(Controller::class.java)
        val red = KeyEvent.KEYCODE_PROG_RED
        settings.setShortcutBinding(RemoteShortcutBinding(red, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_SEARCH))
        settings.setShortcutBinding(RemoteShortcutBinding(red, RemoteShortcutPress.LONG, RemoteShortcutAction.OPEN_SETTINGS))
        AppStart.settle(app)
        val searchHint = app.getString(R.string.more_spine_history_summary)
        val about = app.getString(R.string.settings_about)
        assertFalse(AppStart.texts(app).contains(searchHint))

        // A short press: down and up at once.
        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, red, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, red, 0))
        AppStart.settle(app)
        assertTrue(AppStart.texts(app).toString(), shows(app, searchHint))
        assertFalse(AppStart.texts(app).contains(about))

        // Held past the long-press time (600 ms, a delay the coroutines' own timer counts), then let go.
        key(app, KeyEvent.ACTION_DOWN, red)
        Thread.sleep(800)
        AppStart.settle(app)
        key(app, KeyEvent.ACTION_UP, red)
        assertTrue(AppStart.texts(app).toString(), shows(app, about))
        assertFalse(AppStart.texts(app).contains(searchHint))
    }
}
