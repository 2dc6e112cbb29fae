/*
 * Modifier-style element that builds a RectObserverNode bound to itself. It lets a caller suspend
 * until the node's layout rect has been registered and reported. The first call to ensureLayout
 * creates a shared CompletionSignal and, if the tracker node is attached, chains a RectEntry into
 * the rect store under the node's coordinator id. It then marks the manager dirty and schedules an
 * update. Every caller awaits that same signal.
 */
package unnamed;

public final class RectTracker extends AbstractFrameHandler {
    public RectObserverNode tracker;
    public CompletionSignal coroutine;

    @Override
    public final boolean equals(Object other) {
        // Identity equality paired with a constant hash means no two instances compare equal.
        return other == this;
    }

    @Override
    public final DisplayNode createFrame() {
        // The node keeps this tracker as its owner, and the owner is read back when the callback
        // is built.
        return new RectObserverNode(this);
    }

    // Only verifies the node's type; there is nothing to update.
    @Override
    public final void handleFrame(DisplayNode node) {
        RectObserverNode element = (RectObserverNode) node;
    }

    /**
     * The signal is created only once. Later calls skip registration, even if the node was not
     * attached the first time, and simply await it.
     */
    public final Object ensureLayout(Continuation3 continuation) {
        CompletionSignal signal = this.coroutine;
        if (signal == null) {
            signal = new CompletionSignal();
            this.coroutine = signal;
            RectObserverNode node = this.tracker;
            if (node != null && node.isAttached) {
                RectTracker owner = node.owner;
                ZeroSettleContinuation callback = new ZeroSettleContinuation(node, owner, (byte) 1);
                ViewState viewState = NodeUtils.getCoordinator(node);
                int id = viewState.id;
                RectManager rectManager = ((AndroidViewSource) LayoutNodeUtils.requireCoordinator(viewState)).getRectManager();
                RectStore rectStore = rectManager.store;
                IntKeyedMap table = rectStore.table;
                RectEntry entry = new RectEntry(rectStore, id, node, callback);
                // The first entry for an id becomes the head of its chain in the table.
                Object existing = table.get(id);
                if (existing == null) {
                    table.put(id, entry);
                    existing = entry;
                }
                RectEntry last = (RectEntry) existing;
                // Append the new entry to the end of the chain already registered under this id.
                if (last != entry) {
                    while (true) {
                        RectEntry next = last.next;
                        if (next == null) {
                            break;
                        }
                        last = next;
                    }
                    last.next = entry;
                }
                ViewState coordinator = NodeUtils.getCoordinator(node.layoutNode);
                // Only a coordinator whose layoutIndex is not -4 has its flags word updated.
                if (coordinator.layoutIndex != -4) {
                    LongStorage longStorage = rectManager.storage;
                    int index = rectManager.indexOf(coordinator);
                    long[] data = (long[]) longStorage.data;
                    int slot = index + 2;
                    // The mask clears bits 63 and 60 and the OR sets both again, leaving every
                    // other bit of the slot untouched.
                    data[slot] = data[slot] & 0x6fffffffffffffffL | 0x9000000000000000L;
                }
                // The dirty flag is set before scheduling so the scheduled update sees the new
                // entry.
                rectManager.dirty = true;
                rectManager.scheduleUpdate();
                node.rectEntry = entry;
            }
        }
        // COROUTINE_SUSPENDED is passed straight up so the caller suspends; any other result means
        // the signal had already completed.
        Object result = signal.await(continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
