package tv.own.owntv

import android.content.Intent
import android.view.KeyEvent
import android.view.SurfaceView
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
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.MediaType
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.RemoteShortcutAction
import tv.own.owntv.core.settings.RemoteShortcutPress
import tv.own.owntv.core.settings.SettingsRepository
import tv.own.stubs.StreamStub
import unnamed.AppDatabase
import unnamed.CacheProvider
import unnamed.CategoryDao
import unnamed.CategoryEntity
import unnamed.ChannelDao2
import unnamed.ChannelEntity
import unnamed.Controller
import unnamed.MpvSurfaceView
import unnamed.PlayerSession
import unnamed.ProfileSourceEntity
import unnamed.RemoteShortcutBinding
import unnamed.SettingsKeys
import unnamed.SourceEntity
import unnamed.insertAll
import unnamed.insertItem
import unnamed.insertSource
import unnamed.putSetting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Job 19, the mini player's settings from the start, by keys: the Settings list's "Mini player"
 * row opens the first commit's MiniPlayerSettingsScreen; plus twice widens the stored size from
 * 30 to 40 percent and the "Top left" chip places it top left. Then a channel plays full screen
 * and the bound "mini player" key shows the mini player the shell draws from those settings:
 * top left, 40 percent of the shell's width (inside its 24 dp margin).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MiniPlayerSettingsTest {
    private val stream = StreamStub()

    @After
    fun endProcess() {
        stream.close()
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(key: Any): Any? = runBlocking {
        (GlobalContext.get().get<SettingsRepository>().dataStore as DataStore<Preferences>).data.first()[key as Preferences.Key<Any>]
    }

    @Test
    fun theScreensSizeAndPositionMoveTheMiniPlayer() {
        val start = NowPlayingStart(stream)
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        runBlocking {
            val db = start.koin<AppDatabase>()
            db.putSetting(SettingsKeys.livePreview, null)
            val sources = start.koin<CacheProvider>()
            val sourceId = sources.insertSource(
                SourceEntity(
                    0L, "Home", SourceType.M3U, stream.url(), null, null, null, null, null, null, null, null, null,
                    true, true, true, false, HlsSupport.UNKNOWN, false, 0, null, null, 0, 1, 0L, System.currentTimeMillis(), null, null, null, null, null, null,
                ),
            )
            sources.insertItem(ProfileSourceEntity(AppStart.profileId(), sourceId))
            val ids = start.koin<CategoryDao>().insertAll(listOf(CategoryEntity(0L, sourceId, MediaType.LIVE, "News", "n", 0)))
            start.koin<ChannelDao2>().insertAll(
                listOf(ChannelEntity(sourceId, ids[0], "News One", null, stream.url("live", "clip.ts") + "?kbps=64", null, null, "1", 0, false, 0, null, null, null, null, null, null, 0)),
            )
        }
        start.koin<Controller>().setShortcutBinding(RemoteShortcutBinding(KeyEvent.KEYCODE_PROG_RED, RemoteShortcutPress.SHORT, RemoteShortcutAction.ENTER_MINI_PLAYER))
        val decor = app.window.decorView

        // From Home down the sidebar to Settings, then down its rows to "Mini player".
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val row = app.getString(R.string.settings_mini_player)
        assertTrue(start.until(app) { start.focused(decor).isNotEmpty() })
        repeat(30) { if (start.focused(decor).none { it.startsWith(row) }) AppStart.press(app, "DOWN") }
        AppStart.press(app, "ENTER")
        val decrease = app.getString(R.string.common_stepper_minus)
        assertTrue(start.focused(decor).toString(), start.until(app) { start.focused(decor) == listOf(decrease) })
        assertTrue(app.getString(R.string.common_percent, 30) in AppStart.texts(app))

        // Right to plus, two steps: 40 percent, stored and shown.
        AppStart.press(app, "RIGHT", "ENTER", "ENTER")
        assertTrue(start.until(app) { (stored(SettingsKeys.miniPlayerSizePct) as? Number)?.toInt() == 40 })
        assertTrue(start.until(app) { app.getString(R.string.common_percent, 40) in AppStart.texts(app) })

        // Down to the position chips, left to "Top left": it is stored by name.
        val topLeft = app.getString(R.string.player_mini_top_left)
        AppStart.press(app, "DOWN")
        repeat(4) { if (start.focused(decor).none { it.contains(topLeft) }) AppStart.press(app, "LEFT") }
        AppStart.press(app, "ENTER")
        assertTrue(start.focused(decor).toString(), start.until(app) { stored(SettingsKeys.miniPlayerPosition) == "TOP_LEFT" })

        // Back closes the screen; left to the sidebar, up to Home and down to Live TV: the channel plays full screen.
        AppStart.press(app, "BACK")
        assertTrue(start.until(app) { start.focused(decor).any { it.startsWith(row) } || app.getString(R.string.common_done) !in AppStart.texts(app) })
        AppStart.press(app, "LEFT")
        repeat(8) { if (start.focused(decor) != listOf("Home")) AppStart.press(app, "UP") }
        AppStart.press(app, "DOWN", "ENTER")
        start.until(app) { start.focused(decor) == listOf("News One") }
        assertTrue(start.focused(decor).toString(), start.focused(decor) == listOf("News One"))
        AppStart.press(app, "ENTER")
        assertTrue(start.until(app) { start.views(decor).any { it is MpvSurfaceView } })

        // The mini player key: the shell draws it top left, 40 percent wide.
        start.shortPress(app, KeyEvent.KEYCODE_PROG_RED)
        assertTrue(start.until(app) { start.views(decor).any { it is SurfaceView && it !is MpvSurfaceView } })
        val mini = start.views(decor).first { it is SurfaceView }
        val at = IntArray(2).also { mini.getLocationOnScreen(it) }
        assertTrue(at.toList().toString(), at[0] < decor.width / 2 && at[1] < decor.height / 2)
        val inner = decor.width - 2 * (24 * app.resources.displayMetrics.density).toInt()
        // Within 1 % of 40 percent of the inner width (far from the default 30 percent).
        assertEquals(inner * 0.4, mini.width.toDouble(), inner * 0.01)
        start.koin<PlayerSession>().release()
    }
}
