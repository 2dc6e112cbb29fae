/*
 * Immutable chip model holding text, an optional dot color and two flags, with data-class style
 * equality, hashing and string form over all four fields.
 */
package unnamed;

public final class MetaChip {
    public final boolean accent;
    public final androidx.compose.ui.graphics.Color dot;
    public final boolean primary;
    public final String text;

    /**
     * defaults is a bit mask: bit 2 forces dot to null and bit 4 forces primary to false, while
     * accent has no parameter and is true unless bit 8 is set. Example: defaults 6 gives no dot,
     * primary false and accent true.
     */
    public MetaChip(String text, androidx.compose.ui.graphics.Color dot, boolean primary, int defaults) {
        androidx.compose.ui.graphics.Color chipDot = (defaults & 2) != 0 ? null : dot;
        primary = (defaults & 4) != 0 ? false : primary;
        boolean accent = (defaults & 8) == 0;
        // text is the only value null-checked; dot may legitimately be null.
        text.getClass();
        this.text = text;
        this.dot = chipDot;
        this.primary = primary;
        this.accent = accent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaChip)) {
            return false;
        }
        MetaChip metaChip = (MetaChip) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.text, metaChip.text) && kotlin.jvm.internal.Intrinsics.areEqual(this.dot, metaChip.dot) && this.primary == metaChip.primary && this.accent == metaChip.accent) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes text, dot (0 when null), primary and accent in that order with multiplier 31;
        // since equals compares the same four fields, equal chips always hash alike.
        int hashCode = this.text.hashCode() * 31;
        androidx.compose.ui.graphics.Color dotColor = this.dot;
        return Boolean.hashCode(this.accent) + DataClassFormat.hash((hashCode + (dotColor == null ? 0 : dotColor.hashCode())) * 31, 31, this.primary);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MetaChip(text=");
        sb.append(this.text);
        sb.append(", dot=");
        sb.append(this.dot);
        sb.append(", primary=");
        sb.append(this.primary);
        sb.append(", accent=");
        sb.append(this.accent);
        sb.append(")");
        return sb.toString();
    }
}
