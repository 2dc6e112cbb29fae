package tv.own.owntv

import android.app.Activity
import android.content.Intent
import com.guidetv.app.direct.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SettingsKeys

/**
 * Job 20's recording settings from the start, by keys: the shell's Settings list opens the first
 * commit's RecordingSettingsScreen; the "start early" row opens the minutes dialog, whose
 * increase button stores one more minute each press, and back closes it; the record-while-watching
 * row asks first (its panel) and "turn on" stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RecordingSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    /** The stored value of [key] (null while unset). */
    private fun stored(key: androidx.datastore.preferences.core.Preferences.Key<*>): Any? = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val store = GlobalContext.get().get<tv.own.owntv.core.settings.SettingsRepository>().dataStore
            as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        store.data.first()[key]
    }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun startEarlyAndRecordWhileWatchingAreStored() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        // From Home down the sidebar to Settings, then down its rows to Recording (the fifteenth).
        AppStart.down(app, "Settings")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_recording_reserve) in AppStart.texts(app) })

        // The reserve row has the focus: down twice to "start early": its dialog's increase button
        // has the focus (at 0 minutes); two presses store 2; back closes the dialog, and the row
        // shows the minutes.
        AppStart.press(app, "DOWN", "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_increase) in AppStart.texts(app) })
        AppStart.press(app, "ENTER", "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { stored(SettingsKeys.recordingPreRollMinutes) == 2 })
        AppStart.press(app, "BACK")
        val twoMinutes = app.resources.getQuantityString(R.plurals.recording_minutes, 2, 2)
        assertTrue(AppStart.texts(app).toString(),
            await(app) { twoMinutes in AppStart.texts(app) && app.getString(R.string.settings_increase) !in AppStart.texts(app) })

        // Back to the settings list, where the Recording row has the focus, and into it again (its first row has the focus): down to
        // record-while-watching: its panel asks first; right of "keep it off", "turn it on" stores
        // it and closes the panel.
        AppStart.press(app, "BACK")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_recording_reserve) !in AppStart.texts(app) })
        AppStart.press(app, "ENTER")
        assertTrue(AppStart.texts(app).toString(), await(app) { app.getString(R.string.settings_recording_reserve) in AppStart.texts(app) })
        AppStart.press(app, "DOWN", "ENTER")
        assertTrue(AppStart.texts(app).toString(),
            await(app) { app.getString(R.string.settings_record_watching_warning_title) in AppStart.texts(app) })
        AppStart.press(app, "RIGHT", "ENTER")
        assertTrue(await(app) { stored(SettingsKeys.recordWhatImWatching) == true })
        assertTrue(await(app) { app.getString(R.string.settings_record_watching_warning_title) !in AppStart.texts(app) })
    }
}
