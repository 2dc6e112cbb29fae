/*
 * Holds the result of a resumed suspend call and marks its state, then re-enters
 * AppDatabase.awaitResult with itself as the continuation.
 */
package unnamed;

public final class SuspendingResume extends Continuation3 {
    public Object result;
    public int state;
    public final AppDatabase database;

    public SuspendingResume(AppDatabase appDatabase, Continuation3 continuation) {
        super(continuation);
        this.database = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this continuation as resumed for awaitResult.
        this.state |= Integer.MIN_VALUE;
        return this.database.awaitResult(null, this);
    }
}
