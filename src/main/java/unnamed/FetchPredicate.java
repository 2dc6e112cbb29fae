/*
 * Answers whether a lazy list has scrolled past a pixel threshold, reading the list state afresh
 * on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FetchPredicate implements Function0 {
    public final androidx.compose.foundation.lazy.LazyListState source;
    public final int threshold;

    public FetchPredicate(androidx.compose.foundation.lazy.LazyListState channelSource, int threshold) {
        this.source = channelSource;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.lazy.LazyListState channelSource = this.source;
        // True once the first item is scrolled off, or within it by more than threshold; with
        // threshold 20, offset 25 gives true and offset 20 false.
        return Boolean.valueOf(channelSource.getFirstVisibleItemIndex() > 0 || channelSource.getFirstVisibleItemScrollOffset() > this.threshold);
    }
}
