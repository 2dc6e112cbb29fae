/*
 * Emits search results into a flow, with mode choosing the input shape. Mode 0 takes a query
 * string, and any other mode takes a pair of SearchIntent and ProfileSources. Both paths wrap
 * either an empty SearchResult or the repository's result in a BufferedFlow and emit all of it.
 */
package unnamed

import tv.own.owntv.core.content.SearchIntent

class SearchSuspendLambda(
    private val mode: Byte,
    private val repository: SearchViewModel,
) {
    suspend fun run(flow: Any?, input: Any?) {
        when (mode.toInt()) {
            0 -> {
                val value = input as String
                // Queries shorter than two characters yield an empty result.
                val results = if (value.length < 2) {
                    val emptyResult = SearchResult(null, null, null, 7)
                    BufferedFlow(emptyResult, 4.toByte())
                } else {
                    val result = repository.resolveStream(value)
                    BufferedFlow(result, 4.toByte())
                }
                FlowEmitter.emitAll(flow, results)
            }
            else -> {
                val scope = input as Pair<*, *>
                val loader = scope.first as SearchIntent?
                val state = scope.second as ProfileSources
                // A null intent yields the empty result; otherwise the lookup uses the profileId
                // taken from the ProfileSources state.
                val results = if (loader == null) {
                    val emptyResult = SearchResult(null, null, null, 7)
                    BufferedFlow(emptyResult, 4.toByte())
                } else {
                    val source = repository.streamResolver
                    val result = source.fetchByIntent(state.profileId, state, loader)
                    BufferedFlow(result, 4.toByte())
                }
                FlowEmitter.emitAll(flow, results)
            }
        }
    }
}
