/*
 * Applies a batch of list items to the series store in one of three ways chosen by kind: a plain
 * save, a mapped record write, or a transactional reorder built from position moves.
 */
package unnamed

class ListSyncCoroutine(
    private val kind: Byte,
    private val dao: SeriesDao,
) {
    suspend operator fun invoke(items: List<*>) {
        when (kind.toInt()) {
            0 -> SeriesDao.saveAll(dao, items)
            1 -> {
                // Kind 1 expects every item to be a SeriesEntity; any other element fails the
                // cast.
                val records = items.map { Mapper.toRecord(it as SeriesEntity) }
                val daoImpl = dao as SeriesDaoImpl
                DbSupport.performSuspending(
                    daoImpl.db,
                    false,
                    true,
                    SeriesDaoWriteCall(daoImpl, records, 2),
                )
            }
            else -> {
                // Ids and sort orders are built in the same item order, so index i of both lists
                // describes the same move.
                val ids = items.map { (it as PositionMove).id }
                val sortOrders = items.map { (it as PositionMove).sortOrder }
                val daoImpl = dao as SeriesDaoImpl
                DbSupport.runInTransaction(
                    SeriesDaoTransactionBlock(daoImpl, ids, sortOrders, null, 2),
                    daoImpl.db,
                )
            }
        }
    }
}
