package unnamed

/**
 * Compares URL sets pinned to the two engines with new lists of them.
 */
class UrlSyncHelper {
    /**
     * The URLs of [mpvUrls] not yet in [currentMpv] and those of [exoUrls] not yet in
     * [currentExo], in list order: the pins a sync has to add. Nothing is reported for removal.
     */
    fun computeChanges(
        currentMpv: Set<String>,
        currentExo: Set<String>,
        mpvUrls: List<String>,
        exoUrls: List<String>,
    ): Pair<Set<String>, Set<String>> =
        Pair(
            mpvUrls.filterTo(LinkedHashSet()) { it !in currentMpv },
            exoUrls.filterTo(LinkedHashSet()) { it !in currentExo },
        )
}
