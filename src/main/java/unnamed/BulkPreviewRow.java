/*
 * Immutable row holding a required key, an old and a new name, and three flags (unchanged,
 * blankRejected, duplicate), with value-based equals, hashCode and toString. Equality and hashing
 * both cover all six fields, so two rows built from the same arguments compare equal and hash
 * alike.
 */
package unnamed;

public final class BulkPreviewRow {
    public final String key;
    public final String oldName;
    public final String newName;
    public final boolean unchanged;
    public final boolean blankRejected;
    public final boolean duplicate;

    public BulkPreviewRow(String key, String oldName, String newName, boolean unchanged, boolean blankRejected, boolean duplicate) {
        // Calling getClass on key throws NullPointerException when key is null, so a row can never
        // be built without a key; the two names get no such check here.
        key.getClass();
        this.key = key;
        this.oldName = oldName;
        this.newName = newName;
        this.unchanged = unchanged;
        this.blankRejected = blankRejected;
        this.duplicate = duplicate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulkPreviewRow)) {
            return false;
        }
        BulkPreviewRow other = (BulkPreviewRow) obj;
        // The key goes through Intrinsics.areEqual, but the names are compared with String.equals
        // on this row's own fields, so a null oldName or newName makes equals throw instead of
        // returning false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, other.key) || !this.oldName.equals(other.oldName) || !this.newName.equals(other.newName) || this.unchanged != other.unchanged || this.blankRejected != other.blankRejected || this.duplicate != other.duplicate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 seeds the chain, and oldName, newName, unchanged and
        // blankRejected are folded in that order with multiplier 31.
        int hashCode = this.key.hashCode() * 31;
        int hashString = DataClassFormat.hash(this.oldName, hashCode, 31);
        // The duplicate flag is added last with Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        return Boolean.hashCode(this.duplicate) + DataClassFormat.hash(DataClassFormat.hash(DataClassFormat.hash(this.newName, hashString, 31), 31, this.unchanged), 31, this.blankRejected);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassFormat.start("BulkPreviewRow(key=", this.key, ", oldName=", this.oldName, ", newName=");
        // Builds on the prefix from DataClassFormat.start by appending newName and the three flags
        // in field order, then the closing parenthesis.
        sb.append(this.newName);
        sb.append(", unchanged=");
        sb.append(this.unchanged);
        sb.append(", blankRejected=");
        sb.append(this.blankRejected);
        sb.append(", duplicate=");
        sb.append(this.duplicate);
        sb.append(")");
        return sb.toString();
    }

}
