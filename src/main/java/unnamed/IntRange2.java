package unnamed;

/**
 * Bounds are compared only when a range is non-empty, so every empty range counts as equal to
 * every other.
 */
public final class IntRange2 extends wp2 implements va0 {
    @Override
    public final Comparable a() {
        return l;
    }

    @Override
    public final Comparable b() {
        return m;
    }

    /**
     * Start above end makes the range empty; 1..0 is one such pair.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                wp2 wp = (IntRange2) obj;
                if (l != wp.l || m != wp.m) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share this hash because equals treats them as equal.
        if (isEmpty()) return -1;
        return 31 * l + m;
    }

    @Override
    public final boolean isEmpty() {
        return l > m;
    }

    @Override
    public final String toString() {
        return l + ".." + m;
    }

    public IntRange2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public IntRange2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
