package unnamed

import java.util.Locale

/** Which categories a search leaves out for a profile (SearchRepository.mergeItems). */
object CategoryFilter {
    // Words of a category name that mark adult content, matched as whole words.
    private val ADULT_WORDS = setOf("adult", "adults", "xxx", "18+", "porn", "erotic")

    /**
     * The ids of those of [categories] the profile does not see: each hidden by the user (its
     * "sourceId:name" key is in [hidden], the key the customizations store) and, for a
     * [restricted] (kids) profile, each whose name marks adult content.
     */
    @JvmStatic
    fun excludedIds(categories: List<CategoryEntity>, hidden: Set<*>, restricted: Boolean): Set<Long> {
        val excluded = HashSet<Long>()
        for (category in categories) {
            if ("${category.sourceId}:${category.name}" in hidden || (restricted && isAdult(category.name))) {
                excluded.add(category.id)
            }
        }
        return excluded
    }

    /** Whether [name] holds one of the adult words, e.g. "XXX | Adults" or "18+ Movies". */
    @JvmStatic
    fun isAdult(name: String): Boolean =
        name.lowercase(Locale.ROOT).split(Regex("[^a-z0-9+]+")).any { it in ADULT_WORDS }
}
