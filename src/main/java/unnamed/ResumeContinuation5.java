/*
 * Resumes a suspended AppDatabase.query. It records the resumed value, sets the top bit of state,
 * and calls query again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation5 extends Continuation3 {

    public Object result;

    public int state;

    public final AppDatabase owner;

    public ResumeContinuation5(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.owner = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.query(this);
    }
}
