/*
 * Job that wraps a ResumableTask and passes completion results back to it, either directly or
 * through its interceptor.
 */
package unnamed;

public class ScopedContinuation2 extends ScopedJob implements ContinuationHandle {

    public final ResumableTask delegate;

    public ScopedContinuation2(ResumableTask continuation, JobContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isHandled() {
        return true;
    }

    @Override
    public final ContinuationHandle copy() {
        ResumableTask continuation = this.delegate;
        // Returns the wrapped task only when it is itself a ContinuationHandle, and null
        // otherwise.
        if (continuation instanceof ContinuationHandle) {
            return (ContinuationHandle) continuation;
        }
        return null;
    }

    public void onStart() {
    }

    @Override
    public void resumeCancelled(Object obj) {
        // Resumes the task directly, without the intercepted path that resumeWith uses.
        this.delegate.resume(EpgIndexDao.toResult(obj));
    }

    @Override
    public void resumeWith(Object obj) {
        DispatchUtils.resumeCancellable(EpgIndexDao.intercepted(this.delegate), EpgIndexDao.toResult(obj));
    }
}
