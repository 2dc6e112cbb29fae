/*
 * Collects upstream through a FilteredCollector wrapping the given collector, excluded set and
 * invert flag.
 */
package unnamed

class FilteredFlow(
    val upstream: PagingSource,
    val excluded: Set<Any>,
    val invert: Boolean,
) : Flow3 {
    override suspend fun collect(collector: Continuation2) {
        upstream.collect(FilteredCollector(collector, excluded, invert))
    }
}
