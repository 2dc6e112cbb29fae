/*
 * Builds one ChannelItem per distinct id from two database queries: channel rows, and a list of
 * ids that have programs. Each id gets its longest trimmed channel name, the extra from a row
 * carrying that name, and the first non-empty altName as key. It also records whether the id
 * appears among programs. Missing values fall back to normalized forms of the name or id.
 */
package unnamed

import android.os.SystemClock

class LabelResolver(
    private val theme: ColorTheme,
    private val limit: Short
) {

    suspend fun resolve(): List<ChannelItem> {
        val dao = theme.dao as EpgDao
        SystemClock.elapsedRealtime()
        val channels = DatabaseCalls.performSuspending(
            (dao as EpgDaoImpl).database, true, false, EpgQuery(limit, 0)
        ) as List<ChannelSource>
        val programs = DatabaseCalls.performSuspending(
            (dao as EpgDaoImpl).database, true, false, EpgQuery(limit, 1)
        ) as List<String>
        SystemClock.elapsedRealtime()

        val programIds = programs.toHashSet()

        // Longest trimmed name per channel id.
        val bestNames = HashMap<String, String>(channels.size)
        channels.forEach { channel ->
            val name = channel.name?.trim().orEmpty()
            if (name.isNotEmpty()) {
                val existing = bestNames[channel.id]
                if (existing == null || name.length > existing.length) {
                    bestNames[channel.id] = name
                }
            }
        }

        val cellRenderer: HashMap<String, String> = HashMap<String, String>(channels.size)
        val keyHandler: HashMap<String, String> = HashMap<String, String>(channels.size)

        channels.forEach { channel ->
            val altName = channel.altName
            if (!altName.isNullOrEmpty()) {
                keyHandler.putIfAbsent(channel.id, altName)
            }
            val name = channel.name?.trim().orEmpty()
            // When several rows share the winning name, a later row's non-null extra overwrites an
            // earlier one.
            if (name.isNotEmpty() && name == bestNames[channel.id]) {
                channel.extra?.let { cellRenderer[channel.id] = it }
            }
        }

        // The set keeps insertion order, so channel ids come first in query order. Ids found only
        // among programs follow, and these get a null displayName, an extra of "", and a key from
        // normalizing the id.
        val mutationDispatcher = mutableSetOf<String>().apply {
            channels.forEach { add(it.id) }
            addAll(programs)
        }

        val result = mutationDispatcher.map { id: String ->
            val displayName = bestNames[id]
            ChannelItem(
                id = id,
                displayName = displayName,
                extra = cellRenderer[id] ?: displayName?.let { Normalizer.normalize(it) } ?: "",
                key = keyHandler[id] ?: Normalizer.normalize(id),
                hasProgram = id in programIds
            )
        }

        return result
    }
}
