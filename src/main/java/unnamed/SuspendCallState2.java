/*
 * Resume state for FlowUtils.collectSafely: invokeSuspend saves the result, sets the sign bit of
 * label and calls collectSafely(null, null, false, this), so that call resumes from this object.
 */
package unnamed;

public final class SuspendCallState2 extends Continuation3 {
    public Object result;
    public PlaybackTarget target;
    public StateHolder source;
    public Continuation2 owner;
    public boolean done;
    public int label;

    public SuspendCallState2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.collectSafely(null, null, false, this);
    }
}
