package unnamed

/**
 * What a search (SearchRepository) finds: the channels (each with its category's name), the
 * movies and the series, each list in the order the search ranks them; all empty by default.
 */
data class SearchResult(
    val items: List<ChannelSearchResult> = emptyList(),
    val movies: List<MovieEntity> = emptyList(),
    val series: List<SeriesEntity> = emptyList(),
)
