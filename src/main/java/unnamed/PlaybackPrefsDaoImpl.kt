package unnamed

import androidx.room.RoomDatabase

/**
 * The playback preferences (table playback_prefs) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class PlaybackPrefsDaoImpl(database: RoomDatabase) : SessionRequester {
    @JvmField val database: RoomDatabase = database
    /** INSERT OR REPLACE INTO playback_prefs, DatabaseEntityInserter kind 13. */
    @JvmField val adapter = DatabaseEntityInserter(13.toByte())
}
