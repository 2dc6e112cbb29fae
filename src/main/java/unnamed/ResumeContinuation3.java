/*
 * Continuation that, when resumed, keeps the result, sets the sign bit of flags and calls back
 * into owner.q4 with 0 and itself.
 */
package unnamed;

public final class ResumeContinuation3 extends Continuation3 {
    public Object result;
    public int flags;
    public final AppDatabase owner;

    public ResumeContinuation3(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.q4(0, this);
    }
}
