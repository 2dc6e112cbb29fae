/*
 * Mode 0 syncs the cache store once; any other mode collects the wrapped store observation into a
 * ConnectionCollector bound to the calling scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionCheckCoroutine(
    private val mode: Byte,
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (mode == 0.toByte()) {
            // Sync failures are ignored
            kotlin.runCatching { viewModel.cacheStore.sync() }
        } else {
            FlowUtils.wrap(viewModel.store.observe()).collect(ConnectionCollector(viewModel, scope))
        }
    }
}
