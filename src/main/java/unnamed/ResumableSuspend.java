package unnamed;

public final class ResumableSuspend extends Continuation3 {
    public Object result;
    public int stateBits;
    public final kotlinx.coroutines.flow.Flow runner;

    public ResumableSuspend(kotlinx.coroutines.flow.Flow statefulCoroutineRunner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.runner = statefulCoroutineRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits of stateBits, then re-enters runner.collect
        // with null and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.runner.collect(null, this);
    }
}
