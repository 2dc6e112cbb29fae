package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The movie details screen's metadata: the movie shown ([show]) and its TMDB details (poster,
 * backdrop, overview, rating, genres, cast) as MetadataLoader loads them from [repository]; a
 * newer movie cancels the load of the one before.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MovieDetailViewModel(@JvmField val repository: CollectOwner) : ViewModel() {
    /** The movie shown, or null before one is. */
    @JvmField val movie = MutableStateFlow<MovieEntity?>(null)

    /** The details of [movie]; null while none is shown (a movie without details gives a null cache). */
    val metadata: StateFlow<MovieMeta?> = movie
        .map { Pair(it, null) }
        .mapLatest { MetadataLoader(this, 2).load(it) as MovieMeta? }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun show(movie: MovieEntity) {
        this.movie.value = movie
    }
}
