/*
 * Runs a StartupTask in n and always ends by throwing: a KoinStartException if execute returns
 * normally, otherwise whatever execute threw, rethrown unchanged.
 */
package unnamed;

public final class ThrowingRunnable2 extends ry0 {
    public final StartupTask delegate;

    public ThrowingRunnable2(StartupTask delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void n() {
        try {
            this.delegate.execute();
            throw new KoinStartException((byte) 3);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Works because the cast to the type parameter is erased at runtime and never checked.
        throw (T) th;
    }
}
