/*
 * Finds the distinct source ids whose channel rows for the given channel ids carry a non-empty
 * icon URL, and hands each id once to the database's source handler.
 */
package unnamed

import java.util.Locale

object EpgIconLookup {
    val emptyStateFlow = createMutableState(EmptyList2)
    val wrappedStateFlow = createMutableState(ChannelNameResolver(EmptyList2))

    suspend fun findSourceIdsForChannels(
        db: AppDatabase,
        analytics: AnalyticsLogger,
        channelIds: ArrayList<String>,
    ) {
        val normalizedIds = ArrayList<String>()
        for (channelId in channelIds) {
            val channelId2 = channelId.trim().lowercase(Locale.ROOT)
            if (channelId2.isNotEmpty()) normalizedIds.add(channelId2)
        }
        // Ids are trimmed, lowercased and de-duplicated so each is queried once; if none remain,
        // the call ends before any query runs.
        val channelIds2 = normalizedIds.distinct()
        if (channelIds2.isEmpty()) return
        val sourceIds = ArrayList<Any?>()
        // Batches of 500 keep each IN list bounded.
        for (chunk in channelIds2.chunked(500)) {
            val dao = analytics as AnalyticsLoggerImpl
            val sql = StringBuilders.buildInClause(chunk, StringBuilder().append("SELECT DISTINCT sourceId FROM epg_channels WHERE epgChannelId IN ("), ") AND iconUrl IS NOT NULL AND iconUrl != ''")
            val result = performQuery(dao.database, true, false, QueryBlock(sql, chunk, 4))
            sourceIds.addAll(result as Iterable<*>)
        }
        for (next in sourceIds.toSet()) {
            db.handleSource((next as Number).toLong(), true)
        }
    }
}
