package tv.own.owntv

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import com.guidetv.app.direct.R
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.own.owntv.core.sync.SyncScopeChoice
import tv.own.stubs.XtreamPanelStub
import unnamed.Controller
import unnamed.ImportSuccess
import unnamed.PlaylistRefresh
import unnamed.allSources

/**
 * Job 9 from the start, by keys: after the setup wizard and two Xtream accounts added, the shell's
 * Settings section opens Sources; each source shows its account as tested (status, trial,
 * connections; the expired one as expired); one is renamed from its Edit form and the other
 * deleted after its confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ManageSourcesScreenTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    private fun online(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Settles the screen until [text] is shown (the account tests run on the IO threads). */
    private fun waitFor(activity: Activity, text: String): List<String> {
        repeat(40) {
            if (text in AppStart.texts(activity)) return AppStart.texts(activity)
            Thread.sleep(100)
            AppStart.settle(activity)
        }
        return AppStart.texts(activity)
    }

    private fun tab(activity: Activity) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            activity.dispatchKeyEvent(KeyEvent(now, now, action, KeyEvent.KEYCODE_TAB, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, 0, InputDevice.SOURCE_KEYBOARD))
        }
        AppStart.settle(activity)
    }

    private fun sources() = runBlocking { GlobalContext.get().get<Controller>().sourceDao.allSources() }

    @Test
    fun sourcesShowTheirAccountsAndAreEditedAndDeletedByKeys() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        online(app)
        XtreamPanelStub(Paths.get("stubs/servers/data/xtream-accounts.properties")).use { panel ->
            val activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            // Welcome, display size, disclaimer, "create a profile", its name, then "skip for now".
            AppStart.wizard(activity, "Skip for now")
            AppStart.profileId()
            val engine = GlobalContext.get().get<Controller>().syncEngine
            runBlocking {
                for ((name, user, password) in listOf(Triple("My panel", "alice", "s3cret"), Triple("Old panel", "bob", "old"))) {
                    engine.scheduleCustomSync(name, panel.url(), user, password, "", "", PlaylistRefresh.DEFAULT,
                        SyncScopeChoice.Now, SyncScopeChoice.Now, SyncScopeChoice.Now, true, false, "")
                    assertTrue(engine.status.value.toString(), engine.status.value is ImportSuccess)
                }
            }
            val mine = sources().first()

            // From Home down the sidebar to Settings; once the settings list has the focus, down past
            // proxy, DNS, weather and About to Sources.
            // On a loaded machine the list may be laid out after the shell stopped handing it the focus (RIGHT
            // goes there), and the profile gate may come up late and take the keys (down picks the profile
            // and the shell opens on Home): then the way is taken again.
            var texts = AppStart.texts(activity)
            for (attempt in 1..3) {
                if ("My panel" in texts) break
                AppStart.down(activity, "Settings")
                AppStart.open(activity)
                if ("Settings" in AppStart.focused(activity)) AppStart.press(activity, "RIGHT")
                AppStart.down(activity, app.getString(R.string.settings_sources_title))
                AppStart.press(activity, "ENTER")
                texts = AppStart.texts(activity)
            }
            texts = waitFor(activity, app.getString(R.string.settings_sources_test_expired))
            assertTrue(texts.toString(), texts.containsAll(listOf(
                app.getString(R.string.settings_sources_title), "My panel", "Old panel",
                app.getString(R.string.settings_sources_type_xtream, panel.url()),
                app.getString(R.string.settings_sources_test_status, "Active"),
                app.getString(R.string.settings_sources_test_trial),
                app.getString(R.string.settings_sources_test_connections, 1, 2),
                app.getString(R.string.settings_sources_test_expired))))

            // The first source has the focus: its actions, Edit, then the name typed on and saved.
            AppStart.press(activity, "ENTER")
            assertTrue(AppStart.texts(activity).toString(), app.getString(R.string.settings_sources_resync) in AppStart.texts(activity))
            // In the name field DOWN takes the cursor to the end; TAB (the remote's keyboard) goes on
            // to the address, then to Save.
            AppStart.press(activity, "ENTER", "DOWN", "text: 2")
            tab(activity)
            tab(activity)
            AppStart.press(activity, "ENTER")
            waitFor(activity, "My panel 2")
            assertEquals("My panel 2", sources().first { it.id == mine.id }.name)
            assertTrue(AppStart.texts(activity).toString(), "My panel 2" in AppStart.texts(activity))

            // The second source: its actions (Edit, Default, Resync, Test again, Delete), Delete, then
            // the confirmation (Cancel has the focus, Delete is right of it).
            AppStart.press(activity, "DOWN", "ENTER", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
            assertTrue(AppStart.texts(activity).toString(), app.getString(R.string.settings_sources_delete_title, "Old panel") in AppStart.texts(activity))
            AppStart.press(activity, "RIGHT", "ENTER")
            repeat(20) { if (sources().size > 1) { Thread.sleep(100); AppStart.settle(activity) } }
            assertEquals(listOf(mine.id), sources().map { it.id })
            waitFor(activity, "My panel 2")
            assertFalse(AppStart.texts(activity).toString(), "Old panel" in AppStart.texts(activity))
            // Back leaves Sources for the settings rows.
            AppStart.press(activity, "BACK")
            assertTrue(AppStart.texts(activity).toString(), app.getString(R.string.settings_about) in AppStart.texts(activity))
        }
    }
}
