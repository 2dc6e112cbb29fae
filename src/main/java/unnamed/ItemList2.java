package unnamed;

import java.util.RandomAccess;

/**
 * Read-only list whose size and elements come from items alone.
 */
public final class ItemList2 extends AbstractImmutableList implements RandomAccess {

    public final ListEntry[] items;

    public final int[] indices;

    public ItemList2(ListEntry[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        // Arguments that are not ListEntry return early, so the cast to ListEntry below is never
        // attempted on them.
        if (!(obj instanceof ListEntry)) {
            return false;
        }
        return super.contains((ListEntry) obj);
    }

    @Override
    public final Object get(int i) {
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ListEntry)) {
            return -1;
        }
        return super.indexOf((ListEntry) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ListEntry)) {
            return -1;
        }
        return super.lastIndexOf((ListEntry) obj);
    }
}
