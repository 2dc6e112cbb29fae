/*
 * Drops channel entries that already have a stored host preference, an override or an excluded EPG
 * id, then scores each remaining name against the prepared request names. Results stay in
 * candidate order, so each entry lines up with its match. Scores of at least 0.92 whose canonical
 * id is flagged true become automatic key pairs. Every other scored match becomes a suggestion,
 * and entries with no match are dropped.
 */
package unnamed

import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CandidateFilterCoroutine(
    private val requests: List<ItemState>,
    private val entries: List<ChannelEntity>,
    private val flags: Map<String, Boolean>,
    private val fetcher: Converter,
    private val store: LookupSettings,
    private val excludedNames: HashSet<String>,
    private val ownerId: Long
) {

    suspend fun run(): AutoMatchOutcome {
        val requestNames = requests.map { MatchInput(it.id, it.name) }
        val prepared = TextMatcher.prepareCandidates(requestNames)

        val candidates = entries.filter { entry ->
            val key = "${entry.sourceId}:${entry.remoteId ?: entry.name}"
            if (store.hostsPreference.containsKey(key)) return@filter false
            if (store.overrides().find(entry) != null) return@filter false
            // The id is trimmed and lowercased with Locale.ROOT before lookup, so a null or blank
            // id never excludes an entry.
            val epgId = entry.epgChannelId?.trim()?.lowercase(Locale.ROOT)
            if (!epgId.isNullOrEmpty() && excludedNames.contains(epgId)) return@filter false
            true
        }
        val candidateNames = candidates.map { it.name }

        val matches = if (candidateNames.isNotEmpty() && prepared.isNotEmpty()) {
            if (candidateNames.size < 400) {
                candidateNames.map { TextMatcher.bestMatch(it, prepared) }
            } else {
                // Large inputs are split into one chunk per worker and matched in parallel
                val workers = Math.max(2, Runtime.getRuntime().availableProcessors())
                // Ceiling division keeps the chunk count at or below workers: 1001 names on 8
                // workers gives size 126 and 8 chunks.
                val chunkSize = (candidateNames.size + workers - 1) / workers
                coroutineScope {
                    candidateNames.chunked(chunkSize).map { chunk ->
                        async(Dispatchers.Default) {
                            chunk.map { TextMatcher.bestMatch(it, prepared) }
                        }
                    }.awaitAll().flatten()
                }
            }
        } else {
            // Nothing to match against: every candidate gets no match
            List(candidateNames.size) { null }
        }

        val keys = ArrayList<Pair<String, String>>()
        val suggestions = ArrayList<AutoMatchSuggestion>()
        var unmatchedCount = 0
        for ((entry, scored) in candidates.zip(matches)) {
            // A candidate with no match produces neither an automatic match nor a suggestion.
            scored ?: continue
            val canonical = scored.canonicalId
            val isHd = flags[canonical] == true
            val strongMatch = scored.score >= 0.92
            if (strongMatch && isHd) {
                val key = "${entry.sourceId}:${entry.remoteId ?: entry.name}"
                keys.add(Pair(key, canonical))
            } else if (strongMatch) {
                suggestions.add(AutoMatchSuggestion(entry, canonical, scored.matchedName, scored.score, false))
                unmatchedCount++
            } else {
                suggestions.add(
                    AutoMatchSuggestion(entry, canonical, scored.matchedName, scored.score, isHd)
                )
            }
        }

        // Highest score first, with ties ordered by entry name.
        val sortedSuggestions = suggestions.sortedWith(
            compareByDescending<AutoMatchSuggestion> { it.score }
                .thenBy { it.entry.name }
        )

        return AutoMatchOutcome(
            autoMatches = keys,
            suggestions = sortedSuggestions,
            hasStrongNameCandidates = true,
            unmatchedStrong = unmatchedCount
        )
    }
}
