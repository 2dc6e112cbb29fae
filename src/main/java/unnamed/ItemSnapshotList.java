/*
 * Read-only list of loaded items padded with placeholder counts before and after them; placeholder
 * positions read as null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList extends kotlin.collections.AbstractList {
    public final int prefixCount;
    public final int suffixCount;
    public final ArrayList items;

    public ItemSnapshotList(ArrayList items, int prefixCount, int suffixCount) {
        super();
        this.prefixCount = prefixCount;
        this.suffixCount = suffixCount;
        this.items = items;
    }

    @Override
    public final Object get(int i) {
        // Example: a prefix of 2, three items and a suffix of 1 give size 6. Indices 0, 1 and 5
        // return null, 3 returns items.get(1), and 6 or -1 throws.
        int prefix = this.prefixCount;
        if (i < 0 || i >= prefix) {
            ArrayList arrayList = this.items;
            if (i < arrayList.size() + prefix && prefix <= i) {
                return arrayList.get(i - prefix);
            }
            int size = arrayList.size() + prefix;
            if (i >= getSize() || size > i) {
                throw new IndexOutOfBoundsException("Illegal attempt to access index " + i + " in ItemSnapshotList of size " + getSize());
            }
        }
        return null;
    }

    @Override
    public final int getSize() {
        // Size counts both placeholder runs as well as the stored items.
        return this.items.size() + this.prefixCount + this.suffixCount;
    }
}
