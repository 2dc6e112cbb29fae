/*
 * Scores how closely a search string resembles channel names or ids, using normalized text,
 * Jaro-Winkler similarity and word overlap. normalize folds input through NFKC, lowercasing and
 * regex cleanup, splits it into words, drops ignored words, turns number words into digits, trims
 * one tail word at each end and memoizes the result in a shared cache. prepareCandidates does that
 * work once per candidate so bestMatch can pick the single best candidate scoring at least 0.74,
 * while scoreCandidates reorders arbitrary items by score and splits large lists across parallel
 * coroutines. similarity is the common scorer behind both paths.
 */
package unnamed

import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

object TextMatcher {
    /**
     * Precomputed forms read by bestMatch; a null text yields an empty normalizedText, which
     * similarity scores as 0.0.
     */
    data class PreparedCandidate2(
        val id: String,
        val text: String?,
        val normalizedText: String,
        val normalizedId: String,
        val tokens: List<String>,
        val idTokens: List<String>,
    )

    /**
     * Shared by every caller of normalize on any thread, so each get and put happens inside
     * synchronized(normalizedCache).
     */
    private val normalizedCache = MatcherCache(512, 0.75f, true, 0)

    private val ignoredTokens = setOf(
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "1080", "", "720", "", "",
        "", "", "", "", ""
    )

    /**
     * Applied to whole words after ignored words are filtered out, so a word equal to a key is
     * replaced by its digit string.
     */
    private val numberWords = mapOf(
        "one" to "1",
        "two" to "2",
        "three" to "3",
        "four" to "4",
        "five" to "5",
        "" to "6",
        "seven" to "7",
        "eight" to "8",
        "nine" to "9",
        "" to "10",
    )

    private val firstCleanupRegex = Regex("")
    private val secondCleanupRegex = Regex("")
    private val thirdCleanupRegex = Regex("")
    private val tokenSplitter = Regex("")
    private val tokenRegex = Regex("")

    /** Добивка слева/справа — убираем хвосты оформления */
    private val tailWords = setOf(
        "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "ee", "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", ""
    )

    // ---- Public models ----
    data class RawCandidate(
        val id: String,
        val text: String?,
    )

    fun bestMatch(
        q: String,
        candidates: List<PreparedCandidate2>,
    ): BestMatch? {
        val normalizedQuery = normalize(q)
        if (normalizedQuery.isEmpty()) return null

        val queryTokens = tokenize(normalizedQuery)
        var best: BestMatch? = null

        for (candidate in candidates) {
            val textScore = similarity(
                left = normalizedQuery,
                right = candidate.normalizedText,
                leftTokens = queryTokens,
                rightTokens = candidate.tokens,
            )
            val idScore = similarity(
                left = normalizedQuery,
                right = candidate.normalizedId,
                leftTokens = queryTokens,
                rightTokens = candidate.idTokens,
            )

            val score = if (textScore >= idScore) textScore else idScore
            // Since similarity caps a score at 0.6 when both token lists are non-empty but differ,
            // a candidate can pass this 0.74 bar only when its token list equals the query's or
            // exactly one of the two lists is empty.
            if (score < 0.74) continue

            // Only a strictly higher score replaces best, so on ties the earlier candidate wins.
            if (best == null || score > best.score) {
                val currentBest = BestMatch(
                    id = candidate.id,
                    text = candidate.text,
                    score = score,
                )
                best = currentBest

                // No score can exceed 1.0, so the scan stops at the first perfect match.
                if (score == 1.0) break
            }
        }

        return best
    }

    /* ---------------- preprocessing ---------------- */
    private fun tokenize(text: String): List<String> {
        return tokenRegex.findAll(text).map { it.value }.toList()
    }

