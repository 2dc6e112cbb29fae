/*
 * Resumption frame for AppDatabase.query: on resume it stores the result, sets the sign bit of
 * label, and re-enters query with zero, null and false arguments plus this frame.
 */
package unnamed;

public final class SuspendDelegateContinuation extends Continuation3 {

    public final AppDatabase owner;

    public Object result;

    public int label;

    public SuspendDelegateContinuation(AppDatabase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(0, this, null, null, null, false);
    }
}
