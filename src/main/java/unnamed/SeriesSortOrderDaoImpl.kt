package unnamed

import androidx.room.RoomDatabase

/**
 * The series sort order (table series_sort_order) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class SeriesSortOrderDaoImpl(database: RoomDatabase) : SortOrderStore {
    @JvmField val database: RoomDatabase = database
}
