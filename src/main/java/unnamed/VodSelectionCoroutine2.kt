/*
 * Restores the VOD list or grid scroll position to a remembered movie or series, with variant 0
 * handling movies and any other value series. Both paths run the same steps: stop if any of seven
 * state holders is set, look the remembered id up in a snapshot and scroll to it, or else wait a
 * frame, pick the item at the stored index in a fresh snapshot, scroll there and remember its id.
 * Every path past the first check resets indexFlow to -1, and most also cancel one closer.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import tv.own.owntv.core.settings.SettingsRepository.VodViewMode

/**
 * primaryCloser is cancelled after any scroll, secondaryCloser only when the fresh snapshot is
 * empty.
 */
class VodSelectionCoroutine2(
    private val session: ChannelSource,
    private val primaryFlow: MutableState4,
    private val secondaryFlow: MutableState4,
    private val tertiaryFlow: MutableState4,
    private val titleFlow: MutableState4,
    private val quaternaryFlow: MutableState4,
    private val flagFlow: MutableState4,
    private val stateFlow: MutableState4,
    private val positionFlow: MutableState4,
    private val indexFlow: MutableState4,
    private val viewMode: VodViewMode,
    private val pageLoader: Callbacks,
    private val pagingHelper: GridController,
    private val primaryCloser: Cancellable,
    private val secondaryCloser: Cancellable,
    private val variant: Byte
) {

    suspend operator fun invoke() {
        if (variant.toInt() == 0) {
            restoreMovieSelection()
        } else {
            restoreSeriesSelection()
        }
    }

    suspend fun restoreMovieSelection() {
        // Returns without touching indexFlow while any holder is non-null or the flag is true.
        if (primaryFlow.value != null || secondaryFlow.value != null || tertiaryFlow.value != null || titleFlow.value != null || quaternaryFlow.value != null || flagFlow.value as Boolean || stateFlow.value != null) return
        // No remembered id: clear the stored index and stop without scrolling or cancelling.
        val movieId = positionFlow.value as Long? ?: run {
            indexFlow.value = -1
            return
        }
        val movies = session.snapshot().items
        // First index whose movie id matches, or -1 when the id is absent from this snapshot.
        var targetIndex = -1
        for (i in movies.indices) {
            if ((movies[i] as MovieItem).id == movieId) { targetIndex = i; break }
        }
        if (targetIndex >= 0) {
            // Scroll errors are ignored so the restore still cancels and resets the index.
            try {
                // LIST mode scrolls through pageLoader at offset 0; every other mode uses the grid
                // controller.
                if (viewMode == VodViewMode.LIST) {
                    pageLoader.scrollToItem(targetIndex, 0)
                } else {
                    pagingHelper.scrollToItem(targetIndex)
                }
            } catch (e: Throwable) {
            }
            // Suspends until the next frame before cancelling primaryCloser; cancel errors are
            // ignored too.
            withFrameNanos(TaggedFunction(10))
            try {
                primaryCloser.cancel()
            } catch (e: Throwable) {
            }
            indexFlow.value = -1
            return
        }
        // Id not found: after one frame, a second snapshot is read and may differ from the first.
        withFrameNanos(TaggedFunction(11))
        val validList = CollectionUtils.toArrayList(session.snapshot().items)
        // An empty snapshot cancels secondaryCloser, not primaryCloser.
        if (validList.isEmpty()) {
            try {
                secondaryCloser.cancel()
            } catch (e: Throwable) {
            }
            indexFlow.value = -1
            return
        }
        // A negative stored index is treated as 0; if getOrNull gives null, fallbackOf supplies
        // the item. Example: stored -1 with three movies looks up position 0.
        val currentIndex = (indexFlow.value as Number).toInt()
        val safeIndex = if (currentIndex < 0) 0 else currentIndex
        val targetMovie = (CollectionUtils.getOrNull(safeIndex, validList) ?: CollectionUtils.fallbackOf(validList)) as MovieItem
        // The position comes from the second snapshot. If the movie is absent, -1 is clamped to 0.
        val newIndex = maxOf(validList.indexOfFirst { (it as MovieItem).id == targetMovie.id }, 0)
        try {
            if (viewMode == VodViewMode.LIST) {
                pageLoader.scrollToItem(newIndex, 0)
            } else {
                pagingHelper.scrollToItem(newIndex)
            }
        } catch (e: Throwable) {
        }
        val targetId = targetMovie.id
        // positionFlow now holds the id of the item actually scrolled to.
        positionFlow.value = targetId
        withFrameNanos(TaggedFunction(12))
        try {
            primaryCloser.cancel()
        } catch (e: Throwable) {
        }
        indexFlow.value = -1
    }

    /**
     * Mirrors restoreMovieSelection step for step, with SeriesItem casts and Request frame
     * callbacks instead of TaggedFunction.
     */
    suspend fun restoreSeriesSelection() {
        if (primaryFlow.value != null || secondaryFlow.value != null || tertiaryFlow.value != null || titleFlow.value != null || quaternaryFlow.value != null || flagFlow.value as Boolean || stateFlow.value != null) return
        val seriesId = positionFlow.value as Long? ?: run {
            indexFlow.value = -1
            return
        }
        val seriesList = session.snapshot().items
        var targetIndex = -1
        for (i in seriesList.indices) {
            if ((seriesList[i] as SeriesItem).id == seriesId) { targetIndex = i; break }
        }
        if (targetIndex >= 0) {
            try {
                if (viewMode == VodViewMode.LIST) {
                    pageLoader.scrollToItem(targetIndex, 0)
                } else {
                    pagingHelper.scrollToItem(targetIndex)
                }
            } catch (e: Throwable) {
            }
            withFrameNanos(Request(7))
            try {
                primaryCloser.cancel()
            } catch (e: Throwable) {
            }
            indexFlow.value = -1
            return
        }
        withFrameNanos(Request(8))
        val validList = CollectionUtils.toArrayList(session.snapshot().items)
        if (validList.isEmpty()) {
            try {
                secondaryCloser.cancel()
            } catch (e: Throwable) {
            }
            indexFlow.value = -1
            return
        }
        val currentIndex = (indexFlow.value as Number).toInt()
        val safeIndex = if (currentIndex < 0) 0 else currentIndex
        val targetSeries = (CollectionUtils.getOrNull(safeIndex, validList) ?: CollectionUtils.fallbackOf(validList)) as SeriesItem
        val newIndex = maxOf(validList.indexOfFirst { (it as SeriesItem).id == targetSeries.id }, 0)
        try {
            if (viewMode == VodViewMode.LIST) {
                pageLoader.scrollToItem(newIndex, 0)
            } else {
                pagingHelper.scrollToItem(newIndex)
            }
        } catch (e: Throwable) {
        }
        val targetId = targetSeries.id
        positionFlow.value = targetId
        withFrameNanos(Request(9))
        try {
            primaryCloser.cancel()
        } catch (e: Throwable) {
        }
        indexFlow.value = -1
    }
}
