/*
 * Continuation for AppDatabase.Q2. On resume it stores the value, sets the top bit of label and
 * calls Q2 with zeros, false, null and itself.
 */
package unnamed;

public final class RepoFetchContinuation extends ContinuationImpl {

    public final AppDatabase repo;

    public Object result;

    public int label;

    public RepoFetchContinuation(AppDatabase repo, ContinuationImpl video) {
        super(video);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repo.Q2(0L, 0L, false, null, this);
    }
}
