package tv.own.owntv

import android.app.Activity
import android.content.Intent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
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
import unnamed.PlaybackSettings
import unnamed.PlaybackSettingsFlows
import unnamed.SettingsKeys

/**
 * Job 37 from the start, by keys: the settings' player rows store the VOD engine and the active
 * profile's preferred audio language, and the players' settings (PlaybackSettingsFlows, which
 * VodPlayback starts movies with) carry them; the language is the profile's own, so another
 * profile has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerOptionSettingsTest {
    @After
    fun endProcess() {
        AppStart.drain()
        GlobalContext.stopKoin()
    }

    private fun playback(): PlaybackSettings = runBlocking { GlobalContext.get().get<PlaybackSettingsFlows>().playbackSettings.first() }

    private fun await(app: Activity, condition: () -> Boolean): Boolean {
        repeat(60) { if (!condition()) { Thread.sleep(50); AppStart.settle(app) } }
        return condition()
    }

    @Test
    fun engineAndAudioLanguageReachThePlayersSettingsForTheProfile() {
        val app = AppStart.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        AppStart.wizard(app, "Skip for now")
        AppStart.down(app, "Settings")
        AppStart.open(app)
        val exo = app.getString(R.string.settings_player_exoplayer)
        val mpv = app.getString(R.string.settings_player_mpv)

        // The engine row: its picker has the stored engine (ExoPlayer first) focused; down to "MPV" alone.
        AppStart.down(app, "$exo / $mpv")
        AppStart.open(app)
        AppStart.press(app, "DOWN", "DOWN", "DOWN", "ENTER")
        assertTrue(await(app) { playback().vodEnginePreference == EnginePreference.MPV_ONLY })

        // The audio row: from Default down to French.
        AppStart.down(app, app.getString(R.string.player_audio_track))
        AppStart.open(app)
        AppStart.down(app, app.getString(R.string.settings_language_french))
        AppStart.press(app, "ENTER")
        assertTrue(await(app) { playback().preferredAudioLang == "fr" })
        assertTrue(AppStart.focused(app).toString(),
            AppStart.focused(app).contains(app.getString(R.string.player_audio_track) + "/" + app.getString(R.string.settings_language_french)))
        assertEquals("", playback().preferredSubLang)

        // Another active profile has no preferred language; back on the first one, French again.
        @Suppress("UNCHECKED_CAST")
        val store = GlobalContext.get().get<SettingsRepository>().dataStore as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val profile = SettingsKeys.activeProfileId as Preferences.Key<Long>
        val ana = runBlocking { store.data.first()[profile] }
        runBlocking { store.edit { it[profile] = (ana ?: 0L) + 1 } }
        assertEquals("", playback().preferredAudioLang)
        runBlocking { store.edit { if (ana == null) it.remove(profile) else it[profile] = ana } }
        assertEquals("fr", playback().preferredAudioLang)
        assertEquals(EnginePreference.MPV_ONLY, playback().vodEnginePreference)
    }
}
