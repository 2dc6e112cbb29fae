/*
 * Applies one change for a movie, with the variant choosing between a catalog upsert, a library
 * add, a progress insert or a favourite toggle. Every branch does nothing when getResumePosition()
 * returns null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import tv.own.owntv.core.model.MediaType

class MovieUpdater(
    private val repository: PlaybackRepository,
    private val movie: MovieEntity,
    private val variant: Byte,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val resumeAt = repository.getResumePosition()
        when (variant.toInt()) {
            0 -> if (resumeAt != null) {
                // The name falls back to tag when it is null, so sourceId 7, name null and tag "x"
                // give "7:x".
                val title = "${movie.sourceId}:${movie.name ?: movie.tag}"
                repository.catalog.upsert(resumeAt, MediaType.MOVIE, title, movie.tag, true)
            }
            1 -> if (resumeAt != null) {
                repository.library.add(resumeAt, MediaType.MOVIE, movie.id)
            }
            2 -> if (resumeAt != null) {
                (repository.progress as ProgressStoreImpl).insert(
                    ProgressRecord(resumeAt, MediaType.MOVIE, movie.id, 1L, 1L, 0L, 65)
                )
            }
            else -> if (resumeAt != null) {
                val value = repository.favoriteState.ids.value
                // A movie id already in the current favourite ids is removed from the library;
                // otherwise a favourite record is inserted.
                if (movie.id in value) {
                    repository.library.remove(resumeAt, MediaType.MOVIE, movie.id)
                } else {
                    (repository.favorites as FavoriteStoreImpl).insert(
                        FavoriteRecord(resumeAt, MediaType.MOVIE, movie.id, 0L, 17)
                    )
                }
                // changeCount rises by one after either path, so each toggle adds exactly one.
                repository.changeCount.value = repository.changeCount.value + 1
            }
        }
    }
}
