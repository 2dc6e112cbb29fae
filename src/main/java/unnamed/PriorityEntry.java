/*
 * A Comparable wrapper that orders queued items by their int priority, lowest first. It uses
 * Integer.compare, so extreme values cannot overflow.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public final QueuedItem source;
    public final int priority;

    public PriorityEntry(int priority, QueuedItem source) {
        this.priority = priority;
        this.source = source;
    }

    @Override
    public final int compareTo(Object o) {
        return Integer.compare(this.priority, ((PriorityEntry) o).priority);
    }
}
