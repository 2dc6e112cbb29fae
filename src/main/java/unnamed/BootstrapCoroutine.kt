/*
 * Runs one loading step on the owner chosen by mode: 0 prefetches through clock, 1 preloads, and
 * any other value calls loader.load.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BootstrapCoroutine(
    val owner: DefaultDispatcherRef,
    val mode: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode.toInt()) {
            0 -> owner.clock.prefetch()
            1 -> owner.clock.preload()
            else -> owner.loader.load()
        }
}
