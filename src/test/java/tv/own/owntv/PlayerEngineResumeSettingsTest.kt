package tv.own.owntv

import android.app.Activity
import android.content.Intent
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
import tv.own.owntv.core.player.EnginePreference
import tv.own.owntv.core.settings.SettingsRepository
import unnamed.AppDatabase
import unnamed.PlaybackSettingsFlows

/**
 * Job 37 from the start, by keys: the live engine and the resume choice are stored through the
 * first commit's SettingsUpdateHandler (kinds 9 and 12) and read back by the players' settings
 * (PlaybackSettingsFlows' live engine, the resume mode PlayerViewModel reads).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerEngineResumeSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun await(app: Activity, done: () -> Boolean): Boolean {
        repeat(80) { if (!done()) { Thread.sleep(50); AppStart.settle(app) } }
        return done()
    }

    @Test
    fun liveEngineAndResumeReachTheirReaders() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        val flows = GlobalContext.get().get<PlaybackSettingsFlows>()
        val store = GlobalContext.get().get<AppDatabase>()
        AppStart.down(app, app.getString(R.string.common_nav_settings))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_live_latency))

        // The live engine: from ExoPlayer first down to MPV alone.
        AppStart.down(app, app.getString(R.string.settings_live_engine))
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { runBlocking { flows.playbackSettings.first() }.liveEnginePreference == EnginePreference.MPV_ONLY })

        // The resume choice: from Ask down to "start from the beginning".
        assertEquals(SettingsRepository.ResumeMode.ASK, runBlocking { store.resumeMode().first() })
        AppStart.down(app, app.getString(R.string.settings_resume_mode))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_resume_never))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { runBlocking { store.resumeMode().first() } == SettingsRepository.ResumeMode.NEVER })
        assertTrue(await(app) { AppStart.focused(app).any { it.startsWith(app.getString(R.string.settings_resume_mode) + "/") && it.endsWith(app.getString(R.string.settings_resume_never)) } })
    }
}
