/*
 * Resume state for CollectOwner.collect: each resume saves the result, sets the sign bit of label
 * to mark a re-entry, and calls collect again with itself.
 */
package unnamed;

public final class SuspendProcessContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CollectOwner owner;

    public SuspendProcessContinuation(CollectOwner collectOwner, Continuation3 continuation) {
        super(continuation);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
