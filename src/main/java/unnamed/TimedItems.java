package unnamed;

import java.util.List;

/**
 * Pairs a list of items with a long timestamp; a null list fails at construction through getClass.
 */
public final class TimedItems {
    public final List items;
    public final long timestamp;

    public TimedItems(long timestamp, List items) {
        items.getClass();
        this.items = items;
        this.timestamp = timestamp;
    }
}
