package unnamed

/**
 * The add-source form's playlist refresh choice as SourceSelectionApplier names it: a sent
 * source's "scope" text is its key (PlaylistRefresh.toKey), read back by PlaylistRefreshParser.
 */
typealias ScopeOption = PlaylistRefresh

/** The refresh choice of a sent source's [text]; an empty or unknown one is PlaylistRefresh.DEFAULT. */
fun parseScope(text: String): ScopeOption = PlaylistRefreshParser.parse(text)
