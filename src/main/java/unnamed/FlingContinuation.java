/*
 * Holds suspended state for AppDatabase.flingStep. On resume it stores the result, sets label's
 * sign bit and calls flingStep again with this continuation.
 */
package unnamed;

public final class FlingContinuation extends Continuation3 {
    public Object value;
    public int label;
    public final AppDatabase flinger;

    public FlingContinuation(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.flinger = appDatabase;
    }

    @Override public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flinger.flingStep(0.0f, this);
    }
}
