/*
 * Frame for a suspended ScopeHolder2.f call. On resume it stores the result, sets the sign bit of
 * stateBits, and calls f again with null and itself as the continuation.
 */
package unnamed;

public final class SuspendInvokeContinuation2 extends Continuation3 {
    public final ScopeHolder2 delegate;
    public int stateBits;
    public Object result;

    public SuspendInvokeContinuation2(ScopeHolder2 delegate, Continuation3 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        return this.delegate.f(null, this);
    }
}
