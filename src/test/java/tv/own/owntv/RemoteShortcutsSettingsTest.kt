package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import com.guidetv.app.direct.R
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 38 from the start, by keys: Settings > Remote shortcuts > "Add shortcut" captures a remote
 * button, a short press or one held 600 ms or more, and the action picked for it is stored
 * (Controller.setShortcutBinding); each assignment shows as "button / press: action".
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RemoteShortcutsSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    @Test
    fun capturedButtonsKeepTheirPickedActions() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_remote_shortcuts))
        AppStart.open(app)

        val red = KeyEvent.KEYCODE_PROG_RED
        val green = KeyEvent.KEYCODE_PROG_GREEN
        bindShortcut(app, red, 0, app.getString(R.string.common_nav_guide))
        bindShortcut(app, green, 700, app.getString(R.string.common_nav_live_tv))
        val bound = listOf(
            RemoteShortcutBinding(red, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_GUIDE),
            RemoteShortcutBinding(green, RemoteShortcutPress.LONG, RemoteShortcutAction.OPEN_LIVE_TV),
        )
        val settings = KoinJavaComponent.get<Controller>(Controller::class.java)
        assertTrue(settings.remoteShortcuts.value.toString(), until(app) { settings.remoteShortcuts.value.toSet() == bound.toSet() })
        val shown = AppStart.texts(app)
        val binding = { press: Int, action: Int -> app.getString(R.string.settings_remote_shortcuts_binding, app.getString(press), app.getString(action)) }
        assertTrue(shown.toString(), app.getString(R.string.settings_remote_button_red) in shown &&
            binding(R.string.settings_remote_shortcuts_short_press, R.string.common_nav_guide) in shown)
        assertTrue(shown.toString(), app.getString(R.string.settings_remote_button_green) in shown &&
            binding(R.string.settings_remote_shortcuts_long_press, R.string.common_nav_live_tv) in shown)
        assertEquals(2, settings.remoteShortcuts.value.size)
        // DOWN from "Add shortcut", the last row, keeps the focus there.
        val add = app.getString(R.string.settings_remote_shortcuts_add)
        AppStart.down(app, add)
        AppStart.press(app, "DOWN")
        assertTrue(AppStart.focused(app).toString(), AppStart.focused(app).single().startsWith("$add/"))
    }
}

private fun until(app: Activity, done: () -> Boolean): Boolean {
    repeat(60) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
    return done()
}

/** A remote button pressed and let go after [heldMillis]. */
private fun button(app: Activity, code: Int, heldMillis: Long) {
    val down = SystemClock.uptimeMillis()
    app.dispatchKeyEvent(KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0))
    Thread.sleep(heldMillis)
    app.dispatchKeyEvent(KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    AppStart.settle(app)
}

/** "Add shortcut", the button, then the action's entry in the picker. */
internal fun bindShortcut(app: Activity, code: Int, heldMillis: Long, action: String) {
    AppStart.down(app, app.getString(R.string.settings_remote_shortcuts_add))
    AppStart.open(app)
    assertTrue(AppStart.texts(app).toString(), app.getString(R.string.settings_remote_shortcuts_add_description) in AppStart.texts(app))
    button(app, code, heldMillis)
    assertTrue(AppStart.texts(app).toString(), until(app) { app.getString(R.string.settings_remote_shortcuts_choose_action) in AppStart.texts(app) })
    AppStart.down(app, action)
    AppStart.press(app, "ENTER")
}
