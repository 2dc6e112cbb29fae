/*
 * Returns a channel's EPG programmes from the repository's per-channel cache while the entry is
 * under 300,000 ms old, and otherwise fetches, converts, sorts and re-caches them with the current
 * time.
 */
package unnamed

import java.util.Locale

/**
 * Guía EPG de un canal, con una caché por canal válida durante 5 minutos.
 */
class CachedEpgFetcher(
    private val repository: ContentRepository,
    private val channel: ChannelEntity,
    private val customizations: SectionCustomizations,
    private val defaultLimit: Int,
) {
    suspend fun fetch(): List<EpgProgrammeEntity> {
        val now = System.currentTimeMillis()
        val cached = repository.epgCache[channel.id]
        // An entry 299,999 ms old is served, but one exactly 300,000 ms old triggers a refetch.
        if (cached != null && now - cached.timestamp < 300_000L) {
            return cached.programmes
        }

        val channelKey = "${channel.sourceId}:${channel.originalName ?: channel.name}"
        // A missing or non-numeric per-channel limit falls back to defaultLimit.
        val count = customizations.epgLimits[channelKey]?.toIntOrNull() ?: defaultLimit
        // The override or tvgId is trimmed and lowercased, and a blank result falls back to
        // channel.epgKey.
        val epgId = (customizations.epgOverrides().epgIdFor(channel) ?: channel.tvgId)
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }
            ?: channel.epgKey

        // A null fetch becomes an empty list, which is still cached for the full window.
        val fetched = (repository.fetchEpg(channel, count) ?: emptyList()).map { programme ->
            EpgProgrammeEntity(
                -programme.id,
                channel.sourceId,
                epgId,
                programme.id,
                programme.start,
                programme.title,
                programme.description,
            )
        }.sortedBy { it.startTime }

        repository.epgCache[channel.id] = CacheEntry2(now, fetched)
        return fetched
    }
}
