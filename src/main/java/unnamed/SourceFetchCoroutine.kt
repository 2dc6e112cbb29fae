/*
 * Runs one channel request, whose kind is picked from variant, through the remote source's retry
 * wrapper and returns its result.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun SourceFetchCoroutine(
    variant: Int,
    store: ContentApi,
    source: StalkerCredentials,
    name: String,
    index: Int
): Any? {
    // Variants 0..3 select request kinds 0, 1, 3 and 4
    val requestKind = when (variant) {
        0 -> 0
        1 -> 1
        2 -> 3
        else -> 4
    }
    return store.remoteSource.runWithRetry(store.remoteSource, source) { session ->
        val request = ChannelRequestContinuation2(store, source, name, index, null, requestKind.toByte())
        // The current continuation goes to the request, which either returns a value at once or
        // returns the suspension marker and resumes the continuation later.
        suspendCoroutineUninterceptedOrReturn<Any> { request.invoke(session, it) }
    }
}
