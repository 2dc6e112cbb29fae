package unnamed

import androidx.room.RoomDatabase

/**
 * The profile (tables profiles, profile_source) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class ProfileDaoImpl(database: RoomDatabase) : ProfileDao, DelaySource {
    @JvmField val database: RoomDatabase = database
}
