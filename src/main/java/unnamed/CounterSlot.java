/*
 * Keeps a fixed limit and ordered flag beside a position that stays writable after construction;
 * the constructor takes position before ordered.
 */
package unnamed;

public final class CounterSlot {
    public final int limit;
    public final boolean ordered;
    public int position;

    public CounterSlot(int limit, int position, boolean ordered) {
        this.limit = limit;
        this.ordered = ordered;
        this.position = position;
    }
}
