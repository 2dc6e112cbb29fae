/*
 * Suspension state for NestedFlingController.fling, with a LongHolder result slot. Resuming stores
 * the value in data, sets label's sign bit and calls fling again, passing 0 and this object.
 */
package unnamed;

public final class FetchContinuation4 extends Continuation3 {
    public Object data;
    public final NestedFlingController owner;
    public int label;
    public LongHolder result;

    public FetchContinuation4(NestedFlingController nestedFlingController, Continuation3 continuation) {
        super(continuation);
        this.owner = nestedFlingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fling(0L, this);
    }
}
