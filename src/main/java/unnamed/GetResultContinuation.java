package unnamed;

public final class GetResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RequestRunner runner;

    public GetResultContinuation(RequestRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters emit with a null first argument and this
        // frame.
        return this.runner.emit(null, this);
    }
}
