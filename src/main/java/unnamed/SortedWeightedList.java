/*
 * Keeps items, float weights and byte flags in three parallel arrays of capacity 32, with size
 * counting the used prefix, alongside two ItemSets. remove finds an item and closes the gap in all
 * three arrays, so one index keeps pointing to the same entry in each.
 */
package unnamed;

/**
 * Parallel arrays of items, weights and flags, with removal of an item.
 */
public final class SortedWeightedList {
    public float[] weights;
    public WeightedItem[] items;
    public final ItemSet primary;
    public final ItemSet secondary;
    public int size;
    public byte[] flags;

    public SortedWeightedList() {
        // All three arrays share one capacity, so any index below size is valid in each of them.
        WeightedItem[] weightedItmArray = new WeightedItem[32];
        this.items = weightedItmArray;
        int size2 = 32;
        float[] fArr = new float[size2];
        this.weights = fArr;
        byte[] bArr = new byte[size2];
        this.flags = bArr;
        ItemSet empty = ItemSets.EMPTY;
        this.primary = new ItemSet();
        this.secondary = new ItemSet();
    }

    public final void remove(WeightedItem itm) {
        // An item that is not found (a negative index) leaves every array and size unchanged.
        int index = CipherUtils.indexOf(this.items, itm);
        if (index >= 0) {
            WeightedItem[] weightedItem = this.items;
            int i = index + 1;
            CipherUtils.copyRange(index, i, this.size, weightedItem, weightedItem);
            // The vacated last item slot is nulled so the array no longer holds a reference there.
            this.items[this.size - 1] = null;
            float[] fArr = this.weights;
            // With size 4 and index 1, the weights at positions 2 and 3 move to 1 and 2. The old
            // value at position 3 stays, but it lies beyond the new size.
            System.arraycopy(fArr, i, fArr, index, this.size - i);
            byte[] bArr = this.flags;
            CipherUtils.copyRangeBytes(index, i, this.size, bArr, bArr);
            int i2 = this.size - 1;
            this.size = i2;
        }
    }
}
