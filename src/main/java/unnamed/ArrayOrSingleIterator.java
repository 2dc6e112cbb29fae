/*
 * Iterates either one stored object or an array, picked by the constructor and recorded in kind (1
 * for the single object, 0 for the array). The AbstractListIterator base holds the position and
 * size. next() and previous() move that position with setIndex, returning the stored object for
 * kind 1 or the array slot for kind 0.
 */
package unnamed;

public final class ArrayOrSingleIterator extends androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator {
    public final byte kind;
    public final Object source;
    
    /**
     * Passes size 1 to the base, so next() yields the object once from position 0, and previous()
     * yields it once from position 1.
     */
    public ArrayOrSingleIterator(int index, Object object) {
        super(index, 1);
        this.kind = 1;
        this.source = object;
    }
    
    public ArrayOrSingleIterator(Object[] array, int start, int size) {
        super(start, size);
        this.kind = 0;
        this.source = array;
    }
    
    @Override
    public final Object next() {
        byte kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 1:
                if (this.hasNext()) {
                    setIndex(getIndex() + 1);
                    return src;
                }
                yg.r();
                return null;
            default:
                if (this.hasNext()) {
                    int index = getIndex();
                    setIndex(index + 1);
                    return ((Object[])src)[index];
                }
                yg.r();
                return null;
        }
    }
    
    @Override
    public final Object previous() {
        byte kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 1:
                if (this.hasPrevious()) {
                    setIndex(getIndex() - 1);
                    return src;
                }
                yg.r();
                return null;
            default:
                if (this.hasPrevious()) {
                    // previous() reads after decrementing, while next() reads before incrementing.
                    // From position 3, next() returns array[3] and moves to 4, and previous() then
                    // returns array[3] again.
                    int index = getIndex() - 1;
                    setIndex(index);
                    return ((Object[])src)[index];
                }
                yg.r();
                return null;
        }
    }
}
