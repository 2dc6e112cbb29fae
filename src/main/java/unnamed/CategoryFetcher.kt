/*
 * Fetches one kind of category list from the remote source for the given request and passes the
 * results to the collector: variant 0 asks for live categories, 1 for VOD categories, and any
 * other value for series categories.
 */
package unnamed

class CategoryFetcher(
    private val service: ContentSynchronizer,
    private val request: SourceEntity,
    private val variant: Byte,
) : suspend (suspend (Any?) -> Unit) -> Any? {

    override suspend fun invoke(collector: suspend (Any?) -> Unit): Any? =
        when (variant.toInt()) {
            0 -> service.remoteSource.fetch(request, "get_live_categories", collector)
            1 -> service.remoteSource.fetch(request, "get_vod_categories", collector)
            else -> service.remoteSource.fetch(request, "get_series_categories", collector)
        }
}
