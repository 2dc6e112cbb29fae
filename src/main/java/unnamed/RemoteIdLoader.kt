/*
 * Wraps the category ids in an IN clause and runs the query through DbRunner on the DAO's
 * database, with kind choosing the table.
 */
package unnamed

/** Loads the non-null remote ids of a source's movies (kind 0) or series (other kinds) within the given categories. */
class RemoteIdLoader(val source: Any, val kind: Byte) {

    suspend operator fun invoke(sourceId: Long, categoryIds: List<*>): Any? {
        when (kind.toInt()) {
            0 -> {
                val impl = source as EpgSourceImpl
                val query = StringBuilders.joinPlaceholders(categoryIds, StringBuilder().append("SELECT remoteId FROM movies WHERE sourceId = ? AND categoryId IN ("), ") AND remoteId IS NOT NULL")
                return DbRunner.execute(impl.db, true, false, RawQuery(query, sourceId, categoryIds, 12.toByte()))
            }
            else -> {
                // Any kind other than 0 casts source to SeriesDaoImpl, so passing an EpgSourceImpl
                // here throws ClassCastException.
                val impl = source as SeriesDaoImpl
                val query = StringBuilders.joinPlaceholders(categoryIds, StringBuilder().append("SELECT remoteId FROM series WHERE sourceId = ? AND categoryId IN ("), ") AND remoteId IS NOT NULL")
                return DbRunner.execute(impl.db, true, false, RawQuery(query, sourceId, categoryIds, 17.toByte()))
            }
        }
    }
}
