package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * The app's name for Compose's BringIntoViewSpec: how far to scroll so that an item at [offset]
 * with [size] sits where wanted in a container of [containerSize]. Implementations override
 * [evaluate]; the library calls calculateScrollDistance, which hands on to it.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
interface OverscrollFunction : BringIntoViewSpec {
    fun evaluate(offset: Float, size: Float, containerSize: Float): Float =
        super.calculateScrollDistance(offset, size, containerSize)

    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
        evaluate(offset, size, containerSize)
}
