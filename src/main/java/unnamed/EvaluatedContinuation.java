/*
 * Stores the value it is resumed with and re-enters LoginRequest.process, passing itself as the
 * holder of that call's suspended state.
 */
package unnamed;

public final class EvaluatedContinuation extends bn0 {
    public Object result;
    public int label;
    public final LoginRequest this$0;

    public EvaluatedContinuation(LoginRequest loginRequest, bn0 continuation) {
        super(continuation);
        this.this$0 = loginRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // process checks this high bit to resume from its saved step rather than starting the call
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
