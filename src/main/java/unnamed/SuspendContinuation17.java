/*
 * Suspension frame for CollectOwner.collect: on resume it stores the result, sets the top bit of
 * resultState and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation17 extends Continuation3 {
    public CollectOwner savedOwner;
    public Object result;
    public int resultState;
    public final CollectOwner owner;

    public SuspendContinuation17(CollectOwner collectOwner, Continuation3 completion) {
        super(completion);
        this.owner = collectOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
