package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * The playback-preferences DAO (table playback_prefs) under the name RemoteGateway and
 * UserDataSync give it (they get it from Koin by this type); PlaybackPrefsDaoImpl, the class the
 * database hands out, is one, so the same DAO object serves both names. Every call runs on the
 * impl's database:
 * - runPrimary / runSecondary clear the zoom mode / volume boost of every row, then drop the rows
 *   left with no setting at all (the settings screen's resets);
 * - findOrder reads the row of one profile and content key;
 * - each setter writes one setting of one row (read, change, INSERT OR REPLACE in one
 *   transaction), creating the row when there is none. Which String setter holds which column is
 *   read from RemoteGateway's order (audio language, subtitle language, volume boost, zoom mode).
 */
interface SessionRequester : PlaybackPrefsDao {

    /** Clears every stored zoom mode. */
    suspend fun runPrimary() {
        clearSetting(this, "UPDATE playback_prefs SET zoomMode = NULL")
    }

    /** Clears every stored volume boost. */
    suspend fun runSecondary() {
        clearSetting(this, "UPDATE playback_prefs SET volumeBoost = NULL")
    }

    /** The row of [profileId] and [contentKey], or null when none is stored. */
    suspend fun findOrder(profileId: Long, contentKey: String): PlaybackPrefsEntity? {
        val dao = this as PlaybackPrefsDaoImpl
        // DaoQuery kind 12: SELECT * FROM playback_prefs WHERE profileId = ? AND contentKey = ?
        return DbCalls.perform(dao.database, true, false) { connection ->
            DaoQuery(profileId, contentKey, 12.toByte()).invoke(connection) as PlaybackPrefsEntity?
        }
    }

    /** Stores the audio language of [contentKey]; null forgets it. */
    suspend fun runSecondaryDelayed(profileId: Long, contentKey: String, audioLang: String?) {
        writeSetting(this, profileId, contentKey) { row, now ->
            PlaybackPrefsEntity(row.profileId, row.contentKey, row.zoomMode, row.volumeBoost, row.audioDelayMs, now, row.sourceId, audioLang, row.subtitleLang)
        }
    }

    /** Stores the subtitle language of [contentKey]; null forgets it. */
    suspend fun runSecondaryIds(profileId: Long, contentKey: String, subtitleLang: String?) {
        writeSetting(this, profileId, contentKey) { row, now ->
            PlaybackPrefsEntity(row.profileId, row.contentKey, row.zoomMode, row.volumeBoost, row.audioDelayMs, now, row.sourceId, row.audioLang, subtitleLang)
        }
    }

    /** Stores the volume boost of [contentKey] (the player's volume step). */
    suspend fun runOrderRepair(profileId: Long, contentKey: String, volumeBoost: Int) {
        writeSetting(this, profileId, contentKey) { row, now ->
            PlaybackPrefsEntity(row.profileId, row.contentKey, row.zoomMode, volumeBoost, row.audioDelayMs, now, row.sourceId, row.audioLang, row.subtitleLang)
        }
    }

    /** Stores the zoom mode of [contentKey]; null forgets it. */
    suspend fun runSecondaryMonotone(profileId: Long, contentKey: String, zoomMode: String?) {
        writeSetting(this, profileId, contentKey) { row, now ->
            PlaybackPrefsEntity(row.profileId, row.contentKey, zoomMode, row.volumeBoost, row.audioDelayMs, now, row.sourceId, row.audioLang, row.subtitleLang)
        }
    }
}

/** Runs one whole-table UPDATE, then deletes the rows with no setting left, in one transaction. */
private suspend fun clearSetting(dao: SessionRequester, sql: String) {
    val impl = dao as PlaybackPrefsDaoImpl
    DbCalls.perform(impl.database, false, true) { connection ->
        step(connection, sql)
        step(connection, "DELETE FROM playback_prefs WHERE zoomMode IS NULL AND volumeBoost IS NULL AND audioDelayMs IS NULL AND audioLang IS NULL AND subtitleLang IS NULL")
    }
}

private fun step(connection: SQLiteConnection, sql: String) {
    val statement = connection.prepare(sql)
    try {
        statement.step()
    } finally {
        statement.close()
    }
}

/**
 * Reads the row of [profileId] and [contentKey] (a fresh empty one when there is none), lets
 * [change] set one setting and stamp [System.currentTimeMillis], and writes it back. A fresh row's
 * sourceId is the number before the key's first ':' ("12:abc" gives 12), -1 when there is none,
 * as the table's sourceId repair reads it.
 */
private suspend fun writeSetting(
    dao: SessionRequester,
    profileId: Long,
    contentKey: String,
    change: (PlaybackPrefsEntity, Long) -> PlaybackPrefsEntity,
) {
    val impl = dao as PlaybackPrefsDaoImpl
    DbCalls.perform(impl.database, false, true) { connection ->
        val now = System.currentTimeMillis()
        val existing = DaoQuery(profileId, contentKey, 12.toByte()).invoke(connection) as PlaybackPrefsEntity?
        val row = existing ?: PlaybackPrefsEntity(
            profileId, contentKey, null, null, null, now,
            contentKey.substringBefore(':', "").toLongOrNull() ?: -1L, null, null,
        )
        impl.adapter.insert(connection, change(row, now))
    }
}
