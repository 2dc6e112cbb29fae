/*
 * Continuation frame for CoroutineRunner2.execute. On resumption it stores the incoming result,
 * sets the top bit of label and calls execute again with itself as the frame.
 */
package unnamed;

public final class SuspendContinuation10 extends CoroutineScope {
    public DensityScope2 scope;
    public Object result;
    public int label;

    public SuspendContinuation10(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return CoroutineRunner2.execute(null, this);
    }
}
