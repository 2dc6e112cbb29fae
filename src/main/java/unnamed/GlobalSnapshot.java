/*
 * Snapshot that stands for the global state. Nested and read-only snapshots are created by passing
 * a SnapshotTask carrying the given observers to SnapshotRegistry.execute. apply runs performApply
 * while holding the registry lock, and checkGlobalSnapshot advances the global snapshot.
 * activateNested and discard call ShellFlowCombiner.unsupported, and applySnapshot always throws.
 */
package unnamed;

public final class GlobalSnapshot extends Snapshot {
    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        ObserverMerge observers = new ObserverMerge(readObserver, writeObserver, (byte) 1);
        return (Snapshot) SnapshotRegistry.execute(new SnapshotTask(observers, (byte) 0));
    }

    @Override
    public final void apply() {
        // The registry lock keeps this apply from interleaving with other snapshot work that holds
        // the same lock.
        synchronized (SnapshotRegistry.lock) {
            performApply();
        }
    }

    @Override
    public final void activateNested() {
        ShellFlowCombiner.unsupported();
        throw null;
    }

    @Override
    public final void discard() {
        ShellFlowCombiner.unsupported();
        throw null;
    }

    @Override
    public final void checkGlobalSnapshot() {
        SnapshotRegistry.advanceGlobal();
    }

    @Override
    public final Task takeSnapshot(Function1 readObserver) {
        SelectorFunction observer = new SelectorFunction(readObserver, (byte) 0);
        return (ReadonlySnapshot) SnapshotRegistry.execute(new SnapshotTask(observer, (byte) 0));
    }

    @Override
    public final DelayKt applySnapshot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
