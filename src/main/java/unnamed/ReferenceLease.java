package unnamed;

public final class ReferenceLease implements AutoCloseable {
    public final ReferenceRegistry owner;
    public final ReferenceEntry entry;

    public boolean closed;

    public ReferenceLease(final ReferenceRegistry owner, final ReferenceEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    // Drops one reference; the entry is removed once no lease holds it and removal was requested.
    @Override
    public void close() {
        // A repeated close returns early, so one lease lowers the count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        final ReferenceRegistry owner = this.owner;
        synchronized (owner.lock) {
            final ReferenceEntry entry = this.entry;
            // Removal runs under owner.lock, and only when the count reaches zero with
            // pendingRemoval set.
            if (--entry.refCount == 0) {
                if (entry.pendingRemoval) {
                    owner.remove(entry);
                }
            }
        }
    }
}
