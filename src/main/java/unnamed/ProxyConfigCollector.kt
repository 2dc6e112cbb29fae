package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ChannelRepository's collector (kind 8 of the first commit's CoroutineLambda, launched on the
 * source through ResourceScopedFlow mode 3): each new proxy settings value becomes the
 * repository's state, then its first-value gate is opened.
 */
object ProxyConfigCollector {
    @JvmStatic
    fun launch(source: Flow<*>, repository: ChannelRepository, scope: CoroutineScope): Job =
        source.onEach { channelState ->
            repository.state = channelState as ProxyConfig
            repository.store.invalidate()
        }.launchIn(scope)
}
