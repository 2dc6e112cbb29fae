/*
 * Refreshes either all media or a single media type (movies or series, taken from Section) through
 * the owner's host, and then reloads the owner.
 */
package unnamed

import tv.own.owntv.features.settings.DeleteSubtitlesViewModel.Section

class MediaTypeRefresher(
    private val caseIndex: Byte,
    private val owner: MediaTypeOwner,
) {
    suspend operator fun invoke() {
        // Case 0 refreshes everything and case 1 refreshes only movies. Any other value, including
        // negative bytes, falls through to series.
        when (caseIndex.toInt()) {
            0 -> refreshAll()
            1 -> refreshMovies()
            else -> refreshSeries()
        }
    }

    suspend fun refreshAll() {
        owner.host.refreshAll()
        owner.reload()
    }

    suspend fun refreshMovies() {
        owner.host.refreshByMediaType(Section.MOVIES.mediaType)
        owner.reload()
    }

    suspend fun refreshSeries() {
        owner.host.refreshByMediaType(Section.SERIES.mediaType)
        owner.reload()
    }
}
