package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.style.TextOverflow

/**
 * The items of the movie list (tag 0, a LazyColumn's) or grid (tag 1, a LazyVerticalGrid's)
 * (MoviesContent): one per movie of [movies], showing its name. A focused movie becomes the
 * view model's focused one (its header and detail panel) and is remembered under the selected
 * filter ([resumeMap], [selectedKey]) so the focus returns to it; a chosen one goes to
 * [onOpen]. The movie of [resumeKey] holds [resumeFocus], the first movie [firstFocus], the
 * last [lastFocus]. [reachedEnd] is set once the last movie has been shown.
 * [progress], [favourites], [downloads] and [queued] are the screen's per-movie states, passed
 * through for the cards' badges.
 */
class MovieListContent(
    private val movies: List<*>,
    private val lastFocus: FocusRequester,
    private val resumeKey: Long?,
    private val resumeFocus: FocusRequester,
    private val firstFocus: FocusRequester,
    private val viewModel: PlayerViewModel,
    private val showResume: MutableState<Any?>,
    private val selectedKey: MutableState<Any?>,
    private val onOpen: (Any?) -> Any?,
    private val progress: State<*>,
    private val favourites: State<*>,
    private val downloads: State<*>,
    private val queued: State<*>,
    private val reachedEnd: MutableState<Any?>,
    private val resumeMap: Map<*, *>,
    private val focusState: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val tag: Byte,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        if (tag.toInt() == 0) {
            (scope as LazyListScope).items(movies.size) { i -> card(i) }
        } else {
            (scope as LazyGridScope).items(movies.size) { i -> card(i) }
        }
    }

    @Composable
    private fun card(i: Int) {
        val movie = movies[i] as MovieEntity
        if (i == movies.lastIndex) androidx.compose.runtime.SideEffect { reachedEnd.value = true }
        var modifier = Modifier.fillMaxWidth().onFocusChanged {
            if (it.isFocused) {
                viewModel.selectedFilter.value = movie
                @Suppress("UNCHECKED_CAST")
                (resumeMap as? MutableMap<Any?, Any?>)?.put(selectedKey.value, movie.id)
                showResume.value = true
            }
        }
        modifier = when {
            movie.id == resumeKey -> modifier.focusRequester(resumeFocus)
            i == 0 -> modifier.focusRequester(firstFocus)
            i == movies.lastIndex -> modifier.focusRequester(lastFocus)
            else -> modifier
        }
        TextButton(onClick = { onOpen(movie) }, modifier = modifier) {
            Text(movie.name, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
