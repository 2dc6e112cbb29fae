/*
 * Resume holder for RetryProbe.probe with a Counter slot in L$0; invokeSuspend saves the result,
 * sets label's sign bit keeping its low bits, and re-enters probe(null, false, this).
 */
package unnamed;

public final class InputContinuation extends ContinuationImpl {
    public Counter L$0;
    public Object result;
    public int label;
    public final RetryProbe this$0;

    public InputContinuation(RetryProbe retryProbe, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = retryProbe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.probe(null, false, this);
    }
}
