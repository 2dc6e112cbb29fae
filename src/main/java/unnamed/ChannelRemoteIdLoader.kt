/*
 * Either syncs a source's categories (mode 0, returning Unit) or loads the non-null remoteIds of a
 * source's channels in the given categories through a suspending read.
 */
package unnamed

class ChannelRemoteIdLoader(private val database: ChannelDao, private val mode: Byte) {
    suspend fun load(sourceId: Long, categoryIds: List<Long>): Any? = when (mode.toInt()) {
        0 -> {
            (database as ChannelDaoImpl).syncCategories(sourceId, categoryIds)
            Unit
        }

        else -> {
            val dao = database as ChannelDaoImpl
            // The IN clause is built from categoryIds around the given prefix and suffix, and
            // sourceId plus categoryIds then go to ChannelQueryBlock for the query.
            val sql = QueryHelpers.buildInQuery(
                categoryIds,
                StringBuilder().append("SELECT remoteId FROM channels WHERE sourceId = ? AND categoryId IN ("),
                ") AND remoteId IS NOT NULL"
            )
            // Read-only query, run outside a transaction
            DatabaseCalls.performSuspending(dao.db, true, false, ChannelQueryBlock(sql, sourceId, categoryIds, 1))
        }
    }
}
