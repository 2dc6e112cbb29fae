/*
 * Loads paged program lists for one source and media type and stores the mapped programs. invoke
 * reads the pending per-category states from the DAO and hands them to a local queue loop. Before
 * taking each category, the loop moves the currently selected one to the front. It then fetches up
 * to eight pages at a time in parallel and records the next page after each batch, so an
 * interrupted run can resume. After a complete pass, categories with fewer stored programs than
 * expected are reset and run again, and the counters are returned with the stored item count.
 */
package unnamed

import android.os.SystemClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.ensureActive
import tv.own.owntv.core.model.MediaType

/**
 * Loads program lists for categories with pagination.
 */
class ProgramListLoader(
    private val request: ContentApi,
    private val range: SourceEntity,
    private val type: MediaType,
    private val channelId: String,
    private val paging: SyncLogger,
    private val scope: FlowCollector2<*, *>,
    private val pageFetcher: BackfillGate,
    private val suffix: String,
    private val prefix: String,
    private val dispatcherA: PageLoader,
    private val dispatcherB: ItemMapper,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): ProgramListResult {
        val countsProvider = scope.countsProvider
        val dao = request.programDao

        val pendingEntities = dao.getPendingStates(range.id, type)
        // With no pending categories, a default-constructed result is returned and nothing is
        // timed or counted.
        if (pendingEntities.isEmpty()) {
            return ProgramListResult()
        }
        val startTime = SystemClock.elapsedRealtime()

        var totalEpgCounter = 0
        var totalProgramsCounter = 0
        var totalChannelsProcessedCounter = 0

        // Returns false when stopped before all entities were processed.
        suspend fun buildPrograms(channelEntities: List<CatalogBackfillEntity>): Boolean {
            val queue = ArrayDeque(channelEntities)
            while (queue.isNotEmpty()) {
                // The currently selected category is loaded first
                val selectedCategory = request.selection.state.value
                    ?.takeIf { it.sourceId == range.id && it.type == type }
                    ?.categoryId
                // If the selected category is not already first, its first match is moved to the
                // front. An index of -1 (not queued) or 0 leaves the order unchanged.
                if (selectedCategory != null && queue.isNotEmpty() && queue[0].categoryId != selectedCategory) {
                    val index = queue.indexOfFirst { it.categoryId == selectedCategory }
                    if (index > 0) {
                        queue.add(0, queue.removeAt(index))
                    }
                }

                val channelEntity = queue.removeFirst()
                var page = channelEntity.nextPage
                while (true) {
                    // nextPage beyond pageCount means every page is stored, for example page 6
                    // with pageCount 5, so the category is marked completed without fetching.
                    if (page > channelEntity.pageCount) {
                        dao.markCompleted(range.id, type, channelEntity.categoryId)
                        break
                    }
                    // Returning false leaves the stored nextPage at its last saved value, so this
                    // category resumes there on a later run.
                    if (pageFetcher.shouldStop()) {
                        return false
                    }
                    coroutineContext.ensureActive()

                    // The exclusive batch end is capped at pageCount + 1. With page 1 and
                    // pageCount 20 the batch is pages 1 to 8. With page 3 and pageCount 5 it is
                    // pages 3 to 5.
                    val lastPage = minOf(page + 8, channelEntity.pageCount + 1)
                    val results = (page until lastPage).map { pageNumber ->
                        coroutineScope.async {
                            request.fetchPage(channelId, channelEntity, pageNumber, paging, dispatcherA)
                        }
                    }.awaitAll()

                    // Pages after the first failed one are discarded
                    val pages = results.takeWhile { it != null }.filterNotNull()
                    // Counts fetched pages, not items.
                    totalEpgCounter += pages.size

                    val programs = pages.flatMapIndexed { pageIndex, result ->
                        val pageNumber = page + pageIndex
                        result.items.mapIndexed { itemIndex, program ->
                            dispatcherB.toEntity(
                                program,
                                channelEntity.remoteId,
                                (pageNumber - 1) * channelEntity.pageSize + channelEntity.indexOffset + itemIndex
                            )
                        }
                    }
                    if (programs.isNotEmpty()) {
                        totalProgramsCounter += request.programStore.write(suffix, prefix, false, true) {
                            request.savePrograms(programs, scope)
                        }
                    }

                    // Advances only past the pages that succeeded. For batch 3 to 5 with page 4
                    // failing, only page 3 is kept and page becomes 4, so page 4 is retried next
                    // time.
                    page += pages.size
                    dao.updateNextPage(page, range.id, type, channelEntity.categoryId)
                    // A short batch means a page failed. The category is counted and abandoned for
                    // this pass, but its state stays pending.
                    if (pages.size < results.size) {
                        totalChannelsProcessedCounter++
                        break
                    }
                }
            }
            return true
        }

        // anyHasMore is true only when the stop gate ended the loop early.
        var anyHasMore = !buildPrograms(pendingEntities)

        if (!anyHasMore) {
            // Reload categories that have fewer stored programs than expected
            val loadedCounts = countsProvider?.invoke(range.id) ?: emptyMap()
            val incompleteEntities = dao.getStates(range.id, type).filter { entity ->
                val remoteId = entity.remoteId
                // Only categories with a remoteId and more than one page are kept. A category
                // missing from the counts map is treated as having zero stored programs.
                remoteId != null && entity.pageCount > 1 &&
                    (loadedCounts[remoteId] ?: 0) < entity.expectedCount
            }
            if (incompleteEntities.isNotEmpty()) {
                for (entity in incompleteEntities) {
                    dao.resetState(range.id, type, entity.categoryId)
                }
                // Each state is copied with the literal 2 and false in place of its own values,
                // after its stored state was reset above.
                val restartedEntities = incompleteEntities.map { entity ->
                    CatalogBackfillEntity(
                        entity.sourceId,
                        entity.type,
                        entity.categoryId,
                        entity.remoteId,
                        entity.expectedCount,
                        entity.pageSize,
                        2,
                        entity.pageCount,
                        entity.indexOffset,
                        false
                    )
                }
                anyHasMore = !buildPrograms(restartedEntities)
            }
        }

        dao.countStates(range.id, type)
        countsProvider?.invoke(range.id)
        // The returned program count comes from the DAO for this source and type, not from the
        // counters.
        val programCount = dao.countItems(range.id, type)

        val elapsedTime = SystemClock.elapsedRealtime() - startTime
        return ProgramListResult(
            anyHasMore,
            totalEpgCounter,
            totalProgramsCounter,
            totalChannelsProcessedCounter,
            programCount
        )
    }
}
