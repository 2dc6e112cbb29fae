/*
 * Holds the state of a suspended SuspendCalls.call; resuming stores the result and re-enters call,
 * passing itself.
 */
package unnamed;

public final class SuspendResumeState05 extends Continuation3 {
    public ValueSupplier2 lastResult;
    public Object resumeValue;
    public int resumeFlags;

    public SuspendResumeState05(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        // sign bit marks the state machine as resumed
        this.resumeFlags |= Integer.MIN_VALUE;
        return SuspendCalls.call(null, null, this);
    }
}
