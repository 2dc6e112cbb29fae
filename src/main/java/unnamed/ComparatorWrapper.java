/*
 * Adapts a plain Comparator to Guava's Ordering by forwarding compare, hashCode and toString to
 * the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;

public final class ComparatorWrapper extends com.google.common.collect.Ordering implements Serializable {
    public final java.util.Comparator comparator;

    public ComparatorWrapper(java.util.Comparator multiComparator) {
        super();
        this.comparator = multiComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal only when they hold the very same comparator instance; the
        // comparators' own equals is never consulted. This stays consistent with hashCode.
        if (obj instanceof ComparatorWrapper) {
            return this.comparator == ((ComparatorWrapper) obj).comparator;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
