/*
 * Suspension state for Converter.convertSuspend. On resume it stores the value in data, sets
 * label's sign bit and calls convertSuspend again with itself as the continuation.
 */
package unnamed;

public final class ConvertContinuation extends Continuation3 {
    public Object data;
    public final Converter owner;
    public int label;
    public ChannelEntity result;

    public ConvertContinuation(Converter converter, Continuation3 continuation) {
        super(continuation);
        this.owner = converter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.convertSuspend(null, this);
    }
}
