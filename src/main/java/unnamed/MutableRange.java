/*
 * Holds an item, a start, a tag and an end that may still be open, and turns them into an
 * immutable Range once an end is known. Integer.MIN_VALUE marks the open end. build takes the end
 * from its argument when needed and refuses to build while it stays open. equals, hashCode and
 * toString cover all four fields.
 */
package unnamed;

/**
 * Range of an item with a tag whose end may be set after construction.
 */
public final class MutableRange {
    public final Object item;
    /**
     * Integer.MIN_VALUE means the end is not set yet. The field is not final so it can be assigned
     * after construction.
     */
    public int end;
    public final int start;
    public final String tag;

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * A 4 in mask i3 marks i2 as omitted, which leaves the end at Integer.MIN_VALUE; the tag is
     * always empty. For example, (style, 3, 9, 4) gives start 3 and an open end, while (style, 3,
     * 9, 0) gives end 9.
     */
    public MutableRange(androidx.compose.ui.text.SpanStyle spanStyle, int i, int i2, int i3) {
        this(spanStyle, i, (i3 & 4) != 0 ? Integer.MIN_VALUE : i2, "");
    }

    /**
     * A stored end always wins over endIndex, which is used only while end is still MIN_VALUE.
     * With end 7, build(10) gives end 7. With an open end, build(10) gives 10, and
     * build(Integer.MIN_VALUE) throws IllegalStateException.
     */
    public final Range build(int endIndex) {
        int limit = this.end;
        if (this.end != Integer.MIN_VALUE) {
            endIndex = limit;
        }
        int endIndex2 = (endIndex > Integer.MIN_VALUE ? 1 : 0);
        if (endIndex2 == 0) {
            throw new IllegalStateException("Item.end should be set first");
        }
        int item = this.start;
        String item2 = this.tag;
        Object item3 = this.item;
        Range range = new Range(item3, item, endIndex, item2);
        return range;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableRange)) {
            return false;
        }
        MutableRange range = (MutableRange) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.item, range.item)) {
            return false;
        }
        if (this.start != range.start) {
            return false;
        }
        if (this.end != range.end) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tag, range.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.item;
        // A null item hashes as 0, but tag.hashCode() is called directly and throws for a null
        // tag.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        int hashCode2 = (Integer.hashCode(this.start) + hashCode) * 31;
        int hashCode3 = (Integer.hashCode(this.end) + hashCode2) * 31;
        return this.tag.hashCode() + hashCode3;
    }

    public final String toString() {
        int end = this.end;
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + end + ", tag=" + this.tag + ")";
    }
}
