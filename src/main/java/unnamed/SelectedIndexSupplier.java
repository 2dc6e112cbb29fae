package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SelectedIndexSupplier implements ValueSupplier2 {
    public final List items;
    public final boolean preferPrimary;
    public final GridController primaryIndexSource;
    public final ChannelSource fallbackIndexSource;
    public final ContentState2 selectedItemState;

    @Override // unnamed.ValueSupplier2
    public final Object get3() {
        // A selected item gives its position in items, or -1 if it is not there. With nothing
        // selected, preferPrimary picks which source supplies the index.
        Object value = this.selectedItemState.getValue();
        int index = -1;
        if (value != null) {
            EpisodeEntity selected = (EpisodeEntity) value;
            Iterator iterator = this.items.iterator();
            int position = 0;
            while (true) {
                if (iterator.hasNext()) {
                    // Items match on field a, not on identity; the first match wins.
                    if (((EpisodeEntity) iterator.next()).a == selected.a) {
                        index = position;
                        break;
                    }
                    position++;
                } else {
                    break;
                }
            }
        } else {
            if (this.preferPrimary) {
                return Integer.valueOf(this.primaryIndexSource.g());
            }
            return Integer.valueOf(this.fallbackIndexSource.h());
        }
        // Stays -1 when items is empty or holds no match.
        return Integer.valueOf(index);
    }

    public SelectedIndexSupplier(List items, boolean preferPrimary, GridController gridController, ChannelSource channelSource, x14 selectedItemState) {
        this.items = items;
        this.preferPrimary = preferPrimary;
        this.primaryIndexSource = gridController;
        this.fallbackIndexSource = channelSource;
        this.selectedItemState = selectedItemState;
    }
}
