/*
 * Closed Int range built on IntProgression, with step 1 unless one is given, exposing start, end,
 * emptiness, containment and equality. Every empty range equals every other empty range and hashes
 * to -1, whatever its bounds. Non-empty ranges compare by first and last only.
 */
package unnamed;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntRange2 extends IntProgression implements ClosedRange {
    @Override
    public final Comparable getStart() {
        return getFirst();
    }

    @Override
    public final Comparable getEndInclusive() {
        return getLast();
    }

    /**
     * first 1 > last 0, so isEmpty holds for EMPTY.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Bounds are compared only when at least one side is non-empty; for example, 5..3
            // equals 1..0.
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                IntProgression wp = (IntRange2) obj;
                if (getFirst() != wp.getFirst() || getLast() != wp.getLast()) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) return -1;
        // For example, 1..3 hashes to 31*1+3 = 34.
        return 31 * getFirst() + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }

    @Override
    public final boolean contains(Comparable value) {
        // Uses ClosedRange's default implementation, which tests start <= value <= endInclusive.
        return ClosedRange.DefaultImpls.contains(this, value);
    }

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
