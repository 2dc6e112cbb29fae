/*
 * Carries one batch of download items with two flags and an expected count, reports whether the
 * batch is complete, and maps item keys to sorted timestamps.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Map;

public final class DownloadBatch {
    public final boolean hasFailed;
    public final boolean hasMore;
    public final ArrayList items;
    public final int expectedCount;

    public DownloadBatch(ArrayList items, boolean hasMore, boolean hasFailed, int expectedCount) {
        this.items = items;
        this.hasMore = hasMore;
        this.hasFailed = hasFailed;
        this.expectedCount = expectedCount;
    }

    public final boolean isComplete() {
        // All three must hold: 5 items with expectedCount 5 and both flags false gives true, while
        // the same batch with hasMore true gives false.
        return !this.hasMore && !this.hasFailed && this.items.size() == this.expectedCount;
    }

    public final List getItems() {
        return this.items;
    }

    public final List lookupTimestamps(Map track) {
        track.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object item : this.items) {
            Long l = (Long) track.get((String) item);
            if (l != null) {
                arrayList.add(l);
            }
        }
        // Items with no entry are dropped, then duplicates are removed and the values sorted
        // ascending: items a, b, c mapping to 5, 2, 5 give [2, 5].
        return CollectionsKt.sorted(CollectionsKt.toSet(arrayList));
    }
}
