package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * What RemoteGateway (the per-item playback settings) uses beside its class: the active profile's
 * id, the playback-quirk DAO calls through the type it gets that DAO by (SessionWaiter; the class
 * the database hands out is PlaybackQuirksDaoImpl), and the one-time move of the audio delays
 * from playback_prefs (per profile) into playback_quirks (per item) that its migrator runs, as
 * PlaylistSyncJob2's RemoteGateway step does it.
 */

/** The active profile's id as it changes; -1 when no profile is active. */
@Suppress("UNCHECKED_CAST")
fun AppDatabase.currentProfileId(): Flow<Long> = getActiveProfileId() as Flow<Long>

// Set once the audio delays have moved into playback_quirks.
private val audioDelaysMovedKey: Preferences.Key<Boolean> = booleanPreferencesKey("audio_delays_moved_to_quirks")

/** Whether the audio delays have moved into playback_quirks (false when unset). */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.audioDelaysMoved(): Boolean =
    (panelFlow { prefs -> (prefs as Preferences)[audioDelaysMovedKey] ?: false } as Flow<Boolean>).first()

/** Records that the audio delays have moved. */
suspend fun AppDatabase.markAudioDelaysMoved() = putSetting(audioDelaysMovedKey, true)

/**
 * Moves every stored audio delay of playback_prefs into the playback_quirks row of its item
 * (made when missing), the latest-written first-to-last so the newest delay of an item wins, then
 * clears them from playback_prefs and drops the rows left with no setting. Nothing is cleared
 * when there was nothing to move.
 */
suspend fun moveAudioDelays(prefs: SessionRequester, quirks: SessionWaiter) {
    val database = (prefs as PlaybackPrefsDaoImpl).database
    val delays = performSuspending(database, true, false) { connection ->
        connection.prepare(
            "SELECT contentKey, audioDelayMs FROM playback_prefs WHERE audioDelayMs IS NOT NULL ORDER BY updatedAt ASC"
        ).use { statement ->
            val rows = ArrayList<Pair<String, Int>>()
            while (statement.step()) rows.add(statement.getText(0) to statement.getLong(1).toInt())
            rows
        }
    }
    // A key with no host part is stored as a live item.
    for ((contentKey, delay) in delays) {
        quirks.updateQuirk(contentKey, contentKey.parsePortOrNegative(), contentKey.parseHostFromAuthority() ?: "LIVE", delay)
    }
    if (delays.isEmpty()) return
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE playback_prefs SET audioDelayMs = NULL WHERE audioDelayMs IS NOT NULL").use { it.step() }
        connection.prepare(
            "DELETE FROM playback_prefs WHERE zoomMode IS NULL AND volumeBoost IS NULL AND audioDelayMs IS NULL AND audioLang IS NULL AND subtitleLang IS NULL"
        ).use { it.step() }
    }
}

/** The media type part of a content key ("<sourceId>:<mediaType>:<item>"), or null. */
fun String.parseHostFromAuthority(): String? = AppHelpers.parseHostFromAuthority(this)

/** PlaybackQuirksDaoImpl.saveInTransaction (TransactionBody kind 0). */
suspend fun SessionWaiter.saveInTransaction() {
    (this as PlaybackQuirksDaoImpl).saveInTransaction()
}

/** The playback_quirks row of [contentKey] (QuirkLookup kind 13), or null. */
suspend fun SessionWaiter.findByKey(contentKey: String): PlaybackQuirkEntity? =
    performSuspending((this as PlaybackQuirksDaoImpl).database, true, false) { connection ->
        QuirkLookup(contentKey, 13.toByte()).invoke(connection) as PlaybackQuirkEntity?
    }

/**
 * Stores the audio delay [value] of [contentKey] (null clears it) in one transaction: the row is
 * made if it is missing, then written with the time (PlaybackQuirksDaoImpl.updateQuirk, UpdateBody
 * kind 3).
 */
suspend fun SessionWaiter.updateQuirk(contentKey: String, sourceId: Long, mediaType: String, value: Int?) {
    val dao = this as PlaybackQuirksDaoImpl
    performInTransactionSuspending(dao.database) {
        UpdateBody(dao, contentKey, sourceId, mediaType, value, null, 3).invoke()
    }
}

/** The learned value RemoteGateway reads from a quirk row: its audio delay. */
val PlaybackQuirkEntity.quirkValue: Int?
    get() = audioDelayMs

/** This row with the audio delay [audioDelayMs]. */
fun PlaybackPrefsEntity.copy(audioDelayMs: Int?): PlaybackPrefsEntity =
    PlaybackPrefsEntity(profileId, contentKey, zoomMode, volumeBoost, audioDelayMs, updatedAt, sourceId, audioLang, subtitleLang)
