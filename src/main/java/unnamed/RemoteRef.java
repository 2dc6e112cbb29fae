package unnamed;

/**
 * A stored catalog row as the sync reads it back to compare with the provider's list: the row id,
 * its provider id (remoteId), content hash and sort order (BindIdStatement kind 1 reads them from
 * movies). Equality covers all four.
 */
public final class RemoteRef {
    public final long id;
    public final String remoteId;
    public final int contentHash;
    public final int sortOrder;

    public RemoteRef(long id, String remoteId, int contentHash, int sortOrder) {
        this.id = id;
        this.remoteId = remoteId;
        this.contentHash = contentHash;
        this.sortOrder = sortOrder;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRemoteId() {
        return this.remoteId;
    }

    public final int getContentHash() {
        return this.contentHash;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRef)) {
            return false;
        }
        RemoteRef other = (RemoteRef) obj;
        return this.id == other.id && java.util.Objects.equals(this.remoteId, other.remoteId)
                && this.contentHash == other.contentHash && this.sortOrder == other.sortOrder;
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(this.id) * 31 + java.util.Objects.hashCode(this.remoteId)) * 31 + this.contentHash) * 31 + this.sortOrder;
    }

    @Override
    public final String toString() {
        return "RemoteRef(id=" + this.id + ", remoteId=" + this.remoteId + ", contentHash=" + this.contentHash + ", sortOrder=" + this.sortOrder + ")";
    }
}
