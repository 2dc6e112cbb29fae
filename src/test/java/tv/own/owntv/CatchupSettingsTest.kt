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
import tv.own.owntv.core.settings.SettingsRepository

/**
 * Job 18's catch-up settings from the start, by keys: the shell's Settings list opens the first
 * commit's catch-up section (SettingsComponents3.CatchupSettingsSection); Manual stores the manual
 * time zone and shows the offset row, whose increase button moves the stored offset one step
 * (15 minutes, shown as UTC+00:15); a player button stores the player archived programmes play in (here "ask every time").
 * Done under it, or Back, closes the section with the focus on the Catch-up row again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CatchupSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun <T> stored(read: SettingsRepository.() -> kotlinx.coroutines.flow.Flow<*>): T =
        @Suppress("UNCHECKED_CAST") runBlocking { GlobalContext.get().get<SettingsRepository>().read().first() as T }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun manualZoneOffsetAndPlayerAreStored() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to Catch-up (the thirteenth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_catchup_timezone_device) in AppStart.texts(app) })

        // The device zone button has the focus: right to Manual.
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(await(app) { stored<SettingsRepository.CatchupTimezone> { catchupTimezone } == SettingsRepository.CatchupTimezone.MANUAL })
        assertTrue(AppStart.texts(app).toString(), await(app) { "UTC" in AppStart.texts(app) })

        // Down to the offset row, right to increase: one step of 15 minutes.
        AppStart.press(app, "DOWN", "RIGHT", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { stored<Int> { catchupOffsetMinutes } == 15 })
        assertTrue(AppStart.texts(app).toString(), await(app) { "UTC+00:15" in AppStart.texts(app) })

        // Down to the player row (its three buttons side by side), left to its first, "Ask every
        // time" (the stored player was the app's own): it is stored.
        assertEquals(SettingsRepository.CatchupPlayer.INTERNAL, stored<SettingsRepository.CatchupPlayer> { catchupPlayer })
        val ask = app.getString(R.string.settings_catchup_player_ask)
        AppStart.press(app, "DOWN")
        repeat(3) { if (AppStart.focused(app) != listOf(ask)) AppStart.press(app, "LEFT") }
        assertEquals(listOf(ask), AppStart.focused(app))
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { stored<SettingsRepository.CatchupPlayer> { catchupPlayer } == SettingsRepository.CatchupPlayer.ASK })
        assertEquals(SettingsRepository.CatchupTimezone.MANUAL, stored<SettingsRepository.CatchupTimezone> { catchupTimezone })

        // Down to Done: it closes the section, and the Catch-up row has the focus again; so after Back.
        AppStart.press(app, "DOWN")
        assertEquals(listOf(app.getString(R.string.settings_done)), AppStart.focused(app))
        val row = app.getString(R.string.settings_catchup)
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.focused(app).toString(), await(app) { AppStart.focused(app).any { it.startsWith(row) } })
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { app.getString(R.string.settings_catchup_timezone_device) in AppStart.texts(app) })
        AppStart.press(app, "BACK")
        assertTrue(AppStart.focused(app).toString(), await(app) { AppStart.focused(app).any { it.startsWith(row) } })
    }
}
