package unnamed;

import tv.own.owntv.core.download.DownloadWorker;

public final class DownloadWorkerContinuation extends Continuation3 {
    public int continuationLabel;
    public Object savedInput;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker downloadWorker, Continuation3 continuation) {
        super(continuation);
        this.worker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        // The sign bit marks a resume, so doWork carries on from continuationLabel rather than
        // from the beginning.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
