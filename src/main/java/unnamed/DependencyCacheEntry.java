/*
 * Caches a derived value together with the state objects it read and a hash over their current
 * records, so a later read can tell whether the value still holds. isUpToDate skips rehashing when
 * the snapshot's id and version match the last validated pair. Otherwise it compares
 * dependencyHash with computeDependencyHash and, on success, records the snapshot. The validated
 * pair is read and written under the db6.c lock, while hashing runs outside it.
 */
package unnamed;

/**
 * Cached record of a derived state: its value, the state objects it read, and a hash
 * over the records of those dependencies.
 */
public final class DependencyCacheEntry extends uj6 {
    /** Marks a value that has not been calculated yet. */
    public static final Object UNSET_VALUE = new Object();
    /** Snapshot id for which this entry was last validated. */
    public long validatedSnapshotId;
    /** Snapshot version for which this entry was last validated. */
    public int validatedSnapshotVersion;
    /**
     * Hash produced by computeDependencyHash over dependencies; a mismatch with a fresh hash marks
     * the entry stale.
     */
    public int dependencyHash;
    /**
     * Maps each state object read to its read level; only entries with level 1 take part in the
     * hash.
     */
    public g14 dependencies;
    public Object value;

    public DependencyCacheEntry(long snapshotId) {
        super(snapshotId);
        g14 empty = b74.a;
        dependencies = empty;
        // While value is unset, isUpToDate reports false until a computed value is stored.
        value = UNSET_VALUE;
    }

    @Override
    public final void a(uj6 other) {
        // Copies the value, dependencies and hash from another record, but leaves this entry's
        // validated snapshot id and version as they were.
        DependencyCacheEntry entry = (DependencyCacheEntry) other;
        dependencies = entry.dependencies;
        value = entry.value;
        dependencyHash = entry.dependencyHash;
    }

    /**
     * Returns whether this entry is still valid in {@code snapshot}; when the snapshot differs
     * from the last validated one, the dependency hash is recomputed and compared.
     */
    public final boolean isUpToDate(b51 derivedState, va6 snapshot) {
        Object lock = db6.c;
        boolean valid;
        int unchecked;
        synchronized (lock) {
            long validatedId = this.validatedSnapshotId;
            long snapshotId = snapshot.g();
            valid = true;
            // Example: an entry validated at id 5, version 2 skips the hash for a 5/2 snapshot,
            // while 6/2 or 5/3 forces a recompute.
            if (validatedId == snapshotId && validatedSnapshotVersion == snapshot.h()) {
                unchecked = 0;
            } else {
                unchecked = 1;
            }
        }
        if (value == UNSET_VALUE
                || unchecked != 0 && this.dependencyHash != computeDependencyHash(derivedState, snapshot)) {
            valid = false;
        }
        // Only an entry that passed a fresh hash comparison records the snapshot, so the next call
        // with the same snapshot skips hashing.
        if (valid && unchecked != 0) {
            synchronized (lock) {
                this.validatedSnapshotId = snapshot.g();
                validatedSnapshotVersion = snapshot.h();
            }
            return valid;
        }
        return valid;
    }

    /** Hashes the current records of all direct dependencies, including nested derived states. */
    public final int computeDependencyHash(b51 derivedState, va6 snapshot) {
        g14 deps;
        synchronized (db6.c) {
            deps = this.dependencies;
        }
        int size = deps.e;
        int hash = 7;
        // With no dependencies the hash stays 7 and the observers are never called.
        if (size != 0) {
            z14 observers = lb6.a();
            Object[] observerContent = observers.l;
            int observerCount = observers.n;
            // Each observer gets b() before the walk and a() in the finally block, even when
            // hashing throws.
            for (int k = 0; k < observerCount; k++) {
                ((q52) observerContent[k]).b();
            }
            try {
                Object[] keys = deps.b;
                int[] values = deps.c;
                long[] metadata = deps.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    hash = 7;
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group is skipped when all eight of its control bytes have the high bit
                        // set and the low bit clear. Inside a group, a byte below 128 marks a
                        // filled slot at index group * 8 + j.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Worked: with metadata of length 3, lastGroup is 1. Group 0 gives 8 -
                            // 0 = 8 slots and group 1 gives 8 - 1 = 7, after which the walk ends.
                            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                            for (int j = 0; j < slotsInGroup; j++) {
                                if ((slots & 0xffL) < 128L) {
                                    int slot = (group << 3) + j;
                                    Object key = keys[slot];
                                    int readLevel = values[slot];
                                    sj6 stateObject = (sj6) key;
                                    if (readLevel == 1) {
                                        uj6 record;
                                        // A nested derived state is first brought current through
                                        // nested.g. Then every key of its own dependencies is
                                        // mixed in by identity, whatever its read level.
                                        if (stateObject instanceof b51) {
                                            b51 nested = (b51) stateObject;
                                            DependencyCacheEntry nestedEntry = nested.g(
                                                    (DependencyCacheEntry) db6.g(nested.o, snapshot), snapshot, false,
                                                    nested.m);
                                            record = nestedEntry;
                                            g14 nestedDeps = nestedEntry.dependencies;
                                            Object[] nestedKeys = nestedDeps.b;
                                            long[] nestedMetadata = nestedDeps.a;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((~nestedSlots << 7 & nestedSlots & 0x8080808080808080L)
                                                            != -9187201950435737472L) {
                                                        int nestedInGroup = 8
                                                                - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                        for (int n = 0; n < nestedInGroup; n++) {
                                                            if ((nestedSlots & 0xffL) < 128L) {
                                                                hash = hash * 31 + System.identityHashCode(
                                                                        (sj6) nestedKeys[(nestedGroup << 3) + n]);
                                                            }
                                                            nestedSlots >>= 8;
                                                        }
                                                        if (nestedInGroup != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            record = db6.g(stateObject.a(), snapshot);
                                        }
                                        // Each record adds its identity hash and its a field. For
                                        // example, from 7 with identity h and a = x the result is
                                        // (7 * 31 + h) * 31 + Long.hashCode(x), so a new record
                                        // object or a changed a changes the hash.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31
                                                + Long.hashCode(record.a);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotsInGroup != 8) {
                                return hash;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] content = observers.l;
                int count = observers.n;
                for (int k = 0; k < count; k++) {
                    ((q52) content[k]).a();
                }
            }
            return hash;
        }
        return 7;
    }
}
