/*
 * Immutable BulkMarker value holding a count of items before a cutoff and a recovered flag. Two
 * instances are equal exactly when both fields match, and hashCode and toString are built from the
 * same two fields.
 */
package unnamed;

public final class BulkTruncated implements BulkMarker {
    public final int itemsBeforeCutoff;
    public final boolean recovered;

    public BulkTruncated(int i, boolean z) {
        this.itemsBeforeCutoff = i;
        this.recovered = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulkTruncated)) {
            return false;
        }
        BulkTruncated bulkTruncated = (BulkTruncated) obj;
        if (this.itemsBeforeCutoff != bulkTruncated.itemsBeforeCutoff) {
            return false;
        }
        return this.recovered == bulkTruncated.recovered;
    }

    @Override
    public final int hashCode() {
        // Example: itemsBeforeCutoff 2 and recovered true give 2 * 31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.recovered) + ((Integer.hashCode(this.itemsBeforeCutoff) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "BULK_TRUNCATED(itemsBeforeCutoff=" + this.itemsBeforeCutoff + ", recovered=" + this.recovered + ")";
    }
}
