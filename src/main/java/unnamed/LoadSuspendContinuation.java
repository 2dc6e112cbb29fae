/*
 * Resumes ValueLoader.load after a suspension: keeps the resumed value in result, sets the sign
 * bit of label, and calls load with null, 0 and itself.
 */
package unnamed;

public final class LoadSuspendContinuation extends Continuation3 {
    public LongHolder holder;
    public DensityScope2 item;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return ValueLoader.load(null, 0L, this);
    }

    public LoadSuspendContinuation(BaseContinuation continuation) {
        super(continuation);
    }
}
