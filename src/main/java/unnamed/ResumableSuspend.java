package unnamed;

public final class ResumableSuspend extends Continuation3 {
    public Object result;
    public int stateBits;
    public final StatefulCoroutineRunner runner;

    public ResumableSuspend(StatefulCoroutineRunner statefulCoroutineRunner, an0 continuation) {
        super(continuation);
        this.runner = statefulCoroutineRunner;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of stateBits, then re-enters runner.invoke
        // with null and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.runner.invoke(null, this);
    }
}
