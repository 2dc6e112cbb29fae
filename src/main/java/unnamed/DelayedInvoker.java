/*
 * Continuation that re-enters AppDatabase.invokeDelayed with itself once resumed, carrying the
 * resumed value in result and a flagged label.
 */
package unnamed;

public final class DelayedInvoker extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase owner;

    public DelayedInvoker(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, so the re-entered call sees both
        // the flag and the prior label value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeDelayed(0L, null, this);
    }
}
