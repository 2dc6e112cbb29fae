package tv.own.owntv

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import unnamed.Controller
import unnamed.RemoteShortcutBinding

/** Job 38: a key press bound in the settings keeps its one action after the app restarts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RemoteShortcutsFromSettingsTest {
    @After
    fun endProcess() = GlobalContext.stopKoin()

    private fun start() = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /** The store is written on the IO dispatcher; the view model's scope runs on the main looper. */
    private fun await(settings: Controller, expected: List<RemoteShortcutBinding>): List<RemoteShortcutBinding> {
        repeat(60) { if (settings.remoteShortcuts.value != expected) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        return settings.remoteShortcuts.value
    }

    @Test
    fun aKeyPressHoldsOneActionAcrossTheRestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        start()
        val settings = KoinJavaComponent.get<Controller>(Controller::class.java)
        val red = KeyEvent.KEYCODE_PROG_RED
        settings.setShortcutBinding(RemoteShortcutBinding(red, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_HOME))
        settings.setShortcutBinding(RemoteShortcutBinding(red, RemoteShortcutPress.LONG, RemoteShortcutAction.OPEN_GUIDE))
        // Binding the same press again replaces its action; the long press keeps its own.
        settings.setShortcutBinding(RemoteShortcutBinding(red, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_LIVE_TV))
        settings.setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_8, RemoteShortcutPress.SHORT, RemoteShortcutAction.PLAY_PAUSE))
        settings.clearShortcutBinding(KeyEvent.KEYCODE_8, RemoteShortcutPress.SHORT)
        val bound = listOf(
            RemoteShortcutBinding(red, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_LIVE_TV),
            RemoteShortcutBinding(red, RemoteShortcutPress.LONG, RemoteShortcutAction.OPEN_GUIDE),
        )
        assertEquals(bound, await(settings, bound))

        // A new start reads the same bindings.
        // (The first run's database goes: on the JVM its reopening fails in the start's encryption step.)
        GlobalContext.get().get<OwnTVDatabase>().close()
        GlobalContext.stopKoin()
        app.deleteDatabase("owntv.db")
        app.onCreate()
        start()
        assertEquals(bound, await(KoinJavaComponent.get<Controller>(Controller::class.java), bound))
    }
}
