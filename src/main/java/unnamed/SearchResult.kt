package unnamed

/**
 * What a search (SearchRepository) finds: the channels (each with its category's name), the
 * movies and the series, each list in the order the search ranks them; all empty by default.
 */
data class SearchResult(
    val items: List<ChannelSearchResult> = emptyList(),
    val movies: List<MovieEntity> = emptyList(),
    val series: List<SeriesEntity> = emptyList(),
) {
    /**
     * The constructor with defaults as a decompiled call names it (SearchSuspendLambda): each set
     * bit of [defaults] (1 items, 2 movies, 4 series) takes that field's default, an empty list.
     */
    constructor(items: List<ChannelSearchResult>?, movies: List<MovieEntity>?, series: List<SeriesEntity>?, defaults: Int) : this(
        if (defaults and 1 != 0 || items == null) emptyList() else items,
        if (defaults and 2 != 0 || movies == null) emptyList() else movies,
        if (defaults and 4 != 0 || series == null) emptyList() else series,
    )
}
