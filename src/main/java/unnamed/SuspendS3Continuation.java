/*
 * Suspension frame for AppDatabase.loadAt. On resume it stores the value, sets the label's sign
 * bit and calls loadAt(0, this) to continue from the saved label.
 */
package unnamed;

public final class SuspendS3Continuation extends Continuation3 {
    public Object result;
    public int label;
    public final AppDatabase delegate;

    public SuspendS3Continuation(AppDatabase database, Continuation3 completion) {
        super(completion);
        this.delegate = database;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.loadAt(0, this);
    }
}
