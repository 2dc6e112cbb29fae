/*
 * Resume holder for the static Flows.collectAll, with nine L$ slots and no owner reference;
 * invokeSuspend saves the result, sets label's sign bit keeping the low bits, and re-enters
 * collectAll with five nulls and itself.
 */
package unnamed;

public final class MultiArgContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Action L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public Object result;
    public int label;

    public MultiArgContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Flows.collectAll(null, null, null, null, null, this);
    }
}
