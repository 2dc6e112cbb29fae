/*
 * Immutable value for a stored row holding an id, a content hash and a sort order. Equality,
 * hashing and toString are all built from those three fields, so two instances match only when
 * every field matches.
 */
package unnamed;

public final class ExistingItem {
    public final long id;
    public final int contentHash;
    public final int sortOrder;

    public ExistingItem(long id, int contentHash, int sortOrder) {
        this.id = id;
        this.contentHash = contentHash;
        this.sortOrder = sortOrder;
    }

    public final int getContentHash() {
        return this.contentHash;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExistingItem)) {
            return false;
        }
        ExistingItem otherStoredRow = (ExistingItem) obj;
        return this.id == otherStoredRow.id && this.contentHash == otherStoredRow.contentHash && this.sortOrder == otherStoredRow.sortOrder;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (idHash * 31 + contentHash) * 31 + sortOrder. For id 1, contentHash
        // 2 and sortOrder 3 that is (1 * 31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.sortOrder) + (Integer.hashCode(this.contentHash) + Long.hashCode(this.id) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "StoredRow(id=" + this.id + ", contentHash=" + this.contentHash + ", sortOrder=" + this.sortOrder + ")";
    }
}
