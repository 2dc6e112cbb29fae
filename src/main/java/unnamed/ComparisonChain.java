/*
 * Base of a fluent comparison chain. Each compare method turns one comparison result into a chain
 * through ActiveComparisonChain.fromResult, and result() returns 0 at this level. The shared
 * ACTIVE, LESS (-1) and GREATER (1) instances are the chain's states.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ActiveComparisonChain ACTIVE = new ActiveComparisonChain();
    public static final InactiveComparisonChain LESS = new InactiveComparisonChain(-1);
    public static final InactiveComparisonChain GREATER = new InactiveComparisonChain(1);

    public ComparisonChain compare(int left, int right) {
        return ActiveComparisonChain.fromResult(Integer.compare(left, right));
    }

    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return ActiveComparisonChain.fromResult(comparator.compare(left, right));
    }

    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return ActiveComparisonChain.fromResult(Boolean.compare(left, right));
    }

    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        // The arguments are swapped so true orders before false. For example,
        // compareTrueFirst(true, false) evaluates Boolean.compare(false, true), which is -1.
        return ActiveComparisonChain.fromResult(Boolean.compare(right, left));
    }

    public int result() {
        return 0;
    }

}
