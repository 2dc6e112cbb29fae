package unnamed;

/**
 * Copy of paging's ViewportHint (internal there), the base of the copied InitialViewportHint,
 * under its obfuscated name: a is presentedItemsBefore, b presentedItemsAfter, c
 * originalPageOffsetFirst and d originalPageOffsetLast. The program uses paging's own hints.
 */
public abstract class vl7 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public vl7(int presentedItemsBefore, int presentedItemsAfter, int originalPageOffsetFirst, int originalPageOffsetLast) {
        this.a = presentedItemsBefore;
        this.b = presentedItemsAfter;
        this.c = originalPageOffsetFirst;
        this.d = originalPageOffsetLast;
    }

    /** Hints are equal when all four counts are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof vl7)) {
            return false;
        }
        vl7 hint = (vl7) other;
        return this.a == hint.a && this.b == hint.b && this.c == hint.c && this.d == hint.d;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.a) + Integer.hashCode(this.b) + Integer.hashCode(this.c) + Integer.hashCode(this.d);
    }
}
