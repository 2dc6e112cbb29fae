/*
 * Wraps a no-argument ValueSupplier2 as a one-argument Action. Kind 0 reads the argument as a
 * Result2, runs the supplier only on success and returns Unit.INSTANCE. Any other kind casts the
 * argument to Database and returns the supplier's result.
 */
package unnamed;

public final class ActionAdapter implements Action {
    public final byte kind;
    public final ValueSupplier2 action;

    public ActionAdapter(ValueSupplier2 valueSupplier2, byte b) {
        this.kind = b;
        this.action = valueSupplier2;
    }

    @Override
    public final Object apply(Object obj) {
        return (this.kind != 0)
                ? typedApply((Database) obj)
                : typedApply((Result2) obj);
    }

    private Object typedApply(Result2 r) {
        if (r.isSuccess()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    private Object typedApply(Database db) {
        return this.action.invoke();
    }
}
