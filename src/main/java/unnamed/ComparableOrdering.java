/*
 * Guava Ordering over Comparable values, in natural or reversed order. The two shared instances
 * point at each other through reverse(), and toString reports which one is in use.
 */
package unnamed;

import java.io.Serializable;

public final class ComparableOrdering extends com.google.common.collect.Ordering implements Serializable {

    public static final ComparableOrdering natural = new ComparableOrdering((byte) 0);
    public static final ComparableOrdering reversedOrdering = new ComparableOrdering((byte) 1);

    // 0 compares in natural order, any other value in reverse natural order.
    public final byte variant;

    public ComparableOrdering(byte variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final int compare(Object left, Object right) {
        if (variant == 0) {
            Comparable comparableLeft = (Comparable) left;
            Comparable comparableRight = (Comparable) right;
            // These getClass calls throw NullPointerException for a null argument before compareTo
            // runs.
            comparableLeft.getClass();
            comparableRight.getClass();

            return comparableLeft.compareTo(comparableRight);
        } else {
            Comparable comparableLeft = (Comparable) left;
            Comparable comparableRight = (Comparable) right;
            comparableLeft.getClass();

            // Identical references give 0 without calling compareTo; otherwise the arguments are
            // swapped. Example: compare(1, 2) returns 2.compareTo(1), a positive value, so 2 sorts
            // first.
            return comparableLeft == comparableRight ? 0 : comparableRight.compareTo(comparableLeft);
        }
    }

    @Override
    public final com.google.common.collect.Ordering reverse() {
        // Reversing flips between the two shared instances, so reverse().reverse() returns the
        // original object.
        if (variant == 0) {
            return reversedOrdering;
        } else {
            return natural;
        }
    }

    @Override
    public final String toString() {
        if (variant == 0) {
            return "Ordering.natural()";
        } else {
            return "Ordering.natural().reverse()";
        }
    }
}
