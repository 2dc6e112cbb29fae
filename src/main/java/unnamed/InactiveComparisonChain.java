package unnamed;

import java.util.Comparator;

/**
 * The chain once a comparison was unequal: later comparisons are skipped and result() keeps the
 * first unequal result (-1 for LESS, 1 for GREATER).
 */
public final class InactiveComparisonChain extends ComparisonChain {
    public final int result;

    public InactiveComparisonChain(int result) {
        this.result = result;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
        return this;
    }

    @Override
    public ComparisonChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public ComparisonChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public int result() {
        return this.result;
    }
}
