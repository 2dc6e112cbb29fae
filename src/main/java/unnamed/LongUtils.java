/*
 * Compares two long values for equality with the primitive == operator.
 */
package unnamed;

public abstract class LongUtils implements Comparable {
    public static final boolean areEqual(long first, long second) {
        if (first == second) {
            return true;
        }
        return false;
    }
}
