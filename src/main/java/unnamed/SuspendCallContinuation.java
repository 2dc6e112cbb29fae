/*
 * Resumption frame for AppDatabase.submit: it stores the resumed result, sets the sign bit of
 * label, and calls submit again with this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends Continuation3 {


    public final AppDatabase owner;

    public Object result;

    public int label;

    public SuspendCallContinuation(AppDatabase owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
