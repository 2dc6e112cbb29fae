/*
 * Immutable value that holds a resolved text direction, an integer offset and a selectable id.
 * Equality compares all three fields, and the hash and string form follow the same fields.
 */
package unnamed;

public final class AnchorInfo {
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(androidx.compose.ui.text.style.ResolvedTextDirection schema, int i, long j) {
        this.direction = schema;
        this.offset = i;
        this.selectableId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // Direction is compared by reference, which for an enum constant gives the same result as
        // equals.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    @Override
    public final int hashCode() {
        // The hash is ((direction hash * 31) + offset hash) * 31 + hash of selectableId. A null
        // direction would throw here.
        int offset = (Integer.hashCode(this.offset) + this.direction.hashCode() * 31) * 31;
        long j = this.selectableId;
        return Long.hashCode(j) + offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo(direction=");
        sb.append(this.direction);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", selectableId=");
        sb.append(this.selectableId);
        sb.append(")");
        return sb.toString();
    }
}
