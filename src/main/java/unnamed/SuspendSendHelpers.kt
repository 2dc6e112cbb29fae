package unnamed

import java.util.ArrayList

/**
 * dao must be a SeriesDaoImpl or the cast throws.
 */
suspend fun sendAllSuspend(
    dao: SeriesDao,
    parentId: Long,
    playlistIds: ArrayList<Int>,
    positions: ArrayList<Int>,
    sortRanks: ArrayList<Int>
) {
    // The three lists are parallel. Entry i of each forms one update, and positions and sortRanks
    // shorter than playlistIds throw.
    for (i in playlistIds.indices) {
        val playlistId = playlistIds[i]
        val position = positions[i]
        val sortRank = sortRanks[i]
        // Each row is its own DbCalls.perform call, not one batch.
        DbCalls.perform(
            (dao as SeriesDaoImpl).db, false, true,
            SlotArgs(sortRank, parentId, playlistId, position, 2.toByte())
        )
    }
}

suspend fun sendListSuspend(
    dao: SeriesDao,
    list: List<SeriesEntity>
) {
    val rows = list.map { RecordMapper.toDbModel(it) }
    val impl = dao as SeriesDaoImpl
    // The whole list goes in one call.
    DbCalls.perform(impl.db, false, true, DispatchAction2(impl, rows, 1.toByte()))
}

suspend fun sendPairsSuspend(
    dao: SeriesDao,
    movieIds: ArrayList<Long>,
    values: ArrayList<Int>
) {
    for (i in movieIds.indices) {
        val movieId = movieIds[i]
        val value = values[i]
        DbCalls.perform((dao as SeriesDaoImpl).db, false, true, SqlIntUpdate(3.toByte(), value, movieId))
    }
}

/**
 * The series DAO under the name many repositories and factories give it (they get it from Koin
 * by this type); SeriesDaoImpl, the class the database hands out, is one, so the same DAO object
 * serves both names.
 */
interface SuspendSendHelpers : SeriesDao
