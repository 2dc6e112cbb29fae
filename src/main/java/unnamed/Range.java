/*
 * Immutable span from start to end that carries an item and a tag, with value equality over all
 * four fields.
 */
package unnamed;

public final class Range {
    public final int end;
    public final Object item;
    public final String tag;
    public final int start;

    public Range(Object obj, int i, int i2, String str) {
        this.item = obj;
        this.start = i;
        this.end = i2;
        this.tag = str;
        // Checked after the fields are assigned; start equal to end is allowed and gives an empty
        // range.
        if (i > i2) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
    }

    /**
     * Uses an empty tag.
     */
    public Range(int i, int i2, Object obj) {
        this(obj, i, i2, "");
    }

    /**
     * Copy helper driven by a bit mask: bit 1 keeps the old item instead of paragraphStyle, and
     * bit 4 keeps the old end instead of i; start and tag are always kept. Example: mask 1 keeps
     * the item and sets end to i, and mask 5 returns an equal copy. The constructor check still
     * applies, so an i below start throws.
     */
    public static Range copy$default(Range range, androidx.compose.ui.text.ParagraphStyle paragraphStyle, int i, int i2) {
        Object item = (i2 & 1) != 0 ? range.item : paragraphStyle;
        int start = range.start;
        int end = (i2 & 4) != 0 ? range.end : i;
        String tag = range.tag;
        return new Range(item, start, end, tag);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, range.item) && this.start == range.start && this.end == range.end && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, range.tag);
    }

    public final int hashCode() {
        Object obj = this.item;
        return this.tag.hashCode() + (Integer.hashCode(this.end) + (Integer.hashCode(this.start) + (obj == null ? 0 : obj.hashCode()) * 31) * 31) * 31;
    }

    public final String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
