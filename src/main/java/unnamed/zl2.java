package unnamed;

/**
 * Copy of Guava's ImmutableCollection.Builder (its constructor is package-private there), the base
 * of the copied ArrayBuilder: a is the copies' name for add, b for expandedCapacity. The program
 * uses Guava's own builders.
 */
public abstract class zl2 {
    public abstract zl2 a(Object element);

    /**
     * The capacity to grow an array of oldCapacity to so it holds minCapacity: one and a half
     * times plus one, at least minCapacity, Integer.MAX_VALUE on overflow.
     */
    public static int b(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
