/*
 * Answers whether a lazy list has items past its current interval in a requested direction. It
 * measures by passing the constraints to its one measurable and reporting that result's size, with
 * a SwitchAction to place it. Directions 1 and 2 apply in any orientation, 5 and 6 are refused
 * when Horizontal, and 3 and 4 are refused when Vertical. Directions 3 and 4 also depend on the
 * ordinal reached through NodeLookup.c0. Any other code is logged through Logger2.q and answered
 * false.
 */
package unnamed;

public final class LazyListMeasurePolicy extends DisplayNode implements MeasurePolicyNode {
    public static final DisabledPolicy Companion = new DisabledPolicy();
    public ListLayoutState lazyLayoutState;
    public ec4 orientation;
    public IndexedRange itemProvider;

    public final boolean hasItemsBeyondBounds(ItemInterval interval, int direction) {
        if (direction == 5 || direction == 6) {
            if (this.orientation == ec4.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == ec4.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Logger2.q("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward asks whether interval.b is below itemProvider.a() - 1, and backward whether
        // interval.a is above 0. With a() returning 10, b of 9 gives false and b of 7 gives true.
        return (isForward(direction) ? interval.b >= this.itemProvider.a() - 1 : interval.a <= 0) ? false : true;
    }

    public final boolean isForward(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            // Ordinal 0 maps 3 to backward and 4 to forward, and ordinal 1 does the reverse. Any
            // other ordinal calls Logger2.j() and answers false.
            int ordinal = NodeLookup.c0(this).L.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            Logger2.j();
            return false;
        }
        if (direction == 4) {
            int ordinal2 = NodeLookup.c0(this).L.ordinal();
            if (ordinal2 == 0) {
                return true;
            }
            if (ordinal2 == 1) {
                return false;
            }
            Logger2.j();
            return false;
        }
        Logger2.q("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }

    @Override
    public final cm3 measure(dm3 measureScope, wl3 measurable, long j) {
        bo4 placeable = measurable.e(j);
        int width = placeable.l;
        int height = placeable.m;
        SwitchAction switchAction = new SwitchAction(placeable, (byte) 3);
        return measureScope.t0(width, height, cf1.l, switchAction);
    }
}
