/*
 * Builds a map with every requested channel id. Loaded values are kept, and any id without a value
 * maps to an empty string. If the load fails, no values are loaded, so every id maps to an empty
 * string.
 */
package unnamed

class MissingKeysSuspend(
    private val receiver: ChannelsViewModel,
    private val requestedKeys: ArrayList<ChannelEntity>,
) {
    suspend fun run() {
        val regionCacheDir: Map<Long, String> = kotlin.runCatching { receiver.loadCategoryChannels(requestedKeys) }.getOrDefault(emptyMap())
        val missingIds: List<ChannelEntity> = requestedKeys.filter { entries -> entries.id !in regionCacheDir }
        val seeds: Map<Long, String> = missingIds.associate { entries -> entries.id to "" }
        // The seed keys are exactly the ids the loaded map lacks, so no loaded value is
        // overwritten.
        val childIds: Map<Long, String> = regionCacheDir.plus(seeds)
        receiver.updateCachedPrograms(LinkedHashMap(childIds))
    }
}
