package unnamed;

/** Handle whose disposal does nothing and that has no parent. */
public final class NonDisposableHandle implements kotlinx.coroutines.DisposableHandle, kotlinx.coroutines.ChildHandle {
    /**
     * Stateless singleton; every caller gets the same handle.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {} // it is non-disposable

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returns false for every cause, including null.
        return false;
    }

    @Override
    public final kotlinx.coroutines.Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
