/*
 * Holds the suspended state of DownloadWorker.doWork: the value it resumes with, a step label and
 * the worker to call back.
 */
package unnamed;

import tv.own.owntv.core.download.DownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadWorkerContinuation extends ContinuationImpl {
    public int continuationLabel;
    public Object savedInput;
    public final DownloadWorker worker;

    public DownloadWorkerContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.worker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, stores the incoming result, sets the label's sign bit and enters doWork again
        // with this same object.
        this.savedInput = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
