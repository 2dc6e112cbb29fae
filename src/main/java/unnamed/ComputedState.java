/*
 * Caches the result of a calculation in snapshot-versioned records and reruns the calculation only
 * when the cached record is stale for the reading snapshot. getValue and currentRecord find the
 * record readable in the current snapshot and pass it to evaluateRecord. evaluateRecord either
 * reuses that record or reruns the calculation while collecting the states it reads into a new
 * DependencyMap. When a PairMatcher policy is present, a new value it judges equal keeps the old
 * record. Observers on the shared DerivedStateTracking stack are incremented before each
 * evaluation and decremented after it, and a per-thread nesting counter tracks how deeply derived
 * evaluations are nested.
 */
package unnamed;

public final class ComputedState extends AtomicFlags implements ContentState2 {
    public final ValueSupplier2 calculation;
    public final PairMatcher policy;
    /**
     * Newest record of the chain; the constructor seeds it with a record tagged with the id of the
     * snapshot current at construction.
     */
    public DependencyCacheEntry head;

    public ComputedState(ValueSupplier2 calculation, PairMatcher policy) {
        this.calculation = calculation;
        this.policy = policy;
        this.head = new DependencyCacheEntry(SnapshotRegistry.currentSnapshot().id());
    }

    @Override
    public final StateEntry firstStateRecord() {
        return this.head;
    }

    @Override
    public final void prependStateRecord(StateEntry record) {
        this.head = (DependencyCacheEntry) record;
    }

    /**
     * Returns record unchanged when it is still up to date for task, and otherwise a record
     * holding a freshly calculated value. With forceCalculation set, the dependencies of an
     * up-to-date record are replayed to task's read observer, so the reader still registers them.
     */
    public final DependencyCacheEntry evaluateRecord(DependencyCacheEntry record, Task task, boolean forceCalculation, ValueSupplier2 calculation) {
        DependencyCacheEntry result = record;
        if (record.isUpToDate(this, task)) {
            if (forceCalculation) {
                // Each observer on the stack is incremented here and decremented on both the
                // normal and the exceptional exit, so the counts stay balanced even if a read
                // observer throws.
                NodeStack stack = DerivedStateTracking.observers();
                Object[] observers = stack.content;
                int count = stack.size;
                for (int i2 = 0; i2 < count; i2++) {
                    ((RefCounter) observers[i2]).increment();
                }
                try {
                    DependencyMap dependencies = record.dependencies;
                    LayerState nestingLocal = DerivedStateTracking.nestingLevel;
                    IntHolder nesting = (IntHolder) nestingLocal.get();
                    // The nesting counter is created the first time this thread evaluates a
                    // derived state, and it is reused after that.
                    if (nesting == null) {
                        nesting = new IntHolder();
                        nestingLocal.set(nesting);
                    }
                    int baseLevel = nesting.value;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    int length = metadata.length - 2;
                    // Walk the occupied slots of the dependency map and report each read again.
                    if (length >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j = metadata[i4];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every metadata word but the last is scanned for eight slots.
                                // When i4 equals length the shift yields 1, so seven slots are
                                // checked and the loop stops. For example, with metadata.length 3,
                                // length is 1, so words 0 and 1 are scanned.
                                int i5 = 8 - ((~(i4 - length)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    // A low byte under 128 marks an occupied slot; the word is
                                    // shifted by one byte after each slot.
                                    if ((j & 255) < 128) {
                                        int slot = (i4 << 3) + i6;
                                        Object key = keys[slot];
                                        int depth = values[slot];
                                        TrackedState dependency = (TrackedState) key;
                                        // Each dependency is reported at the base level plus the
                                        // depth stored for it, and the base level is restored once
                                        // the walk ends.
                                        nesting.value = baseLevel + depth;
                                        Action observer = task.readObserver();
                                        if (observer != null) {
                                            observer.invoke(dependency);
                                        }
                                    }
                                    j >>= 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i4 == length) {
                                break;
                            }
                            i4++;
                        }
                    }
                    nesting.value = baseLevel;
                    Object[] observers2 = stack.content;
                    int count2 = stack.size;
                    for (int i10 = 0; i10 < count2; i10++) {
                        ((RefCounter) observers2[i10]).decrement();
                    }
                } catch (Throwable th) {
                    Object[] observers3 = stack.content;
                    int count3 = stack.size;
                    for (int i12 = 0; i12 < count3; i12++) {
                        ((RefCounter) observers3[i12]).decrement();
                    }
                    throw th;
                }
            }
            return record;
        }
        // A stale record means the calculation is rerun with the nesting level raised by one. A
        // MultiQueryTask, given the outer level, records the reads made inside it into
        // newDependencies.
        DependencyMap newDependencies = new DependencyMap();
        LayerState nestingLocal2 = DerivedStateTracking.nestingLevel;
        IntHolder nesting2 = (IntHolder) nestingLocal2.get();
        if (nesting2 == null) {
            nesting2 = new IntHolder();
            nestingLocal2.set(nesting2);
        }
        int level = nesting2.value;
        NodeStack stack2 = DerivedStateTracking.observers();
        Object[] observers4 = stack2.content;
        int count4 = stack2.size;
        for (int i15 = 0; i15 < count4; i15++) {
            ((RefCounter) observers4[i15]).increment();
        }
        int nextLevel = level + 1;
        Object newValue;
        try {
            nesting2.value = nextLevel;
            newValue = MathUtils.observe(new MultiQueryTask(this, nesting2, newDependencies, level), calculation);
            nesting2.value = level;
        } finally {
            Object[] observers5 = stack2.content;
            int count5 = stack2.size;
            for (int i18 = 0; i18 < count5; i18++) {
                ((RefCounter) observers5[i18]).decrement();
            }
        }
        Object lock = SnapshotRegistry.lock;
        synchronized (lock) {
            Task task2 = SnapshotRegistry.currentSnapshot();
            Object previous = record.value;
            PairMatcher pairMatcher;
            // When a value already exists and the policy judges the new and previous values equal,
            // the existing record and its old value are kept. Only that record's dependencies and
            // dependency hash are refreshed.
            if (previous != DependencyCacheEntry.UNSET_VALUE && (pairMatcher = this.policy) != null && pairMatcher.matches(newValue, previous)) {
                record.dependencies = newDependencies;
                record.dependencyHash = record.computeDependencyHash(this, task2);
            } else {
                // Otherwise a new record is obtained from SnapshotRegistry, filled from head and
                // stamped with the current snapshot id. It is then given the new dependencies,
                // their hash and the new value.
                DependencyCacheEntry head = this.head;
                StateEntry entry;
                synchronized (lock) {
                    entry = SnapshotRegistry.newRecord(head, this);
                    entry.assign(head);
                    entry.snapshotId = task2.id();
                }
                DependencyCacheEntry resultRecord = (DependencyCacheEntry) entry;
                resultRecord.dependencies = newDependencies;
                resultRecord.dependencyHash = resultRecord.computeDependencyHash(this, task2);
                resultRecord.value = newValue;
                result = resultRecord;
            }
        }
        IntHolder outerNesting = (IntHolder) DerivedStateTracking.nestingLevel.get();
        // Only a top-level evaluation, at nesting level zero, marks the current snapshot
        // initialized and stamps the result with the snapshot's id and invalid set.
        if (outerNesting != null && outerNesting.value == 0) {
            SnapshotRegistry.currentSnapshot().markInitialized();
            synchronized (lock) {
                Task task3 = SnapshotRegistry.currentSnapshot();
                result.versionA = task3.id();
                result.versionB = task3.invalid();
            }
            return result;
        }
        return result;
    }

