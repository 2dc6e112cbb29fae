package tv.own.owntv.core.content

/**
 * What the search screen lists before a query is typed (SearchRepository.fetchByIntent, which
 * branches on the entry's position): the profile's recently watched channels, movies and series;
 * its favourite movies and series not yet watched; its favourite channels.
 */
enum class SearchIntent {
    RECENT,
    UNWATCHED_FAVORITES,
    FAVORITE_CHANNELS,
}
