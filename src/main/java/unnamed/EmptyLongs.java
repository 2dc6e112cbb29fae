/*
 * Provides one shared zero-length long array for callers that need an empty one.
 */
package unnamed;

public abstract class EmptyLongs {
    public static final long[] EMPTY;

    static {
        new LongHashSet(0);
        EMPTY = new long[0];
    }
}
