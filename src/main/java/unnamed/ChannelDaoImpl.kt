package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending

/**
 * The channel DAO of OwnTVDatabase (table channels, with channels_fts), as Room builds it:
 * OwnTVDatabase_Impl hands it the database, and each query runs on one of the database's
 * connections. ChannelDao2's own suspend helpers run their statements through [database].
 */
class ChannelDaoImpl(database: RoomDatabase) : SuspendLoopHelper {
    @JvmField val database: RoomDatabase = database
    /** The same database; callers name it db. */
    @JvmField val db: RoomDatabase = database

    /** The @Transaction reorder: every (id, sortOrder) pair is written inside one outer transaction. */
    override suspend fun forEachPairSuspend(list1: ArrayList<Long>, list2: ArrayList<Int>) {
        performInTransactionSuspending(database) { super.forEachPairSuspend(list1, list2) }
    }
}

/** The channel DAO under the name some callers use. */
typealias RoomChannelDao = ChannelDaoImpl