    @JvmStatic
    fun normalize(input: String): String {
        // Cache keyed by the raw input.
        // Thread-safety: the cache isn't thread-safe; we guard with synchronized(normalizedCache).
        synchronized(normalizedCache) {
            (normalizedCache.get(input) as String?)?.let { return it }
        }

        val raw = Normalizer.normalize(input, Normalizer.Form.NFKC)
            .lowercase(Locale.ROOT)
            .replace(firstCleanupRegex, " ")
            .replace(secondCleanupRegex, " ")
            .replace(thirdCleanupRegex, " ")
            .split(tokenSplitter)
            .filter { it.isNotBlank() && it !in ignoredTokens }
            .map { numberWords[it] ?: it }

        val tokens = raw.toMutableList()

        // A word is dropped only if the list has at least two words, the word is a tail word, and
        // some other word contains a letter; e.g. a tail word next to "5" stays because "5" has no
        // letter.
        fun shouldDrop(i: Int): Boolean {
            if (tokens.size <= 1) return false
            if (tokens[i] !in tailWords) return false

            val remaining = tokens.filterIndexed { idx, _ -> idx != i }
            return remaining.any { w -> w.any { c -> c.isLetter() } }
        }

        // слева
        if (shouldDrop(0)) tokens.removeAt(0)
        // справа
        if (tokens.isNotEmpty() && shouldDrop(tokens.lastIndex)) {
            tokens.removeAt(tokens.lastIndex)
        }

        val out = tokens.joinToString(" ").trim()

        // Store in cache.
        synchronized(normalizedCache) {
            normalizedCache.put(input, out)
        }

        return out
    }

    /** Orders candidates by similarity to the query; large lists are scored in parallel chunks. */
    suspend fun <T> scoreCandidates(
        query: String,
        candidates: List<T>,
        epgIdSelector: (T) -> String?,
        nameSelector: (T) -> String,
    ): List<T> {
        val q = normalize(query)
        if (q.isEmpty() || candidates.isEmpty()) return candidates

        if (candidates.size < 400) {
            val scores = candidates.map { bestFieldSimilarity(q, it, epgIdSelector, nameSelector) }
            return mergeByThreshold(candidates, scores)
        }

        val workers = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        // Ceiling division: 1000 candidates on 8 processors give chunks of 125; with one processor
        // workers is forced up to 2, giving chunks of 500.
        val chunk = (candidates.size + workers - 1) / workers

        // awaitAll returns results in chunk order, so the flattened scores stay index-aligned with
        // candidates, which the zip in mergeByThreshold depends on.
        val scores = coroutineScope {
            candidates.chunked(chunk).map { part ->
                async(Dispatchers.Default) {
                    part.map { bestFieldSimilarity(q, it, epgIdSelector, nameSelector) }
                }
            }.awaitAll().flatten()
        }

        return mergeByThreshold(candidates, scores)
    }

    private const val STRONG_SCORE_THRESHOLD = 0.55

    // Strong matches come first, the rest keep their original order.
    private fun <T> mergeByThreshold(
        list: List<T>,
        scores: List<Double>,
    ): List<T> {
        val zipped = list.zip(scores)
        // partition keeps list order within each group and sortedByDescending is stable, so equal
        // strong scores keep their original relative order.
        val (strong, weak) = zipped.partition { (_, s) -> s >= STRONG_SCORE_THRESHOLD }

        return strong.sortedByDescending { it.second }.map { it.first } + weak.map { it.first }
    }

    data class BestMatch(
        val id: String,
        val text: String?,
        val score: Double,
    )

    fun prepareCandidates(candidates: MutableList<RawCandidate>): List<PreparedCandidate2> {
        return candidates.map { candidate ->
            val normalizedText = candidate.text?.let(::normalize).orEmpty()
            val normalizedId = normalize(candidate.id)

            PreparedCandidate2(
                id = candidate.id,
                text = candidate.text,
                normalizedText = normalizedText,
                normalizedId = normalizedId,
                tokens = tokenize(normalizedText),
                idTokens = tokenize(normalizedId),
            )
        }
    }

