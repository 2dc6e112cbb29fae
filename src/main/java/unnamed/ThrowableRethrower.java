package unnamed;

public final class ThrowableRethrower implements Continuation2 {

    public final Throwable error;

    public ThrowableRethrower(Throwable th) {
        this.error = th;
    }

    @Override // unnamed.Continuation2
    public final Object resume(Object obj, an0 continuation) {
        throw sneakyThrow(this.error);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
