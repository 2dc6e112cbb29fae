package unnamed;

import tv.own.owntv.core.sync.work.EpgSyncWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the local state of one doWork call while it is suspended. The worker reads and writes
 * these fields across resumes.
 */
public final class EpgSyncContinuation extends ContinuationImpl {
    public long startedAt;
    public long finishedAt;
    public String url;
    public EpgSyncProgress progress;
    public EpgProvider channel;
    public Exception error;
    public int processed;
    public int total;
    public boolean success;
    public Object result;
    public int label;
    public final EpgSyncWorker worker;

    public EpgSyncContinuation(EpgSyncWorker epgSyncWorker, Continuation continuation) {
        super(continuation);
        this.worker = epgSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits as they were. doWork is then
        // called again with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
