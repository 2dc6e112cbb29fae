package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The channel-customise screen's PIN lock in the settings store, per profile (key
 * customize_pin_<profileId>): read as RetryRequest kind 12 reads it (a blank value counts as no
 * PIN), written as Passwords.hashPin stores a lock's PIN. SET and CHANGE (PinEdit) store the new
 * PIN; REMOVE clears it.
 */

/** The lock of [profileId]'s customise screen, as it changes. */
fun AppDatabase.customizeLock(profileId: Long): Flow<LockState> =
    panelFlow(RetryRequest(profileId, 12.toByte())).map { LockState(it as String?) }

/** Locks [profileId]'s customise screen with [pin] (or replaces its PIN). */
suspend fun AppDatabase.setCustomizePin(profileId: Long, pin: String) =
    putSetting(stringPreferencesKey("customize_pin_$profileId"), hashPin(pin))

/** Removes the PIN of [profileId]'s customise screen. */
suspend fun AppDatabase.removeCustomizePin(profileId: Long) =
    putSetting(stringPreferencesKey("customize_pin_$profileId"), null)
