/*
 * Holds offset and token for EventDispatcher.scheduleHomeRefresh across a suspension;
 * invokeSuspend records the result, sets label's sign bit and re-enters scheduleHomeRefresh with
 * 0L and this continuation.
 */
package unnamed;

public final class LookupContinuation extends Continuation3 {
    public long offset;
    public String token;
    public Object result;
    public int label;
    public final EventDispatcher owner;

    public LookupContinuation(EventDispatcher eventDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = eventDispatcher;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleHomeRefresh(0L, this);
    }
}
