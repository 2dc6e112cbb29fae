/*
 * Measures children stacked in one box. Each intrinsic query returns the largest answer among the
 * children, or 0 when there are none. measure sizes the layout to the widest child width and the
 * tallest child height, then hands the placeables to PlacementBlock. That size is also published,
 * packed into a long, to the holder's ContentState. A lookahead pass always writes it and sets
 * sizeFixed, after which regular passes stop overwriting it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RowMeasurePolicy implements Painter2 {
    /**
     * Once set by a lookahead measure it is never cleared.
     */
    public boolean sizeFixed;
    public final StateHolder stateHolder;

    public RowMeasurePolicy(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final int maxIntrinsicHeight(WindowViewState listContainerState, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Starts from child 0 and scans indices 1 through size inclusive, so each child is queried
        // once; heights 10, 30 and 20 give 30.
        int f = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicHeight(i);
        int size = list.size() - 1;
        // With a single child, size is 0 and the loop is skipped.
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int f2 = ((IntrinsicMeasurable) list.get(i2)).maxIntrinsicHeight(i);
                if (f2 > f) {
                    f = f2;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return f;
    }

    @Override
    public final int maxIntrinsicWidth(WindowViewState listContainerState, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Same maximum scan as the height query, with widths 40 and 25 giving 40.
        int b0 = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicWidth(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int b02 = ((IntrinsicMeasurable) list.get(i2)).maxIntrinsicWidth(i);
                if (b02 > b0) {
                    b0 = b02;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return b0;
    }

    @Override
    public final Result measure(ConfigurableFactory configurable, List list, long j) {
        ContentState contentState = this.stateHolder.state;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            // Every child is measured with the same constraints j, unchanged between children.
            Placeable placeable = ((IntrinsicMeasurable) list.get(i3)).measure(j);
            i = Math.max(i, placeable.width);
            i2 = Math.max(i2, placeable.height);
            arrayList.add(placeable);
        }
        int i4 = i2;
        if (configurable.isLookingAhead()) {
            this.sizeFixed = true;
            // Width goes in the high 32 bits and height, masked, in the low 32. A 100×50 box packs
            // to 429496729650.
            contentState.setValue(new PackedSize(((long) i << 32) | (i4 & 4294967295L)));
        } else if (!this.sizeFixed) {
            contentState.setValue(new PackedSize(((long) i << 32) | (i4 & 4294967295L)));
        }
        return configurable.create(i, i4, EmptyList2.EMPTY, new PlacementBlock(arrayList, (byte) 0));
    }

    @Override
    public final int minIntrinsicHeight(WindowViewState listContainerState, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Largest minimum height among the children.
        int d0 = ((IntrinsicMeasurable) list.get(0)).minIntrinsicHeight(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int d02 = ((IntrinsicMeasurable) list.get(i2)).minIntrinsicHeight(i);
                if (d02 > d0) {
                    d0 = d02;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return d0;
    }

    @Override
    public final int minIntrinsicWidth(WindowViewState listContainerState, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Largest minimum width among the children.
        int S = ((IntrinsicMeasurable) list.get(0)).minIntrinsicWidth(i);
        int size = list.size() - 1;
        if (1 <= size) {
            int i2 = 1;
            while (true) {
                int S2 = ((IntrinsicMeasurable) list.get(i2)).minIntrinsicWidth(i);
                if (S2 > S) {
                    S = S2;
                }
                if (i2 == size) {
                    break;
                }
                i2++;
            }
        }
        return S;
    }
}
