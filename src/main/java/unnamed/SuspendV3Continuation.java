/*
 * Suspension frame for AppDatabase.loadFor. On resume it keeps the value, sets the label's top bit
 * and calls loadFor(null, 0, this) to continue.
 */
package unnamed;

public final class SuspendV3Continuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase delegate;

    public SuspendV3Continuation(AppDatabase database, Continuation3 completion) {
        super(completion);
        this.delegate = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadFor(null, 0, this);
    }
}
