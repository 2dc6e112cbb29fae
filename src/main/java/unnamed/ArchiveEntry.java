/*
 * Immutable value holding an archive id, start and stop times in milliseconds and an archived
 * flag. Equality, hashing and text are all built from these four fields.
 */
package unnamed;

public final class ArchiveEntry {
    public final String archiveId;
    public final boolean archived;
    public final long startMs;
    public final long stopMs;

    public final String getArchiveId() {
        return this.archiveId;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final long getStopMs() {
        return this.stopMs;
    }

    /**
     * The arguments come in a different order from the fields: times first, then id and flag.
     */
    public ArchiveEntry(long startMs, long stopMs, String archiveId, boolean archived) {
        this.archiveId = archiveId;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.archived = archived;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchiveEntry)) {
            return false;
        }
        ArchiveEntry archiveEntry = (ArchiveEntry) other;
        // archiveId must not be null, since both equals and hashCode call methods on it.
        if (!this.archiveId.equals(archiveEntry.archiveId) || this.startMs != archiveEntry.startMs || this.stopMs != archiveEntry.stopMs || this.archived != archiveEntry.archived) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.archiveId.hashCode();
        // Folds the four field hashes with multiplier 31, starting from the id's hash.
        return (((((result * 31) + Long.hashCode(this.startMs)) * 31) + Long.hashCode(this.stopMs)) * 31) + Boolean.hashCode(this.archived);
    }

    @Override
    public final String toString() {
        return "ArchiveEntry(id=" + this.archiveId + ", startMs=" + this.startMs + ", stopMs=" + this.stopMs + ", archived=" + this.archived + ')';
    }
}
