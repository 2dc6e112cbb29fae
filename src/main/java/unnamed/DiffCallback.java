/*
 * Decides whether an oldList entry and a newList entry count as the same item, reading both lists
 * at the given index plus a shared offset. A pair matches when Objects2.equal accepts it, and
 * otherwise whenever both objects share a runtime class.
 */
package unnamed;

public final class DiffCallback {

    public ItemList newList;
    public final ListOwner owner;
    public boolean detectMoves;
    public ItemList oldList;
    public DisplayNode oldItems;
    public int offset;

    public DiffCallback(ListOwner owner, DisplayNode oldItems, int offset, ItemList oldList, ItemList newList, boolean detectMoves) {
        this.owner = owner;
        this.oldItems = oldItems;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean areItemsSame(int oldIdx, int newIdx) {
        // Example: with offset 3, areItemsSame(0, 2) compares oldList entry 3 with newList entry
        // 5.
        Object oldItem = this.oldList.get(this.offset + oldIdx);
        Object newItem = this.newList.get(this.offset + newIdx);

        boolean res = Objects2.equal(oldItem, newItem);
        if (res) {
            return true;
        }

        return oldItem.getClass() == newItem.getClass();
    }
}
