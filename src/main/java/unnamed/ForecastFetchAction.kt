package unnamed

import android.os.SystemClock
import java.util.HashMap
import java.util.Locale

/**
 * Resolves the current mode for each item from stored forecasts, falling back
 * to recently cached state and forecasts.
 */
internal class ForecastFetchAction(
    private val items: List<ChannelItem>,
    private val cache: ChannelLoader,
    private val settings: LookupSettings,
    private val defaultValue: Int
) {
    /**
     * Looks up the active mode for every item.
     *
     * @return Map of item id to mode.
     */
    suspend fun run(): Map<Long, String?> {
        if (items.isEmpty()) return emptyMap()
        val now = System.currentTimeMillis()

        val allIds = cache.groupStore.getAll().map { it.id }
        val entityIds = cache.cacheSource.getAllIds()
        (entityIds - allIds).distinct()

        // Build provider requests: (channelId, providerKey, offsetMinutes)
        data class ProviderRequest(
            val channelId: Long,
            val pkey: String,
            val offset: Int
        )

        val requests = items.mapNotNull { channel ->
            val o = settings.keyResolver().resolve(channel) ?: channel.defaultKey
            // Keys are trimmed and lowercased with Locale.ROOT so matching does not depend on the
            // device locale. Items with a null or blank key are dropped.
            val pkey = o
                ?.trim()
                ?.lowercase(Locale.ROOT)
                ?.takeIf { it.isNotEmpty() }
                ?: return@mapNotNull null
            val identifier = channel.overrideIdentifier ?: channel.identifier
            // The lookup key is "sourceId:identifier". A missing or non-integer value uses
            // defaultValue. For example, an offset of 30 gives now - 1,800,000 ms.
            val offsetMinutes = settings.offsets["${channel.sourceId}:$identifier"]?.toIntOrNull() ?: defaultValue

            ProviderRequest(channel.id, pkey, offsetMinutes)
        }

        if (requests.isEmpty()) return emptyMap()

        val timerStart = SystemClock.elapsedRealtime()
        var currentBatch = 0

        // Group by offset for batched queries
        val resultByChannel = HashMap<Long, String?>()
        // Requests sharing an offset share one target time, so each distinct time is queried once.
        val providersByOffset = requests.groupBy { it.offset }

        providersByOffset.forEach { (offset, reqs) ->
            val targetTime = if (offset == 0) now else now - offset * 60_000L

            val groupKeys = reqs.map { it.pkey }
            // Keys are deduplicated and split into chunks of at most 400. For example, 950 keys
            // give 3 queries of 400, 400 and 150.
            val batches = groupKeys.toSet().toList().chunked(400)

            val allForecasts = mutableListOf<CacheEntityWrapper>()
            batches.forEach { batch ->
                currentBatch++
                val forecasts = cache.forecastStore.getForecasts(batch, targetTime, targetTime + 1)
                allForecasts.addAll(forecasts)
            }

            val forecastsByProvider = allForecasts.groupBy { it.providerKey }

            // For each request in this group, find the forecast covering the target time
            reqs.forEach { req ->
                val fKey = req.pkey
                val matchingForecasts = forecastsByProvider[fKey] ?: return@forEach

                // Intervals are half-open: a forecast ending exactly at targetTime does not match.
                // The first match wins.
                val validForecast = matchingForecasts.find { entity ->
                    entity.startTime <= targetTime && targetTime < entity.endTime
                }

                if (validForecast != null) {
                    resultByChannel[req.channelId] = validForecast.mode
                }
            }
        }

        // Fallback: use cached state or cached forecasts younger than five minutes
        // for items without a match.
        items.forEach { item ->
            if (!resultByChannel.containsKey(item.id)) {
                val stateMode = cache.stateCache[item.id]
                    ?.takeIf { now - it.timestamp < 300_000L }
                    ?.data
                    ?.current
                    ?.mode
                    ?.takeIf { !it.isBlank() }
                // The state cache is tried before the forecast cache. Entries 300,000 ms or older,
                // or with blank modes, are ignored.
                val mode = stateMode
                    ?: cache.forecastCache[item.id]
                        ?.takeIf { now - it.timestamp < 300_000L }
                        ?.forecasts
                        ?.find { it.startTime <= now && it.endTime > now }
                        ?.mode
                        ?.takeIf { !it.isBlank() }
                if (mode != null) {
                    resultByChannel[item.id] = mode
                }
            }
        }

        // Items with no mode are absent from the map rather than mapped to null.
        return resultByChannel
    }

}