    /**
     * Returns 1.0 for identical strings; otherwise the larger of Jaro-Winkler and the Dice overlap
     * of the space-separated word sets, capped at 0.6 when both token lists are non-empty but
     * differ and at 0.9 when exactly one is empty.
     */
    private fun similarity(
        left: String,
        right: String,
        leftTokens: List<String>,
        rightTokens: List<String>,
    ): Double {
        if (left.isEmpty() || right.isEmpty()) return 0.0
        if (left == right) return 1.0

        val jaro = jaroWinkler(left, right)
        val counts = left.split(' ').toSet()
        val otherTokens = right.split(' ').toSet()
        val tokenScore =
            if (counts.isEmpty() || otherTokens.isEmpty()) {
                0.0
            } else {
                // For example, the word sets {a, b} and {a, c} share one word, giving 2*1/(2+2) =
                // 0.5.
                val common = counts.count { it in otherTokens }
                (2.0 * common) / (counts.size + otherTokens.size).toDouble()
            }

        val max = maxOf(jaro, tokenScore)
        val hardCap = when {
            leftTokens != rightTokens -> {
                if (leftTokens.isEmpty() || rightTokens.isEmpty()) 0.9 else 0.6
            }

            else -> 1.0
        }
        return max.coerceAtMost(hardCap)
    }

    private fun jaroWinkler(left: String, right: String): Double {
        if (left.isEmpty() || right.isEmpty()) return 0.0

        // Characters match only within this distance of each other; for lengths 6 and 8 it is
        // 8/2-1 = 3.
        val matchDistance = (maxOf(left.length, right.length) / 2) - 1
        val leftMatches = BooleanArray(left.length)
        val rightMatches = BooleanArray(right.length)

        var matches = 0
        for (indexLeft in left.indices) {
            val start = (indexLeft - matchDistance).coerceAtLeast(0)
            val end = (indexLeft + matchDistance + 1).coerceAtMost(right.length)

            for (indexRight in start until end) {
                if (rightMatches[indexRight]) continue
                if (left[indexLeft] != right[indexRight]) continue

                leftMatches[indexLeft] = true
                rightMatches[indexRight] = true
                matches++
                break
            }
        }

        if (matches == 0) return 0.0

        // Matched characters are paired in order on both sides, and each mismatched pair counts as
        // half a transposition.
        var transpositions = 0
        var rightIndex = 0
        for (leftIndex in left.indices) {
            if (!leftMatches[leftIndex]) continue

            while (!rightMatches[rightIndex]) {
                rightIndex++
            }

            if (left[leftIndex] != right[rightIndex]) {
                transpositions++
            }
            rightIndex++
        }

        val correctedTranspositions = transpositions / 2.0
        // For "martha" and "marhta": 6 matches and two mismatched pairs, so 1 transposition,
        // giving (5/6 + 1 + 1)/3 ≈ 0.944; the three-letter common prefix then lifts it to about
        // 0.961.
        val baseScore =
            (
                    (matches - correctedTranspositions) / matches.toDouble() +
                            (matches / right.length.toDouble() +
                                    matches / left.length.toDouble())
                    ) / 3.0

        val prefixLength = commonPrefixLength(left, right, maxPrefix = 4)
        // The Winkler boost uses a scale of 0.1 on at most 4 prefix characters, so the result
        // stays at or below 1.0.
        return baseScore + 0.1 * prefixLength * (1.0 - baseScore)
    }

    private fun commonPrefixLength(left: String, right: String, maxPrefix: Int): Int {
        val upperBound = minOf(maxPrefix, left.length, right.length)
        var index = 0
        while (index < upperBound && left[index] == right[index]) {
            index++
        }
        return index
    }

    /**
     * Each call normalizes both fields of the item and tokenizes the query again, with repeat
     * inputs served from the normalize cache; a null epg id scores 0.0.
     */
    private fun <T> bestFieldSimilarity(
        q: String,
        item: T,
        epgIdSelector: (T) -> String?,
        nameSelector: (T) -> String,
    ): Double {
        val liveEpgChannelId = epgIdSelector(item)

        val epgScore = if (liveEpgChannelId != null) {
            val normalizedEpgId = normalize(liveEpgChannelId)
            val tokensQuery = tokenize(q)
            val tokensEpgId = tokenize(normalizedEpgId)
            similarity(q, normalizedEpgId, tokensQuery, tokensEpgId)
        } else {
            0.0
        }

        val normalizedName = normalize(nameSelector(item))
        val tokensQuery = tokenize(q)
        val tokensName = tokenize(normalizedName)
        val nameScore = similarity(q, normalizedName, tokensQuery, tokensName)
        return maxOf(epgScore, nameScore)
    }
}
