/*
 * Resume state for ProcessOwner.process: each resume stores the result, sets the sign bit of
 * label, and re-enters process with a null argument and itself.
 */
package unnamed;

public final class ProcessContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final ProcessOwner owner;

    public ProcessContinuation(ProcessOwner processOwner, ContinuationRoot continuation) {
        super(continuation);
        this.owner = processOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
