package unnamed;

/** Handle whose disposal does nothing and that has no parent. */
public final class NonDisposableHandle implements k71, h90 {
    /**
     * Stateless singleton; every caller gets the same handle.
     */
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {} // it is non-disposable

    @Override
    public final boolean b(Throwable cause) {
        // Returns false for every cause, including null.
        return false;
    }

    @Override
    public final bs2 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
