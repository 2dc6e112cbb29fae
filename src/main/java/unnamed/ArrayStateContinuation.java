/*
 * Suspension frame for StepRunner.runSteps. Its fields keep that method's locals between
 * suspensions, and invokeSuspend resumes the method with this frame.
 */
package unnamed;

public final class ArrayStateContinuation extends Continuation3 {
    public StepSource source;
    public Object[] buffer;
    public int bufferIndex;
    public int count;
    public Object result;
    public int label;
    public final StepRunner delegate;

    public ArrayStateContinuation(StepRunner runner, Continuation3 completion) {
        super(completion);
        this.delegate = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument is ignored on re-entry because runSteps continues from the state
        // saved in this frame.
        return this.delegate.runSteps(null, this);
    }
}
