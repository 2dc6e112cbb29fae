package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.metadata.MetadataType

/** Loads the first page of metadata for movies (kind 0) or TV (any other kind). */
class MetadataFetcher(
    private val owner: TrendingJvmSyncer,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any nonzero kind, including negative values, selects TV.
        val type = if (kind.toInt() == 0) MetadataType.MOVIE else MetadataType.TV
        return owner.metadataSource.fetchPage(type, 1)
    }
}
