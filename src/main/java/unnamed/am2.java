package unnamed;

import java.util.AbstractCollection;

/**
 * Copy of the part of Guava's ImmutableCollection that the copied ArrayBuilder calls: b is its
 * package-private copyIntoArray (writes the elements into dst from offset and returns the offset
 * after the last one). The program uses Guava's own collections.
 */
public abstract class am2 extends AbstractCollection {
    public int b(int offset, Object[] dst) {
        for (Object element : this) {
            dst[offset++] = element;
        }
        return offset;
    }
}
