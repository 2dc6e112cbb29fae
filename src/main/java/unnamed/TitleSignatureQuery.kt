/*
 * Finds the rows of one source whose titleSignature appears in a given list, reading the movies
 * table when variant is 0 and the series table otherwise. Both branches select the same columns
 * and sort by sortOrder, then name, then id, so ties resolve the same way every time.
 */
package unnamed

class TitleSignatureQuery(private val syncer: HistoryStore, private val sourceId: Long, private val variant: Byte) {
    suspend fun query(titleSignatures: List<String>): Any? {
        // Any variant other than 0, including negative byte values, falls through to the series
        // branch.
        val result: Any? = when (variant.toInt()) {
            0 -> {
                val movies = (syncer.movieDao as EpgSourceImpl)
                // The helper receives the signatures, a prefix ending at the open parenthesis of
                // the IN clause, and the closing suffix, so the IN list is built between them.
                val sql = StringHelpers.placeholderQuery(
                    titleSignatures,
                    StringBuilder().append("SELECT id, sourceId, categoryId, name, year, remoteId, sortOrder, canonicalTitle, " + "titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities " + "FROM movies WHERE sourceId = ? AND titleSignature IN ("),
                    ") ORDER BY sortOrder ASC, name ASC, id ASC")
                // sourceId fills the first placeholder and the signatures fill the IN list; the
                // last argument is 13 here and 19 in the series branch.
                DbCalls.runQuery(movies.database, true, false, RecordAttemptBlock(sql, sourceId, titleSignatures, 13))
            }

            else -> {
                val series = (syncer.seriesDao as EpgChannelImpl)
                val sql = StringHelpers.placeholderQuery(
                    titleSignatures,
                    StringBuilder().append("SELECT id, sourceId, categoryId, name, year, remoteId, sortOrder, canonicalTitle, " + "titleSignature, parsedYear, providerLanguage, qualityRank, advertisedCapabilities " + "FROM series WHERE sourceId = ? AND titleSignature IN ("),
                    ") ORDER BY sortOrder ASC, name ASC, id ASC")
                DbCalls.runQuery(series.database, true, false, RecordAttemptBlock(sql, sourceId, titleSignatures, 19))
            }
        }
        return result
    }

}
