/*
 * Read-only list view over an array of okio ByteStrings. Size and element access read the array
 * directly. The search methods return false or -1 at once for any argument that is not a
 * ByteString, and pass the rest to the base list's search.
 */
package unnamed;

import java.util.RandomAccess;

public final class ItemList2 extends kotlin.collections.AbstractList implements RandomAccess {

    public final okio.ByteString[] items;

    public final int[] indices;

    public ItemList2(okio.ByteString[] items, int[] indices) {
        super();
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof okio.ByteString)) {
            return false;
        }
        return super.contains((okio.ByteString) obj);
    }

    @Override
    public final Object get(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof okio.ByteString)) {
            return -1;
        }
        return super.indexOf((okio.ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof okio.ByteString)) {
            return -1;
        }
        return super.lastIndexOf((okio.ByteString) obj);
    }
}
