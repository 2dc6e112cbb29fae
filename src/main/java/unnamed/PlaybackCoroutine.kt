package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body a screen launches on a view model, picked by tag (the first commit shares one
 * class among many such bodies; each tag is joined here as its caller is brought in):
 * 19: the movie screen's search submitted from its search sheet (StateUpdater): the movie list
 * is filtered by the query (PlayerViewModel.setSearchQuery).
 */
class PlaybackCoroutine(
    private val target: Any?,
    private val value: Any?,
    private val completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            19 -> (target as PlayerViewModel).setSearchQuery(value as String)
            else -> throw IllegalStateException("No playback coroutine of tag $tag")
        }
    }
}
