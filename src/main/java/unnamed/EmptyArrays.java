/*
 * Holds one shared zero-length int array for reuse.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new androidx.collection.MutableIntSet(0);
        EMPTY_INTS = new int[0];
    }
}
