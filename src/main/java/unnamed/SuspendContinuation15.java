/*
 * Resumes owner.execute: it stores the result, sets the sign bit of label to mark a resume, and
 * re-enters execute with this continuation so execute continues from its saved step.
 */
package unnamed;

public final class SuspendContinuation15 extends Continuation3 {
    public Object result;
    public final AppDatabase owner;
    public int label;

    public SuspendContinuation15(AppDatabase appDatabase, Continuation3 continuation3) {
        super(continuation3);
        this.owner = appDatabase;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
