/*
 * Computes an index for a list or grid each time it is invoked. When an episode is selected, the
 * result is that episode's position in items. When nothing is selected, the result is the first
 * visible index of the grid state or the list state, depending on preferPrimary.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SelectedIndexSupplier implements Function0 {
    public final List items;
    public final boolean preferPrimary;
    public final LazyGridState primaryIndexSource;
    public final LazyListState fallbackIndexSource;
    public final State selectedItemState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value = this.selectedItemState.getValue();
        int index = -1;
        // With a selection, the result is a position in items or −1, and never a scroll index. For
        // example, item ids [5, 9, 12] with selected id 9 give 1, and selected id 7 gives −1.
        if (value != null) {
            EpisodeEntity selected = (EpisodeEntity) value;
            Iterator iterator = this.items.iterator();
            int position = 0;
            while (true) {
                if (iterator.hasNext()) {
                    // Items match on id, not on identity; the first match wins.
                    if (((EpisodeEntity) iterator.next()).id == selected.id) {
                        index = position;
                        break;
                    }
                    position++;
                } else {
                    break;
                }
            }
        } else {
            // preferPrimary picks the grid state; when it is false, the list state is used
            // instead.
            if (this.preferPrimary) {
                return Integer.valueOf(this.primaryIndexSource.getFirstVisibleItemIndex());
            }
            return Integer.valueOf(this.fallbackIndexSource.getFirstVisibleItemIndex());
        }
        return Integer.valueOf(index);
    }

    /**
     * gridController becomes the primary index source and channelSource the fallback one.
     */
    public SelectedIndexSupplier(List items, boolean preferPrimary, LazyGridState gridController, LazyListState channelSource, MutableState selectedItemState) {
        this.items = items;
        this.preferPrimary = preferPrimary;
        this.primaryIndexSource = gridController;
        this.fallbackIndexSource = channelSource;
        this.selectedItemState = selectedItemState;
    }
}
