/*
 * Toggles one key in the list held by tracks. A non-negative index removes item.key, and a
 * negative index appends it. The resulting list goes to listScroller.update. When removing with
 * scrollIntoView set, selectedItem first moves to the neighbouring key: the next one, else the
 * previous one, else null.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToItemAction implements Function0 {

    public final int index;
    public final boolean scrollIntoView;
    public final ScopeHolder2 listScroller;
    public final RootRow item;
    public final MutableState tracks;
    public final MutableState selectedItem;

    public ScrollToItemAction(int i, boolean z, ScopeHolder2 scopeHolder2, RootRow rootRow, MutableState mutableState, MutableState mutableState2) {
        this.index = i;
        this.scrollIntoView = z;
        this.listScroller = scopeHolder2;
        this.item = rootRow;
        this.tracks = mutableState;
        this.selectedItem = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.item.key;
        int i = this.index;
        State contentState2 = this.tracks;
        // Example: with tracks [a, b, c] and index 1, c is selected. With index 2, there is no
        // entry at 3, so b is selected. With [a] and index 0, both lookups fail and the selection
        // becomes null.
        if (i >= 0 && this.scrollIntoView) {
            // Select the neighbour of the removed entry.
            String str2 = (String) ListUtils.getOrNull(i + 1, (List) contentState2.getValue());
            if (str2 == null) {
                str2 = (String) ListUtils.getOrNull(i - 1, (List) contentState2.getValue());
            }
            this.selectedItem.setValue(str2);
        }
        // The new list is built from tracks' current value, and tracks is not written here. Only
        // listScroller.update receives the result.
        List list = i >= 0 ? ListUtils.minus((List) contentState2.getValue(), str) : kotlin.collections.CollectionsKt.plus((List) contentState2.getValue(), str);
        this.listScroller.update(list);
        return Unit.INSTANCE;
    }
}
