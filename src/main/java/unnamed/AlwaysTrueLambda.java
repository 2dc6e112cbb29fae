package unnamed;

/**
 * Supplier that always yields true; use the shared INSTANCE.
 */
public final class AlwaysTrueLambda extends SuspendLambda2 implements ValueSupplier2 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda(0);

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public AlwaysTrueLambda(int arity) {
        super(arity);
    }
}
