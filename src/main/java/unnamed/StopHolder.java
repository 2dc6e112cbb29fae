package unnamed;

/**
 * Hands stop and cancel on to the holder's loader.
 */
public final class StopHolder implements Stoppable {
    public final AtomicRefHolder holder;

    public StopHolder(AtomicRefHolder atomicRefHolder) {
        this.holder = atomicRefHolder;
    }

    @Override
    public final void stop() {
        this.holder.loader.stop();
    }

    /**
     * Cancels the loader only while attachedRef holds a value, and does nothing otherwise.
     */
    public final void stopIfAttached() {
        AtomicRefHolder holder = this.holder;
        if (holder.attachedRef.get() != null) {
            holder.loader.cancel();
        }
    }
}
