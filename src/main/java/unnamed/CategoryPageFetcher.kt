/*
 * Fetches every page of category listings in turn and passes each item on, tagged with its
 * category's database id and a sort position. PageFlow, built over the dispatcher, supplies the
 * page tasks, and repository.retryOnFailure runs each fetch. Failed pages are counted in
 * errorCount and skipped. Successful ones are counted in successCount, and then their items are
 * emitted through flowScope.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive

class CategoryPageFetcher(
    private val dispatcher: ContentChangeListener,
    private val scope: CoroutineContext,
    private val repository: ContentApi,
    private val prefix: String,
    private val errorCount: AtomicInteger,
    private val successCount: AtomicInteger,
    private val cache: ConcurrencyLimiter,
    private val pageListener: FlowCollectorRef,
    private val flowScope: ContentChangeListener
) {

    suspend fun fetchAll() {
        val pageFlow =
            PageFlow(dispatcher)
        while (pageFlow.nextPage()) {
            val task = pageFlow.current()
            val catId = task.catId
            val page = task.page
            val catDbId = task.catDbId
            val sortBase = task.sortBase
            // Checks for cancellation before each page request, so a cancelled sync stops between
            // pages instead of starting another fetch.
            scope.ensureActive()
            val result = try {
                repository.retryOnFailure(
                    operation = "$prefix cat=${catId} page=${page}",
                    fetch = FetchCommand(
                        mode = 2,
                        page = page,
                        currentLabel = null,
                        onResult = cache,
                        listener = pageListener,
                        catId = catId
                    )
                )
            } catch (e: kotlinx.coroutines.CancellationException) {
                // This catch must come before the general one: CancellationException is an
                // Exception, and otherwise it would be counted as an error and swallowed.
                throw e
            } catch (e: Exception) {
                errorCount.incrementAndGet()
                e.message
                // A failed page adds to errorCount and emits nothing, and the loop moves straight
                // on to the next page.
                continue
            }
            successCount.incrementAndGet()
            for ((index, item) in result.items.withIndex()) {
                // Positions continue from the task's sortBase; with a base of 100, three items get
                // 100, 101 and 102.
                val tagged = Triple(item, catDbId, sortBase + index)
                flowScope.emit(tagged)
            }
        }
    }
}
