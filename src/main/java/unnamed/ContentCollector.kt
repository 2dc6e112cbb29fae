/*
 * Suspend block that runs one content load for a repository and returns its result as Any?. The
 * load is picked by kind and takes startedAt as its argument.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class ContentCollector(
    val repository: ContentRepository,
    val startedAt: Long,
    val kind: Byte,
) : suspend (LaunchScope) -> Any? {
    // Each kind selects one of the repository loads to run.
    override suspend fun invoke(scope: LaunchScope): Any? {
        val cacheSource = repository.cacheSource
        return when (kind) {
            // Kind 0 queries the cache database directly, then converts the iterable result into
            // an item list.
            0.toByte() -> toItemList(
                querySuspending(
                    (cacheSource as CacheSourceImpl).database,
                    true,
                    false,
                    ChannelFavoritesFlow(startedAt, 6.toByte()),
                ) as Iterable<*>
            )

            // Kind 1 suspends until the clock source emits its first value for startedAt.
            1.toByte() -> repository.clockSource.streamFor(startedAt).firstSuspend()
            // Kind 2 runs EpgLoadTask on the IO dispatcher.
            2.toByte() -> runOnDispatcher(DispatcherSource.io, EpgLoadTask(repository.epgParser, startedAt, null))
            // Kind 3 observes the channels and favorites tables and returns only the first
            // emission.
            3.toByte() -> observeTables(
                (repository.channelDao as ChannelDaoImpl).database,
                false,
                arrayOf("channels", "favorites"),
                ChannelFavoritesFlow(startedAt, 1.toByte()),
            ).firstSuspend()

            // Kinds 4 to 6 differ only in MediaType, e.g. kind 5 loads MOVIE items.
            4.toByte() -> toItemList(Objects2.loadByType(repository.clockSource, cacheSource, startedAt, MediaType.LIVE) as Iterable<*>)
            5.toByte() -> toItemList(Objects2.loadByType(repository.clockSource, cacheSource, startedAt, MediaType.MOVIE) as Iterable<*>)
            6.toByte() -> toItemList(Objects2.loadByType(repository.clockSource, cacheSource, startedAt, MediaType.SERIES) as Iterable<*>)
            else -> runInScope(SeriesLoadContinuation(repository, startedAt, null))
        }
    }
}
