package unnamed

import androidx.room.RoomDatabase

/**
 * The user-data tombstone (table user_data_tombstones) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class TombstoneDaoImpl(database: RoomDatabase) : ListAdapter {
    @JvmField val database: RoomDatabase = database
}
