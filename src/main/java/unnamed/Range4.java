/*
 * Holds two non-negative bounds and uses them to pick a position near a target. clamp builds a
 * window from position minus lowerBound to position plus upperBound, then chooses between two
 * candidates according to that window. Equality and hashing compare both bounds.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class Range4 {
    public static final Range4 MAX_ALL = new Range4(Long.MAX_VALUE, Long.MAX_VALUE);
    public static final Range4 MAX_START = new Range4(Long.MAX_VALUE, 0);
    public static final Range4 ZERO = new Range4(0, 0);
    public static final Range4 DEFAULT = ZERO;
    /**
     * checkArgument rejects negative bounds at construction. The pair (0, 0), shared by ZERO and
     * DEFAULT, makes clamp return the position unchanged.
     */
    public final long lowerBound;
    public final long upperBound;

    static {
        new Range4(0, Long.MAX_VALUE);
    }

    public Range4(long lower, long upper) {
        Assertions.checkArgument(lower >= 0);
        Assertions.checkArgument(upper >= 0);
        this.lowerBound = lower;
        this.upperBound = upper;
    }

    /**
     * A candidate inside the window wins. If both are inside, the one nearer position is returned,
     * with ties going to first; if neither is, the window start is returned. Example: position
     * 100, bounds (10, 20), first 95 and second 125 give the window [90, 120]; only 95 is inside,
     * so the result is 95.
     */
    public final long clamp(long position, long first, long second) {
        long lower = this.lowerBound;
        long upper = this.upperBound;
        if (lower == 0 && upper == 0) {
            return position;
        }
        String ignored = Util.DEVICE_DEBUG_INFO;
        long difference = position - lower;
        long overflowCheck = difference ^ position;
        // Saturating subtraction; an overflow falls back to Long.MIN_VALUE below
        long start = (position ^ lower) >= 0 | (overflowCheck >= 0) ? difference : ((difference >>> 63) ^ 1L) + Long.MAX_VALUE;
        // A start pinned to either extreme while the raw difference differs marks an overflowed
        // subtraction.
        if ((start == Long.MIN_VALUE && difference != Long.MIN_VALUE) || (start == Long.MAX_VALUE && difference != Long.MAX_VALUE)) {
            start = Long.MIN_VALUE;
        }
        // The window end saturates at Long.MAX_VALUE when position + upper overflows.
        long end = Util.addWithOverflowDefault(position, upper, Long.MAX_VALUE);
        boolean firstInRange = start <= first && first <= end;
        boolean secondInRange = start <= second && second <= end;
        return (!firstInRange || !secondInRange) ? firstInRange ? first : secondInRange ? second : start : Math.abs(first - position) <= Math.abs(second - position) ? first : second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Range4.class != obj.getClass()) {
            return false;
        }
        Range4 range = (Range4) obj;
        return this.lowerBound == range.lowerBound && this.upperBound == range.upperBound;
    }

    public final int hashCode() {
        // Only the low 32 bits of each bound enter the hash, so distinct ranges can collide, but
        // equal ranges always hash alike.
        return (((int) this.lowerBound) * 31) + ((int) this.upperBound);
    }
}
