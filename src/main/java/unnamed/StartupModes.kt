package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.nav.MainSection
import tv.own.owntv.core.settings.StartupMode

/*
 * The startup mode (what opens when the app starts), per profile, in the settings store: key
 * startup_mode_<profileId> holds the mode's constant name and startup_channel_<profileId> the
 * channel SPECIFIC_CHANNEL opens. Read as RetryRequest kind 11 reads it (a missing or unknown mode
 * gives LAST_CHANNEL when "resume last channel" is on, else HOME); a SPECIFIC_CHANNEL mode left
 * without a channel is set back to HOME (StartupSettingsWriter kind 0).
 */

/** The startup mode of profile [profileId], as it changes. */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.startupMode(profileId: Long): Flow<StartupMode> =
    panelFlow(RetryRequest(profileId, 11.toByte())) as Flow<StartupMode>

/** Stores [mode] (with [channel] for SPECIFIC_CHANNEL) as profile [profileId]'s startup mode. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.setStartupMode(profileId: Long, mode: StartupMode, channel: String? = null) {
    putSetting(stringPreferencesKey(KeyNames.withPrefix(profileId, "startup_mode_")), mode.name)
    if (channel != null) putSetting(stringPreferencesKey(KeyNames.withPrefix(profileId, "startup_channel_")), channel)
    val check = StartupSettingsWriter(setOf(profileId), null, 0.toByte()) as suspend (MutablePreferences) -> Unit
    (dataStore as DataStore<Preferences>).edit(check)
}

/**
 * The section a start opens in [mode]: HOME for HOME; Live TV for the others, which start on a
 * channel (the last one, a favourite, the chosen one).
 */
fun startSection(mode: StartupMode): MainSection = if (mode == StartupMode.HOME) MainSection.HOME else MainSection.LIVE_TV

/** The section a start opens for profile [profileId]: that of its startup mode now. */
suspend fun AppDatabase.startSectionOf(profileId: Long): MainSection = startSection(startupMode(profileId).first())
