/*
 * Maps stream ids to poster image URLs by linking each item's key to a TMDB id through
 * `metadata_match` rows and then reading stored metadata for those ids. `load` first builds match
 * keys from the input, adding a `:kids` suffix unless the active profile is adult. It queries the
 * matches for those keys and turns each one into a `tv:` or `movie:` media key, with an optional
 * provider segment. It then fetches metadata for those media keys and fans each poster URL out to
 * every stream id whose key reached it.
 */
package unnamed

import java.util.LinkedHashMap

class MetadataImageLoader(
    private val owner: CollectOwner,
    private val items: ArrayList<Pair<Long, String>>,
    private val isTv: Boolean
) {

    suspend fun load(): Map<Long, String> {
        val repo = owner.metadataDao as MetadataDaoImpl
        val prefs = owner.settings
        val config = prefs.loadSettings()
        // Nothing is read from profiles or the database when enrichment is off or there are no
        // items.
        if (!config.preferences.getEnrich() || items.isEmpty()) return emptyMap()

        val profileId = prefs.activeProfileId()
        val profile = owner.profiles.findById(profileId)
        // A missing profile counts as non-adult, so its keys get the `:kids` suffix.
        val isAdult = profile?.isAdult == true

        // matchKey -> List<streamId>
        val matchKeysToStreamIds = LinkedHashMap<String, ArrayList<Long>>()
        // Stream ids that share a key collapse into one match key, with ids kept in input order;
        // for example `(1,"a")` and `(2,"a")` for a non-adult profile give `"a:kids" -> [1, 2]`.
        items.forEach { (streamId, key) ->
            val matchKey = if (isAdult) key else "$key:kids"
            matchKeysToStreamIds.getOrPut(matchKey) { ArrayList() }.add(streamId)
        }
        val matchKeys = matchKeysToStreamIds.keys.toList()

        val sql = SqlStrings.buildInClause(
            matchKeys,
            StringBuilder().append("SELECT * FROM metadata_match WHERE localKey IN ("),
            ")"
        )
        val matches = DatabaseCalls.executeSuspending(
            repo.database,
            true,
            false,
            KeysQueryBlock(sql, matchKeys, 6.toByte())
        ) as Iterable<MetadataMatch>
        // Matches without a `tmdbId` are dropped; tmdbId 550 with provider `x` and isTv false
        // gives `movie:x:550`, or `movie:550` when the provider is blank.
        val mediaKeyToMatchKeys = matches.mapNotNull { match ->
            val tmdbId = match.tmdbId?.toInt() ?: return@mapNotNull null
            val localKey = match.localKey
            val mediaKey = if (isTv) {
                val provider = config.provider()
                if (provider.isBlank()) "tv:$tmdbId" else "tv:$provider:$tmdbId"
            } else {
                val provider = config.provider()
                if (provider.isBlank()) "movie:$tmdbId" else "movie:$provider:$tmdbId"
            }
            mediaKey to localKey
        }.groupBy({ it.first }, { it.second })

        val mediaKeyToStreamIds = mediaKeyToMatchKeys.mapValues { (_, localKeys) ->
            localKeys.flatMap { matchKeysToStreamIds[it].orEmpty() }
        }
        // If no match carried a `tmdbId`, the metadata query is skipped.
        if (mediaKeyToStreamIds.isEmpty()) return emptyMap()

        val metadata = repo.findAllByKeys(mediaKeyToStreamIds.keys.toList())
        val avatars = mutableListOf<Pair<Long, String>>()
        metadata.forEach { meta ->
            val avatar = meta.posterPath?.takeIf { it.isNotBlank() }?.let { "https://image.tmdb.org/t/p/w500${it.withLeadingSlash()}" } ?: return@forEach
            val streamIds = mediaKeyToStreamIds[meta.key].orEmpty()
            streamIds.forEach { streamId ->
                avatars.add(streamId to avatar)
            }
        }
        // If a stream id is reached through more than one media key, `toMap` keeps the last URL
        // added.
        return avatars.toMap()
    }
}