    @Override
    public final Object getValue() {
        // The read of this state itself is reported to the current read observer before the value
        // is evaluated.
        Action observer = SnapshotRegistry.currentSnapshot().readObserver();
        if (observer != null) {
            observer.invoke(this);
        }
        Task task = SnapshotRegistry.currentSnapshot();
        // Forces the replay, so even a cached value reports its dependencies to the current
        // reader.
        return evaluateRecord((DependencyCacheEntry) SnapshotRegistry.readable(this.head, task), task, true, this.calculation).value;
    }

    public final DependencyCacheEntry currentRecord() {
        Task task = SnapshotRegistry.currentSnapshot();
        // Returns the evaluated record without replaying its dependencies to the read observer.
        return evaluateRecord((DependencyCacheEntry) SnapshotRegistry.readable(this.head, task), task, false, this.calculation);
    }

    @Override
    public final String toString() {
        DependencyCacheEntry first = (DependencyCacheEntry) SnapshotRegistry.firstReadable(this.head);
        DependencyCacheEntry cacheEntry = (DependencyCacheEntry) SnapshotRegistry.firstReadable(this.head);
        // Shows the cached value only when the first readable record is up to date for the current
        // snapshot; building this string never runs the calculation.
        return "DerivedState(value=" + (cacheEntry.isUpToDate(this, SnapshotRegistry.currentSnapshot()) ? String.valueOf(cacheEntry.value) : "<Not calculated>") + ")@"
                + hashCode();
    }
}
