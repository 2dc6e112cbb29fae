/*
 * Fixed-capacity Slot array plus size (starts 0), cachedSlot and a closed flag (starts false).
 */
package unnamed;

public final class SlotPool {
    public Event4 cachedSlot;
    public int size;
    public final Slot[] slots;
    public boolean closed;

    public SlotPool(int capacity) {
        this.slots = new Slot[capacity];
        this.closed = false;
    }
}
