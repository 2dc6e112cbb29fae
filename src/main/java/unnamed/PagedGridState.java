/*
 * Splits the data source's items into fixed-size pages and builds the item list for one page,
 * reusing the previous list when its size matches. Item count and per-item size are read from the
 * store on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedGridState {
    public final ListViewModel dataSource;
    public final ArrayList pageOffsets;
    public int itemsPerPage;
    public int lastPageIndex;
    public int spanCount;
    public int anchorIndex;
    public int visibleStart;

    public final ArrayList pageCache;
    public List pageItems;

    public PagedGridState(ListViewModel dataSource) {
        this.dataSource = dataSource;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PageBounds(0, 0));
        this.pageOffsets = arrayList;
        this.lastPageIndex = -1;
        this.pageCache = new ArrayList();
        this.pageItems = EmptyList.l;
    }

    public final int pageCount() {
        // floor(sqrt(total / itemsPerPage)) + 1: for example, 100 items at 4 per page give
        // sqrt(25) = 5, so 6.
        return (int) Math.sqrt((getTotalCount() * 1.0d) / this.itemsPerPage) + 1;
    }

    public final PageItems buildPage(int pageIndex) {
        int itemsPerPageVal = this.itemsPerPage;
        int flatStart = pageIndex * itemsPerPageVal;
        int totalCount = getTotalCount();
        // With 10 per page and 25 items, page 2 starts at 20 and holds 5; page 3 starts at 30 and
        // holds 0.
        int remaining = totalCount - flatStart;
        if (itemsPerPageVal > remaining) {
            itemsPerPageVal = remaining;
        }
        if (itemsPerPageVal < 0) {
            itemsPerPageVal = 0;
        }

        List list;
        // The cached list is returned again whenever the count repeats; otherwise a new list of
        // GridItemSpan(1L) replaces it.
        if (itemsPerPageVal == this.pageItems.size()) {
            list = this.pageItems;
        } else {
            ArrayList arrayList = new ArrayList(itemsPerPageVal);
            for (int i = 0; i < itemsPerPageVal; i++) {
                arrayList.add(new GridItemSpan(1L));
            }
            this.pageItems = arrayList;
            list = arrayList;
        }
        return new PageItems(flatStart, list);
    }

    public final int pageOfItem(int itemIndex) {
        int totalCount = getTotalCount();
        // With no items, every index maps to page 0. An index at or past the total goes to
        // Diagnostics.a before dividing.
        if (totalCount <= 0) {
            return 0;
        }
        if (itemIndex >= getTotalCount()) {
            Diagnostics.a("ItemIndex > total count");
        }
        return itemIndex / this.itemsPerPage;
    }

    public final int getTotalCount() {
        return this.dataSource.store.b;
    }

    public final int getItemSize(int index) {
        IndexRange range = this.dataSource.store.c(index);
        // The lookup uses the index relative to the start of the range from store.c.
        return (int) ((GridItemSpan) ((KeyValueEntry) range.source).mapper.l(ItemSizeKey.a, Integer.valueOf(index - range.startIndex))).packedValue;
    }
}
