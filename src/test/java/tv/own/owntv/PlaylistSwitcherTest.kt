package tv.own.owntv

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import unnamed.CacheProvider
import unnamed.Controller
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SourceEntity
import unnamed.insertItem
import unnamed.insertSource

/**
 * Jobs 38 and 9 in the shell: the remote key bound to "playlist switcher" opens the first commit's
 * playlist picker (PlaylistPickerScreen) over the profile's two playlists; choosing one makes it
 * the chosen source (SettingsKeys.defaultSourceId) and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlaylistSwitcherTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    private fun source(name: String) = SourceEntity(
        0L, name, SourceType.M3U, "http://127.0.0.1/$name.m3u", null, null, null, null, null, null, null, null, null,
        true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
    )

    private fun until(app: Activity, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            AppStart.settle(app)
        }
        return done()
    }

    @Test
    fun theShortcutOpensThePickerAndChoosesAPlaylist() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val sportId = runBlocking {
            val profileId = AppStart.profileId()
            val sources = koin<CacheProvider>()
            sources.insertItem(ProfileSourceEntity(profileId, sources.insertSource(source("Home"))))
            val sport = sources.insertSource(source("Sport"))
            sources.insertItem(ProfileSourceEntity(profileId, sport))
            sport
        }
        koin<Controller>().setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_BLUE, RemoteShortcutPress.SHORT, RemoteShortcutAction.OPEN_PLAYLIST_SWITCHER))
        AppStart.settle(app)
        val title = app.getString(R.string.content_playlist_picker_title)
        val all = app.getString(R.string.content_all_playlists)
        assertFalse(AppStart.texts(app).contains(all))

        val now = SystemClock.uptimeMillis()
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PROG_BLUE, 0))
        app.dispatchKeyEvent(KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PROG_BLUE, 0))
        assertTrue(AppStart.texts(app).toString(), until(app) { AppStart.texts(app).containsAll(listOf(title, all, "Home", "Sport")) })

        // "All playlists" (no source chosen yet) has the focus; the third row is Sport.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(until(app) { runBlocking { koin<tv.own.owntv.core.settings.SettingsRepository>().selectedSourceId().first() } == sportId })
        assertTrue(AppStart.texts(app).toString(), until(app) { !AppStart.texts(app).contains(all) })
        assertEquals(sportId, runBlocking { koin<tv.own.owntv.core.settings.SettingsRepository>().selectedSourceId().first() })
    }
}
