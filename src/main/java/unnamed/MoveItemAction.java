/*
 * Moves one list item up or down by one slot. get3 builds a list from the current value of items
 * with jb0.N0, moves the element at index and hands the result to listState.update.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.features.shell.components.SettingsComponents;

public final class MoveItemAction implements ValueSupplier2 {
    /**
     * 0 moves toward the start; any other value moves toward the end.
     */
    public final byte direction;
    public final ScopeHolder2 listState;
    public final x14 items;
    public final int index;

    public MoveItemAction(ScopeHolder2 listState, x14 items, int index, byte direction) {
        this.direction = direction;
        this.listState = listState;
        this.items = items;
        this.index = index;
    }

    /**
     * Index must be between 1 and the last position; otherwise add or remove throws
     * IndexOutOfBoundsException.
     */
    public static MoveItemAction moveUp(ScopeHolder2 listState, x14 items, int index) {
        return new MoveItemAction(listState, items, index, (byte) 0);
    }

    /**
     * Index must be below the last position: with three items, index 2 is removed and then add(3)
     * on a two-item list throws.
     */
    public static MoveItemAction moveDown(ScopeHolder2 listState, x14 items, int index) {
        return new MoveItemAction(listState, items, index, (byte) 1);
    }

    @Override
    public final Object get3() {
        switch (this.direction) {
            case 0:
                final kd1 fontLocal =
                        SettingsComponents.FontLocal;
                final ArrayList reordered =
                        jb0.N0((List) this.items.getValue());
                // remove returns the element, which is put back one slot earlier: [a,b,c] with
                // index 2 becomes [a,b] and then [a,c,b].
                reordered.add(this.index - 1, reordered.remove(this.index));
                this.listState.update(reordered);
                return id7.a;
            default:
                final kd1 fontLocal2 =
                        SettingsComponents.FontLocal;
                final ArrayList reordered2 =
                        jb0.N0((List) this.items.getValue());
                // Index 0 on [a,b,c]: remove gives a and [b,c], then add(1, a) gives [b,a,c].
                reordered2.add(this.index + 1, reordered2.remove(this.index));
                this.listState.update(reordered2);
                return id7.a;
        }
    }
}
