/*
 * Continuation for AppDatabase.L3. On resume it saves the value in result, sets the top bit of
 * label and calls L3 with null and itself.
 */
package unnamed;

public final class ScheduleContinuation extends ContinuationImpl {

    public final AppDatabase repo;

    public Object result;

    public int label;

    public ScheduleContinuation(AppDatabase repo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repo.L3(null, this);
    }
}
