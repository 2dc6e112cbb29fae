/*
 * An immutable value made of a start anchor, an end anchor and a handlesCrossed flag. It has
 * field-by-field equals, hashCode and toString, plus a copy helper.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection.AnchorInfo;

public final class Selection {

    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public final AnchorInfo start;

    public Selection(AnchorInfo info, AnchorInfo info2, boolean z) {
        this.start = info;
        this.end = info2;
        this.handlesCrossed = z;
    }

    /**
     * Copy helper. Bit 1 of i keeps the current start, and bit 2 keeps the current end. The flag
     * always comes from z. With i = 3 and z = true, the result has the old anchors and
     * handlesCrossed true.
     */
    public static Selection a(Selection selection, AnchorInfo info, AnchorInfo info2, boolean z, int i) {
        if ((i & 1) != 0) {
            info = selection.start;
        }
        if ((i & 2) != 0) {
            info2 = selection.end;
        }
        // getClass() makes a null selection throw NullPointerException, but only when neither mask
        // bit already dereferenced it.
        selection.getClass();
        return new Selection(info, info2, z);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.start, selection.start)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.end, selection.end)) {
            return false;
        }
        return this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Computes ((start * 31) + end) * 31 + the flag's hash, using the same three fields as
        // equals. start and end must be non-null here.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Selection(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", handlesCrossed=");
        sb.append(this.handlesCrossed);
        sb.append(')');
        return sb.toString();
    }
}
