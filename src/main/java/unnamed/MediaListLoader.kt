/*
 * Builds a short preview list of titles for one profile, taking live channels, then movies, then
 * series, in that order. It is a cold flow that emits once: an empty list for a negative profile
 * id, or else items from either the favorites queries or the general listings, as chosen by
 * favoritesOnly.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import tv.own.owntv.core.model.MediaType

class MediaListLoader(
    private val query: ProfileSources,
    private val favoritesOnly: Boolean,
    private val sources: SourceProvider,
) {
    fun load(): Flow<List<MediaListItem>> = flow {
        // A negative profile id emits an empty list and ends before any source is queried.
        if (query.profileId < 0) {
            emit(emptyList())
            return@flow
        }
        val out = mutableListOf<MediaListItem>()
        if (favoritesOnly) {
            // An empty source id list becomes a single -1 so each query still gets a non-empty
            // list; the same fallback repeats for every media type below.
            sources.channelDao.favoriteChannels(query.profileId, FAVORITES, query.sourceIdsFor(MediaType.LIVE).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .forEach { ch ->
                    out += MediaListItem(ch.name, MediaType.LIVE)
                }
            sources.batchSource.moviesFor(query.profileId, FAVORITES, query.sourceIdsFor(MediaType.MOVIE).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .forEach { movie ->
                    out += MediaListItem(movie.name, MediaType.MOVIE)
                }
            sources.seriesDao.seriesFor(query.profileId, FAVORITES, query.sourceIdsFor(MediaType.SERIES).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .forEach { series ->
                    out += MediaListItem(series.name, MediaType.SERIES)
                }
        } else {
            // pagedChannels returns a flow, so first() takes only its first emission, and each
            // item carries a channel whose name is used.
            sources.channelDao.pagedChannels(query.profileId, query.sourceIdsFor(MediaType.LIVE).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .first()
                .forEach { item ->
                    out += MediaListItem(item.channel.name, MediaType.LIVE)
                }
            sources.batchSource.moviesForIds(query.profileId, query.sourceIdsFor(MediaType.MOVIE).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .forEach { movie ->
                    out += MediaListItem(movie.name, MediaType.MOVIE)
                }
            sources.seriesDao.seriesForIds(query.profileId, query.sourceIdsFor(MediaType.SERIES).ifEmpty {
                    listOf(-1L)
                }, PREVIEW_LIMIT)
                .forEach { series ->
                    out += MediaListItem(series.name, MediaType.SERIES)
                }
        }
        // toList emits a copy, so the emitted list is not the mutable builder.
        emit(out.toList())
    }

    private companion object {
        const val FAVORITES = "__fav__"
        /**
         * Passed as the limit to each of the six queries.
         */
        const val PREVIEW_LIMIT = 5
    }
}
