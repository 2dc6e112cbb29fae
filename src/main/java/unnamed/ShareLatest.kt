package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Shares [upstream] in [scope] while anyone collects it, replaying the latest value to a new
 * collector (the view models' list flows: a screen that comes back gets the last list at once,
 * without the placeholder a state flow would need before the first list is built).
 */
fun <T> shareLatest(upstream: Flow<T>, scope: CoroutineScope): SharedFlow<T> =
    upstream.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
