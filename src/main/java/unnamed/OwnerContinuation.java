/*
 * Resumption object for BitPacker.pack: resuming stores the result, sets label's sign bit and
 * calls pack again with a null argument and itself.
 */
package unnamed;

public final class OwnerContinuation extends CoroutineStepImpl {
    public Object result;
    public int label;
    public final BitPacker this$0;

    public OwnerContinuation(BitPacker ownerArg, CoroutineStepImpl delegate) {
        super(delegate);
        this.this$0 = ownerArg;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pack(null, this);
    }
}
