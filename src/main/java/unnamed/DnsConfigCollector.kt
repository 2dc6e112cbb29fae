package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * DnsResolver's collector (kind 1 of the first commit's CoroutineLambda, launched on the settings
 * flow through ResourceScopedFlow mode 3): each new DNS settings value becomes the resolver's
 * config, then its first-value gate is opened. The config is stored before the gate opens, so
 * lookups waiting on the gate see the new config.
 */
object DnsConfigCollector {
    @JvmStatic
    fun launch(source: Flow<*>, resolver: DnsResolver, scope: CoroutineScope): Job =
        source.onEach { uiState ->
            resolver.resolverConfig = uiState as DnsUiState
            resolver.cache.invalidate()
        }.launchIn(scope)
}
