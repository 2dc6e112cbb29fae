package tv.own.owntv

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.AppDatabase
import unnamed.MetadataConfig
import unnamed.SettingsKeys
import unnamed.SettingsReader

/**
 * The settings defaults: every setting the app's settings object (AppDatabase from Koin) reads
 * gives what the first commit's reader (SettingsReader, one kind a setting) gives, both on a
 * fresh install (the defaults) and with stale or out-of-range stored values (the fallbacks and
 * the guide's 1..14 days).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDefaultsTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.put(key: Preferences.Key<*>, value: Any) {
        this[key as Preferences.Key<Any>] = value
    }

    private suspend fun compare(settings: AppDatabase, state: String) {
        val store = settings.dataStore as DataStore<Preferences>
        var stored = store.data.first()
        val flows: Map<Int, Flow<*>> = linkedMapOf(
            1 to settings.getActiveProfileId(), 2 to settings.getCatchupTimezone(), 4 to settings.getCatchupOffsetMinutes(),
            5 to settings.getCatchupPlayer(), 6 to settings.getEpgOffsetMinutes(), 7 to settings.getGuideDaysToKeep(),
            8 to settings.getUpdateCheckOnStart(), 9 to settings.resumeMode(), 10 to settings.getRememberCatLive(),
            11 to settings.getNavMenuMode(), 13 to settings.getNavMenuHidden(), 15 to settings.getSortLive(),
            16 to settings.sortMode(), 17 to settings.getSortSeries(), 18 to settings.getGuideView(),
            19 to settings.getGuideDensityPct(), 20 to settings.vodViewMode(), 21 to settings.getVodLayout(),
            22 to settings.getRememberCatMovies(), 23 to settings.getVodGridColumns(), 24 to settings.getEpisodeViewMode(),
            26 to settings.getBackgroundPlayback(), 27 to settings.getPipEnabled(), 28 to settings.getDataSaver(),
            29 to settings.getGestureSensitivityPct(),
        )
        // The app's start-up work (its config refresh) may still write a setting: both readers
        // read one state of the store, read again until nothing changed meanwhile.
        var values: List<Any?>
        while (true) {
            values = flows.values.map { it.first() } + settings.metadataMode().first()
            val after = store.data.first()
            if (after == stored) break
            stored = after
        }
        val prefs = stored.toMutablePreferences()
        for ((i, kind) in flows.keys.withIndex()) {
            assertEquals("$state, kind $kind", SettingsReader(kind.toByte()).invoke(prefs), values[i])
        }
        assertEquals("$state, metadata mode", (SettingsReader(0).invoke(prefs) as MetadataConfig).mode, values.last())
    }

    @Test
    fun theAppReadsEachSettingAsTheFirstCommitsReaderDoes() = runBlocking {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is OwnTVApp)
        val settings: AppDatabase = GlobalContext.get().get()
        compare(settings, "fresh install")

        (settings.dataStore as DataStore<Preferences>).edit {
            it.put(SettingsKeys.guideDaysToKeep, 30)
            it.put(SettingsKeys.catchupTimezone, "GONE")
            it.put(SettingsKeys.resumeMode, "gone")
            it.put(SettingsKeys.sortLive, "NOPE")
            it.put(SettingsKeys.guideView, "NOPE")
            it.put(SettingsKeys.episodeViewMode, "GRID")
            it.put(SettingsKeys.metadataEnabled, false)
            it.put(SettingsKeys.activeProfileId, 5L)
            it.put(SettingsKeys.dataSaver, true)
        }
        compare(settings, "stale values")
        (settings.dataStore as DataStore<Preferences>).edit { it.put(SettingsKeys.guideDaysToKeep, 0) }
        assertEquals(1, settings.getGuideDaysToKeep().first())
    }
}
