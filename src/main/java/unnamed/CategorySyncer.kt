/*
 * Keeps a source's stored categories in step with a provider's category list and wires item
 * syncing for live streams, movies and series. syncCategories removes duplicate remote ids and
 * looks up existing rows through fetchInChunks. It then lets updateCategoryRecords split the rows
 * into inserts and updates, and on later syncs passes newly inserted categories on to related
 * sources through refreshCategories. For items, loadAsync starts a category-id map load, and
 * executeBatch awaits it and hands items and one of the three FlowCollector2 specs to the shared
 * defaultSpec. The deletion helpers consult checkRemovalRatio, and the PlaybackStats argument
 * gathers counters and warnings across these calls.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import tv.own.owntv.core.model.MediaType

/**
 * The DAOs passed without val are only captured by the step lambdas below, while the rest stay as
 * properties used by the category methods.
 */
class CategorySyncer(
    val sourceApi: CategoryDao,
    liveStreamDao: ChannelDao2,
    movieDao: BatchTaskRunner,
    seriesDao: SeriesDao,
    val remoteSource: CacheProvider,
    val store: CatalogRepository,
    val database: AppDatabase,
) {
    /**
     * Binds FlowCollector2 to liveStreamDao by position: field getters, entity conversion, then
     * per-source queries and writes. The two null slots are where the movie and series specs pass
     * their history delete and id lookup, so live streams get neither step.
     */
    val insertSteps = FlowCollector2<LiveStream, ChannelEntity>(
        { it.streamId },
        { it.categoryId },
        { it.name },
        { it.icon },
        { stream, id, categoryId -> stream.toEntity(id, categoryId) },
        { sourceId -> liveStreamDao.getRemoteIds(sourceId) },
        { entities -> liveStreamDao.insertAll(entities) },
        { entities -> liveStreamDao.updateAll(entities) },
        { sourceId, remoteIds -> liveStreamDao.deleteByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> liveStreamDao.getByRemoteIds(sourceId, remoteIds) },
        null,
        null,
        { sourceId -> liveStreamDao.getIdMap(sourceId) },
        { sourceId -> liveStreamDao.countBySource(sourceId) },
        { sourceId -> liveStreamDao.deleteBySource(sourceId) },
    )

    /**
     * Binds FlowCollector2 to movieDao in the same slot order as insertSteps, filling the history
     * delete and id lookup slots and using cover as the image field.
     */
    val deleteSteps = FlowCollector2<XtMovie, MovieEntity>(
        { it.streamId },
        { it.categoryId },
        { it.name },
        { it.cover },
        { movie, id, categoryId -> movie.toEntity(id, categoryId) },
        { sourceId -> movieDao.getRemoteIds(sourceId) },
        { entities -> movieDao.insertAll(entities) },
        { entities -> movieDao.updateAll(entities) },
        { sourceId, remoteIds -> movieDao.deleteByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> movieDao.getByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> movieDao.deleteHistoryByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> movieDao.getIdsByRemoteIds(sourceId, remoteIds) },
        { sourceId -> movieDao.getIdMap(sourceId) },
        { sourceId -> movieDao.countBySource(sourceId) },
        { sourceId -> movieDao.deleteBySource(sourceId) },
    )

    /**
     * Binds FlowCollector2 to seriesDao like the movie spec, but keyed by seriesId instead of
     * streamId.
     */
    val updateSteps = FlowCollector2<XtSeries, SeriesEntity>(
        { it.seriesId },
        { it.categoryId },
        { it.name },
        { it.cover },
        { series, id, categoryId -> series.toEntity(id, categoryId) },
        { sourceId -> seriesDao.getRemoteIds(sourceId) },
        { entities -> seriesDao.insertAll(entities) },
        { entities -> seriesDao.updateAll(entities) },
        { sourceId, remoteIds -> seriesDao.deleteByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> seriesDao.getByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> seriesDao.deleteHistoryByRemoteIds(sourceId, remoteIds) },
        { sourceId, remoteIds -> seriesDao.getIdsByRemoteIds(sourceId, remoteIds) },
        { sourceId -> seriesDao.getIdMap(sourceId) },
        { sourceId -> seriesDao.countBySource(sourceId) },
        { sourceId -> seriesDao.deleteBySource(sourceId) },
    )

    /**
     * Does nothing when fetchSources returns no related sources for sourceId.
     */
    suspend fun refreshCategories(
        sourceId: Long,
        type: MediaType,
        categories: List<CategoryEntity>
    ) {
        val affectedSources = remoteSource.fetchSources(sourceId)
        if (affectedSources.isEmpty()) return

        // Keys in the form "sourceId:remoteId", falling back to the name
        val allChannels = ArrayList<String>(categories.size)
        // Builds one key per category from its own sourceId, e.g. sourceId 7 with remoteId "12"
        // gives "7:12", and with a null remoteId and name "News" gives "7:News".
        categories.forEach { category ->
            val name = category.remoteId ?: category.name
            allChannels.add("${category.sourceId}:$name")
        }

        // Propagate category changes to the related sources that are enabled
        for (affectedSourceId in affectedSources) {
            // Takes only the first value of the source's flow, so a source is updated only if that
            // value is true at this moment.
            if (database.getSourceFlow(affectedSourceId).first()) {
                // Every enabled related source gets the same key list for this media type, passed
                // to withCategoryKeys with the flag true.
                store.upsertCategories(affectedSourceId, type) { settings ->
                    settings.withCategoryKeys(allChannels, true)
                }
            }
        }
    }

    /**
     * Returns the remote-id to local-id map and the set of remote ids seen in this sync, which
     * callers can use to map items and to decide what to remove.
     */
    suspend fun syncCategories(
        config: SourceEntity,
        type: MediaType,
        remoteCategories: List<ScoredCandidate>,
        session: PlaybackStats
    ): CategorySyncResult {
        // Taken with the other elapsedRealtime reads below, this does not change the result.
        val syncStart = SystemClock.elapsedRealtime()
        // A null lastSyncAt means this is the first sync. Related sources are then left
        // untouched even if categories are inserted.
        val isFirstSync = config.lastSyncAt == null

        // Drop duplicate remote ids, keeping the first occurrence
        val seenCategories = HashSet<String>()
        // Keeping the first occurrence means ids ["a","b","a"] become ["a","b"], so the order
        // values assigned below are 0 and 1.
        val uniqueRemote = ArrayList<ScoredCandidate>()
        remoteCategories.forEach { category ->
            if (seenCategories.add(category.remoteId)) {
                uniqueRemote.add(category)
            }
        }

        val categoryIds = uniqueRemote.map { it.remoteId }

        // One map of existing rows serves both here, to reuse their ids, and in
        // updateCategoryRecords, to tell inserts from updates.
        val existingCategories = fetchInChunks(
            config.id,
            type,
            categoryIds
        )

        val categories = ArrayList<CategoryEntity>(uniqueRemote.size)
        // A new category gets id 0, and an existing one keeps its id, so an unchanged row compares
        // equal to its stored copy and is skipped as unchanged.
        uniqueRemote.forEachIndexed { order, category ->
            val existing = existingCategories[category.remoteId]
            categories.add(CategoryEntity(
                existing?.id ?: 0L,  // Only set id if category exists
                config.id,
                type,
                category.name,
                category.remoteId,
                order  // Store provider order
            ))
        }

        val categoryChangeSummary = SystemClock.elapsedRealtime()

        // Counts for updates and unchanged rows stay in the returned SyncStats, and only the
        // inserted list and id map are used here.
        val categoryResult = updateCategoryRecords(config.id, type, categories, existingCategories)
        SystemClock.elapsedRealtime()
        // Related sources only need an update if categories were added after the first sync
        if (!isFirstSync && categoryResult.inserted.isNotEmpty()) {
            session.counters.merge("categoriesAdded", categoryResult.inserted.size, Int::plus)
            // The inserted entities passed on are the ones built above, so their keys use
            // config.id and the remote id.
            refreshCategories(config.id, type, categoryResult.inserted)
        }

        val userCategoryIds = HashSet<String>()
        uniqueRemote.forEach { userCategoryIds.add(it.remoteId) }

        // userCategoryIds holds the same ids as categoryIds, just as a set.
        val result = CategorySyncResult(categoryResult.remoteIdMap, userCategoryIds)
        val userCategoryExtraction = SystemClock.elapsedRealtime()
        return result
    }

    /**
     * Suspends until the category map is ready, so a load started earlier with loadAsync can run
     * while the caller does other work.
     */
    suspend fun <T, E> executeBatch(
        channels: List<T>,
        categoryMapping: Deferred<Map<String, Long>>,
        scope: FlowCollector2<T, E>
    ): SyncStats {
        val categoryIdMap = categoryMapping.await()
        return defaultSpec.syncItems(channels, categoryIdMap, scope)
    }

    /**
     * Starts loader(sourceId) at once in the given scope, and the result is read later by awaiting
     * the Deferred.
     */
    fun loadAsync(
        scope: CoroutineScope,
        label: String,
        sourceId: Long,
        loader: suspend (Long) -> Map<String, Long>
    ): Deferred<Map<String, Long>> {
        return scope.async { loader(sourceId) }
    }

    /**
     * Inserts every item as a new row without checking existing ones, and reports only the number
     * inserted.
     */
    suspend fun <T, E> insertItems(items: List<T>, spec: FlowCollector2<T, E>): SyncStats {
        // Passes null as the id and the item's own category value, so no category-id map is
        // applied here.
        val entities = items.map { spec.toEntity(it, null, spec.categoryOf(it)) }
        spec.insertAll(entities)
        return SyncStats(entities.size)
    }

    suspend fun fetchInChunks(
        sourceId: Long,
        mediaType: MediaType,
        categoryIds: List<String>
    ): Map<String, CategoryEntity> {
        // Look up at most 500 ids per query
        val chunks = categoryIds.distinct().chunked(500)

        val allResults = ArrayList<CategoryEntity>()

        // One query per chunk of at most 500 distinct ids, so 1200 ids take three queries of 500,
        // 500 and 200.
        for (chunk in chunks) {
            val chunkResults = sourceApi.getByRemoteIds(sourceId, mediaType, chunk)
            allResults.addAll(chunkResults)
        }

        // Rows without a remoteId are dropped, and if two rows share a remoteId the later one wins
        // in toMap.
        return allResults.mapNotNull { category ->
            category.remoteId?.let { it to category }
        }.toMap()
    }

    /**
     * Splits categories into inserts, updates and unchanged rows and returns the
     * local id of every remote id.
     */
    suspend fun updateCategoryRecords(
        sourceId: Long,
        mediaType: MediaType,
        categories: ArrayList<CategoryEntity>,
        existingCategories: Map<String, CategoryEntity>
    ): QueryResult {
        // A category whose remoteId is null, or has no existing row, is treated as an insert.
        val categoriesToInsert = ArrayList<CategoryEntity>()
        val categoriesToUpdate = ArrayList<CategoryEntity>()
        val syncedCategoryIds = Counter()
        val categoryIdMap = HashMap<String, Long>()

        // Single pass through categories for comparison
        categories.forEach { category ->
            val categoryId = category.remoteId
            val existing = if (categoryId != null) existingCategories[categoryId] else null
            if (existing != null) {
                val existingId = existing.id
                // Both changed and unchanged existing rows map their remote id to the stored id,
                // and only changed ones are written.
                if (category != existing) {
                    categoriesToUpdate.add(category)
                    if (categoryId != null) {
                        categoryIdMap[categoryId] = existingId
                    }
                } else {
                    syncedCategoryIds.count += 1
                    if (categoryId != null) {
                        categoryIdMap[categoryId] = existingId
                    }
                }
            } else {
                categoriesToInsert.add(category)
            }
        }

        if (categoriesToUpdate.isNotEmpty()) {
            sourceApi.updateAll(categoriesToUpdate)
        }

        // With nothing to insert, the map already holds every id and the returned insert list is
        // empty.
        if (categoriesToInsert.isEmpty()) {
            return QueryResult(
                SyncStats(categoriesToInsert.size, categoriesToUpdate.size, syncedCategoryIds.count),
                categoryIdMap,
                categoriesToInsert
            )
        }

        // Returned ids are matched to categoriesToInsert by index, so their order must follow the
        // input list.
        val newCategoryIds = sourceApi.insertAll(categoriesToInsert)
        val missingRemoteIds = ArrayList<String>()
        categoriesToInsert.forEachIndexed { index, category ->
            val remoteId = category.remoteId ?: return@forEachIndexed
            // A missing or non-positive id marks the row for the lookup below instead of putting a
            // bad id in the map.
            val newId = newCategoryIds.getOrNull(index) ?: -1L
            if (newId > 0) {
                categoryIdMap[remoteId] = newId
            } else {
                missingRemoteIds.add(remoteId)
            }
        }

        // Rows whose insert returned no id are looked up again
        if (missingRemoteIds.isNotEmpty()) {
            // Remote ids still not found after this lookup stay absent from the returned map.
            val refreshed = fetchInChunks(sourceId, mediaType, missingRemoteIds)
            refreshed.forEach { (remoteId, category) ->
                categoryIdMap[remoteId] = category.id
            }
        }

        return QueryResult(
            SyncStats(categoriesToInsert.size, categoriesToUpdate.size, syncedCategoryIds.count),
            categoryIdMap,
            categoriesToInsert
        )
    }

    /**
     * Deletes every stored remote id of this source and type that is not in obsoleteIds, in chunks
     * of 500, unless checkRemovalRatio vetoes it.
     */
    suspend fun removeStaleCategories(
        sourceId: Long,
        type: MediaType,
        obsoleteIds: Set<String>,
        remoteType: String,
        q: PlaybackStats
    ) {
        val removeCategoriesStart = SystemClock.elapsedRealtime()
        val existingCategoryIds = sourceApi.getRemoteIds(sourceId, type)
        // With 300 stored ids and 120 in the set, 180 would be deleted, which is 60 percent and so
        // is blocked unless the session is forced.
        val idsToDelete = existingCategoryIds.filter { it !in obsoleteIds }

        // remoteType plus " categories" becomes the content label of the warning recorded when the
        // removal is blocked.
        if (checkRemovalRatio(remoteType + " categories", existingCategoryIds.size, idsToDelete.size, q)) {
            idsToDelete.chunked(500).forEach { chunk ->
                sourceApi.deleteByRemoteIds(sourceId, type, chunk)
            }

            if (idsToDelete.isNotEmpty()) {
                q.counters.merge("categoriesRemoved", idsToDelete.size, Int::plus)
            }

            idsToDelete.size
            SystemClock.elapsedRealtime()
        }
    }

    /**
     * Works like removeStaleCategories with caller-given fetch and delete steps, using sourceId
     * only as the warning label and updating no counter.
     */
    suspend fun removeObsoleteRecords(
        sourceId: String,
        playlistId: Long,
        obsoleteIds: Set<String>,
        s: PlaybackStats,
        getExisting: suspend (Long) -> List<String>,
        deleteByIds: suspend (Long, List<String>) -> Unit
    ) {
        val removeMoviesStart = SystemClock.elapsedRealtime()
        val existingIds = getExisting(playlistId)
        val idsToDelete = existingIds.filter { it !in obsoleteIds }

        // A blocked removal deletes nothing at all, not even part of the list.
        if (checkRemovalRatio(sourceId, existingIds.size, idsToDelete.size, s)) {
            idsToDelete.chunked(500).forEach { chunk ->
                deleteByIds(playlistId, chunk)
            }

            idsToDelete.size
            SystemClock.elapsedRealtime()
        }
    }

    companion object {
        /**
         * One shared instance serves executeBatch for all three item specs.
         */
        val defaultSpec = BufferPool()

        /**
         * Returns false and records a warning when more than half of over 100
         * existing items would be removed, unless the session is forced.
         */
        fun checkRemovalRatio(
            contentType: String,
            existingCount: Int,
            removedCount: Int,
            q: PlaybackStats
        ): Boolean {
            // The check only applies above 100 existing items, so 100 items may all be removed,
            // while 101 items allow at most 50.
            if (!q.isForced) {
                if (existingCount > 100) {
                    if (removedCount > (existingCount * 0.5)) {
                        // Integer division rounds down, so 120 removed of 200 gives 60 and 2 of 3
                        // would give 66.
                        val percentage = (removedCount * 100) / existingCount
                        q.addWarning(ScanProgress(
                            contentType,
                            details = RemovalRatio(existingCount, percentage)
                        ))
                        return false
                    }
                }
            }
            return true
        }

        /**
         * defaults returns this same instance on every read.
         */
        val emptySpec = EmptySpec()

        /** The category defaults a playlist import (PlaylistSyncer) starts from: none preset, the empty spec. */
        val defaults: EmptySpec get() = emptySpec
    }
}
