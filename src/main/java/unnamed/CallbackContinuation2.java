/*
 * A continuation for Owner.invoke. On resume it saves the result, sets the top bit of label and
 * calls invoke again with null and itself.
 */
package unnamed;

public final class CallbackContinuation2 extends Continuation3 {
    public Object result;
    public int label;
    public final Owner owner;

    public CallbackContinuation2(Owner owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
