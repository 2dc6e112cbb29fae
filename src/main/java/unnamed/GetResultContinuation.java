package unnamed;

public final class GetResultContinuation extends ResumableFrame {
    public Object result;
    public int label;
    public final RequestRunner runner;

    public GetResultContinuation(RequestRunner runner, Resumable completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters getResult with a null first argument and this
        // frame.
        return this.runner.getResult(null, this);
    }
}
