package unnamed

/*
 * The pieces CategorySyncer works with: the per-table item spec (FlowCollector2), the counts a
 * write returns, the run's stats as the sync reads them, and the spec runner (BufferPool).
 */

/** One remote category as the panel lists it: its category_id and its name. */
class ScoredCandidate(@JvmField val remoteId: String, @JvmField val name: String)

/** What one batch write did: rows inserted, rows updated and rows left as they were. */
class SyncStats(@JvmField val inserted: Int, @JvmField val updated: Int = 0, @JvmField val unchanged: Int = 0) {
    override fun toString(): String = "inserted=$inserted updated=$updated unchanged=$unchanged"
}

/**
 * The outcome of CategorySyncer.updateCategoryRecords: its counts, the local id of every remote
 * id, and the entities that were sent to insert.
 */
class QueryResult(
    @JvmField val stats: SyncStats,
    @JvmField val remoteIdMap: Map<String, Long>,
    @JvmField val inserted: List<CategoryEntity>,
)

/** What CategorySyncer.syncCategories returns: local category id by remote id, and the remote ids the panel listed. */
class CategorySyncResult(@JvmField val remoteIdMap: Map<String, Long>, @JvmField val remoteIds: Set<String>)

/** How many stored rows a removal would have touched, and what share (in percent) of them. */
class RemovalRatio(@JvmField val existingCount: Int, @JvmField val percentage: Int)

/** A warning of a sync run about [contentType] (e.g. "live categories"); [details] says why. */
class ScanProgress(@JvmField val contentType: String, @JvmField val details: RemovalRatio? = null)

/*
 * A sync run's PlaybackStats as CategorySyncer reads it (SourceSyncCoroutine builds it with
 * ended = forced): its counts by name, whether the run was forced, and its warnings.
 */

/** The run's counts by name ("categoriesAdded", "categoriesRemoved", ...): the stats' count map. */
@Suppress("UNCHECKED_CAST")
val PlaybackStats.counters: MutableMap<String, Int>
    get() = countersB as MutableMap<String, Int>

/** Whether the user forced this run; a forced run skips the removal guard. */
val PlaybackStats.isForced: Boolean
    get() = ended

/** Adds [warning] to the run's report (collectEntries) as a warning line. */
fun PlaybackStats.addWarning(warning: ScanProgress) {
    val ratio = warning.details
    val detail = ratio?.let { "${it.percentage}% of ${it.existingCount} would be removed" }
    addListener(StatItem(warning.contentType, "removal skipped", detail, 1))
}

/**
 * How one table (channels, movies or series) is synced: how an item of type [T] gives its remote
 * id, remote category id, name and image, how it becomes a row [E], and the table's queries. The
 * history steps are null for tables without watch history.
 */
class FlowCollector2<T, E>(
    val remoteIdOf: (T) -> String,
    val categoryOf: (T) -> Long?,
    val nameOf: (T) -> String,
    val imageOf: (T) -> String?,
    val toEntity: (T, Long?, Long?) -> E,
    val getRemoteIds: suspend (Long) -> List<String>,
    val insertAll: suspend (List<E>) -> Any?,
    val updateAll: suspend (List<E>) -> Any?,
    val deleteByRemoteIds: suspend (Long, List<String>) -> Any?,
    val getByRemoteIds: suspend (Long, List<String>) -> List<E>,
    val deleteHistoryByRemoteIds: (suspend (Long, List<String>) -> Any?)?,
    val getIdsByRemoteIds: (suspend (Long, List<String>) -> List<Long>)?,
    val getIdMap: suspend (Long) -> Map<String, Long>,
    val countBySource: suspend (Long) -> Int,
    val deleteBySource: suspend (Long) -> Any?,
)

/** A remote item that knows the source it was fetched for. */
interface SourceItem {
    val sourceId: Long
}

/**
 * Runs a [FlowCollector2] over fetched items: items are matched to stored rows by remote id (the
 * first of repeated remote ids wins); new ones are inserted, changed ones updated, in batches of
 * 500. Removal of rows the panel no longer lists is CategorySyncer's (with its ratio guard).
 */
class BufferPool {

    suspend fun <T, E> syncItems(items: List<T>, categoryIdMap: Map<String, Long>, spec: FlowCollector2<T, E>): SyncStats {
        val first = items.firstOrNull() ?: return SyncStats(0, 0, 0)
        val sourceId = (first as SourceItem).sourceId
        val storedIds = spec.getIdMap(sourceId)
        val seen = HashSet<String>()
        var inserted = 0
        var updated = 0
        var unchanged = 0
        items.filter { seen.add(spec.remoteIdOf(it)) }.chunked(BATCH).forEach { batch ->
            val known = batch.map { spec.remoteIdOf(it) }.filter { storedIds.containsKey(it) }
            val stored = if (known.isEmpty()) emptyList() else spec.getByRemoteIds(sourceId, known)
            val toInsert = ArrayList<E>()
            val toUpdate = ArrayList<E>()
            for (item in batch) {
                val categoryId = spec.categoryOf(item)?.let { categoryIdMap[it.toString()] }
                val id = storedIds[spec.remoteIdOf(item)]
                val entity = spec.toEntity(item, id, categoryId)
                when {
                    id == null -> toInsert.add(entity)
                    entity in stored -> unchanged++
                    else -> toUpdate.add(entity)
                }
            }
            if (toInsert.isNotEmpty()) spec.insertAll(toInsert)
            if (toUpdate.isNotEmpty()) spec.updateAll(toUpdate)
            inserted += toInsert.size
            updated += toUpdate.size
        }
        return SyncStats(inserted, updated, unchanged)
    }

    companion object {
        const val BATCH = 500
    }
}

/** The spec of a table with nothing to sync: no preset categories and no items. */
class EmptySpec {
    val categories: Map<String, Long> get() = emptyMap()
}
