package unnamed

import androidx.room.RoomDatabase

/**
 * The category (table categories) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class CategoryDaoImpl(database: RoomDatabase) : CategoryDao {
    @JvmField val database: RoomDatabase = database
}
