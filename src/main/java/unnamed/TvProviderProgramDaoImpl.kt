package unnamed

import androidx.room.RoomDatabase

/**
 * The TV provider programme (table tv_provider_programs) DAO of OwnTVDatabase, as Room builds it: OwnTVDatabase_Impl hands it the database, and
 * each query runs on one of the database's connections.
 */
class TvProviderProgramDaoImpl(database: RoomDatabase) : TvProviderProgramDao {
    @JvmField val database: RoomDatabase = database
}
