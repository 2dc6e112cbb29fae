package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScrollToItemAction implements ValueSupplier2 {

    public final int index;
    public final boolean scrollIntoView;
    public final ScopeHolder2 listScroller;
    public final RootRow item;
    public final x14 tracks;
    public final x14 selectedItem;

    public ScrollToItemAction(int i, boolean z, ScopeHolder2 scopeHolder2, RootRow rootRow, x14 mutableState, x14 mutableState2) {
        this.index = i;
        this.scrollIntoView = z;
        this.listScroller = scopeHolder2;
        this.item = rootRow;
        this.tracks = mutableState;
        this.selectedItem = mutableState2;
    }

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        String str = this.item.key;
        int i = this.index;
        ContentState2 contentState2 = this.tracks;
        if (i >= 0 && this.scrollIntoView) {
            // Select the neighbour of the removed entry.
            String str2 = (String) ListUtils.getOrNull(i + 1, (List) contentState2.getValue());
            // Prefers the next entry, then the previous one. The result is null when this was the
            // only entry.
            if (str2 == null) {
                str2 = (String) ListUtils.getOrNull(i - 1, (List) contentState2.getValue());
            }
            this.selectedItem.setValue(str2);
        }
        ArrayList list = i >= 0 ? ListUtils.minus((List) contentState2.getValue(), str) : ListUtils.plus((List) contentState2.getValue(), str);
        this.listScroller.update(list);
        return id7.a;
    }
}
