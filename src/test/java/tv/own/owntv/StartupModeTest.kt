package tv.own.owntv

import android.app.Activity
import android.content.Intent
import androidx.datastore.preferences.core.stringPreferencesKey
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
import tv.own.owntv.core.settings.StartupMode
import unnamed.AppDatabase
import unnamed.SettingsKeys
import unnamed.putSetting
import unnamed.setStartupMode
import unnamed.startupMode

/**
 * Job 31: the startup mode. The app set up by remote keys (a profile, no source yet); the
 * profile's startup mode chosen by keys in the Settings list decides what the next start opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartupModeTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun launcher(): Activity = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))

    /**
     * The section the shell shows: [expected] once its area shows it beside the sidebar's entry (a
     * headline, or the Live TV screen's title), else the last text on screen after 10 s (the mode
     * is read from the settings store off the main thread).
     */
    private fun opened(activity: Activity, expected: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (AppStart.texts(activity).count { it == expected } < 2 && System.currentTimeMillis() < deadline) {
            AppStart.settle(activity)
            Thread.sleep(20)
        }
        return if (AppStart.texts(activity).count { it == expected } > 1) expected else AppStart.texts(activity).last()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStartupModeChosenInTheSettingsDecidesWhatTheStartOpens() = runBlocking {
        val wizard = launcher()
        AppStart.wizard(wizard, "Skip for now")
        wizard.getString(R.string.common_nav_home).let { assertEquals(it, opened(wizard, it)) }
        val settings = GlobalContext.get().get<AppDatabase>()
        val profileId = AppStart.profileId()
        assertTrue(profileId > 0L)

        // Settings > "Start on" reads Home; its picker chooses "Last channel".
        AppStart.down(wizard, "Settings")
        AppStart.open(wizard)
        val row = wizard.getString(R.string.settings_startup)
        AppStart.down(wizard, row)
        assertTrue(AppStart.focused(wizard).toString(), AppStart.focused(wizard).contains(row + "/" + wizard.getString(R.string.settings_startup_home)))
        AppStart.open(wizard)
        AppStart.down(wizard, wizard.getString(R.string.settings_startup_last_channel))
        AppStart.press(wizard, "ENTER")
        repeat(60) { if (settings.startupMode(profileId).first() != StartupMode.LAST_CHANNEL) { Thread.sleep(50); AppStart.settle(wizard) } }
        assertEquals(StartupMode.LAST_CHANNEL, settings.startupMode(profileId).first())

        // The next start opens Live TV.
        val live = launcher()
        live.getString(R.string.common_nav_live_tv).let { assertEquals(it, opened(live, it)) }
    }

    @Test
    fun aChannelModeWithoutItsChannelFallsBackToHome() = runBlocking {
        launcher()
        val settings = GlobalContext.get().get<AppDatabase>()
        // A specific channel with no channel chosen is set back to HOME; with one it stays.
        settings.setStartupMode(7L, StartupMode.SPECIFIC_CHANNEL)
        assertEquals(StartupMode.HOME, settings.startupMode(7L).first())
        settings.setStartupMode(7L, StartupMode.SPECIFIC_CHANNEL, "42")
        assertEquals(StartupMode.SPECIFIC_CHANNEL, settings.startupMode(7L).first())
        // An unknown stored mode counts as unset; unset follows "resume last channel".
        settings.putSetting(stringPreferencesKey("startup_mode_8"), "SIDEWAYS")
        assertEquals(StartupMode.HOME, settings.startupMode(8L).first())
        settings.putSetting(SettingsKeys.resumeLastChannel, true)
        assertEquals(StartupMode.LAST_CHANNEL, settings.startupMode(8L).first())
        // The settings outlive this test in the process: the switch goes back off.
        settings.putSetting(SettingsKeys.resumeLastChannel, null)
    }
}
