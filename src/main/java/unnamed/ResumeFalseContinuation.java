/*
 * Continuation that, when resumed, keeps the result, sets the sign bit of flags and calls back
 * into owner.P4 with false and itself.
 */
package unnamed;

public final class ResumeFalseContinuation extends Continuation3 {
    public Object result;
    public int flags;
    public final AppDatabase owner;

    public ResumeFalseContinuation(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.P4(false, this);
    }
}
