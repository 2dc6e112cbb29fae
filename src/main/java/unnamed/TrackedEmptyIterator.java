/*
 * Iterator that never yields an element: hasNext always returns false and next always returns
 * null. The first next call clears firstPending; source is only null-checked.
 */
package unnamed;

import java.util.Iterator;

public final class TrackedEmptyIterator extends JobStarter implements Iterator {
    public boolean firstPending = true;
    public final IteratorTracker source;

    public TrackedEmptyIterator(IteratorTracker iteratorTracker) {
        this.source = iteratorTracker;
    }

    @Override
    public final boolean hasNext() {
        // After the first next call, hasNext skips the null check on source.
        if (!this.firstPending) {
            return false;
        }
        this.source.getClass();
        return false;
    }

    @Override
    public final Object next() {
        if (this.firstPending) {
            this.firstPending = false;
            this.source.getClass();
        }
        return null;
    }
}
