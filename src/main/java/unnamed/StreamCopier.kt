/*
 * Feeds an input stream to the shared StreamParser, wrapped in a TeeInputStream together with the
 * file output, along with a CacheEntryInsertion over the map and maximum age and a
 * MediaItemCollector built from the rest of the constructor's values. The parsing and the handling
 * of the items happen inside those collaborators; this class only assembles them.
 */
package unnamed

import java.io.FileOutputStream
import java.io.InputStream

class StreamCopier(
    private val output: FileOutputStream,
    private val keys: Set<*>,
    private val map: LinkedHashMap<*, *>,
    private val maxAgeMillis: Long,
    private val localOnly: Long,
    private val timestamp: Long,
    private val seen: HashSet<*>,
    private val positionCache: PositionCache,
    private val items: ArrayList<*>,
    private val filter: a95,
    private val parentId: a95,
    private val source: a95,
    private val rawName: a95,
    private val start: Int,
    private val end: a95,
    private val title: suspend (Any?) -> Unit,
    private val cache: WatchProgressEntity,
    private val state: b95,
) {

    /**
     * The key set goes both into the collector and directly to the parser.
     */
    suspend fun copy(stream: InputStream) {
        StreamParser.instance.parse(
            TeeInputStream(stream, output),
            CacheEntryInsertion(map, maxAgeMillis, null),
            MediaItemCollector(
                localOnly,
                timestamp,
                keys,
                seen,
                maxAgeMillis,
                positionCache,
                items,
                filter,
                parentId,
                source,
                rawName,
                start,
                end,
                title,
                cache,
                state,
                null
            ),
            keys,
        )
    }
}
