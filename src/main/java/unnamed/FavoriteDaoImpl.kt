package unnamed

import androidx.room.RoomDatabase

/**
 * The favorite (table favorites) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class FavoriteDaoImpl(database: RoomDatabase) : EpisodeRepository {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database
}
