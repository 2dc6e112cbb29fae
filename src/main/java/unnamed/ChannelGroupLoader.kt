package unnamed

/**
 * Keeps the state flows of the program cache and the app database alive in this
 * view model's scope, and computes counts and tag pairs for the active source.
 */
class ProgramGuide(
    val programCache: ProgramCache,
    val epgCacheManager: EpgCacheManager,
    val programDatabase: ProgramDatabase,
    val appDatabase: AppDatabase,
    val suspendLoopHelper: SuspendLoopHelper,
    val scheduleCounter: ScheduleCounter,
    val scheduleDao: BarGroupItem,
) : cl7() {

    /**
     * Holds an empty list until the cache first emits; collection lasts as long as this view
     * model's scope.
     */
    val cachedItems = CursorColumns.toStateFlow(
        programCache.items,
        CoroutineScopes.scopeOf(this),
        Unit2.defaultStart(),
        emptyList(),
    )

    val databaseEntries = CursorColumns.toStateFlow(
        appDatabase.entries(),
        CoroutineScopes.scopeOf(this),
        Unit2.defaultStart(),
        DefaultValues.EMPTY,
    )

    val sourceMappings = CursorColumns.toStateFlow(
        appDatabase.mappings(),
        CoroutineScopes.scopeOf(this),
        Unit2.defaultStart(),
        Collections2.EMPTY,
    )

    /**
     * Writers update this state, and observers read it through the read-only refreshingSourceIds.
     */
    val refreshingSourceIdsState = FlowHelpers.mutableState(Collections2.EMPTY)
    val refreshingSourceIds = CursorColumns.readOnly(refreshingSourceIdsState)

    /**
     * Returns the two counts for [id] and the scheduled count over the items of the
     * active source; the last one is 0 when there is no active source or it has no items.
     */
    suspend fun computeCounts(id: Long): Triple<Int, Int, Int> {
        // Both casts throw ClassCastException if the helper is not a DefaultSuspendLoopHelper.
        val movieCount = (suspendLoopHelper as DefaultSuspendLoopHelper).movieCount(listOf(id))
        val seriesCount = (suspendLoopHelper as DefaultSuspendLoopHelper).seriesCount(listOf(id))

        val sourceId = FlowHelpers.awaitFirst(appDatabase.activeSourceId())
        // A negative active source id means no source is active, so no items are loaded and the
        // scheduled count stays 0.
        val itemIds = if (sourceId < 0L) {
            emptyList()
        } else {
            FlowHelpers.awaitFirst(programDatabase.itemsForSource(sourceId)).map { it.id }
        }

        // The counter is only called with a non-empty id list, so a source with no items yields 0.
        val scheduledCount = if (itemIds.isEmpty()) {
            0
        } else {
            (scheduleCounter as DefaultScheduleCounter).scheduledCount(itemIds)
        }
        return Triple(movieCount, seriesCount, scheduledCount)
    }

    /**
     * Pairs every item of the active source with each of its cached tags.
     */
    suspend fun buildTagPairs(): List<PlaylistEpg> {
        val sourceId = FlowHelpers.awaitFirst(appDatabase.activeSourceId())
        if (sourceId < 0L) {
            return emptyList()
        }
        // An item with n cached tags gives n pairs, and an item with no tags adds nothing.
        return FlowHelpers.awaitFirst(programDatabase.itemsForSource(sourceId)).flatMap { item ->
            CollectionConversions.toIterable(epgCacheManager.tagsFor(item)).map { tag ->
                PlaylistEpg(item.key, tag)
            }
        }
    }
}
