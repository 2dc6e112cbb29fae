/*
 * Continuation for AppDatabase.n3. On resume it saves the value in result, sets the sign bit of
 * label and calls n3 again with false and this object.
 */
package unnamed;

public final class ProfileSyncContinuation extends ContinuationImpl {

    public final AppDatabase repo;

    public Object result;

    public int label;

    public ProfileSyncContinuation(AppDatabase repo,
                                   ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repo.n3(false, this);
    }
}
