/*
 * Holds the suspended state of RecordingWorker.doWork: the worker, a step label and the last value
 * delivered on resume.
 */
package unnamed;

import tv.own.owntv.core.recording.RecordingWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingWorkerContinuation extends ContinuationImpl {
    public final RecordingWorker worker;
    public int continuationLabel;
    public Object savedInput;

    public RecordingWorkerContinuation(RecordingWorker recordingWorker, Continuation continuation) {
        super(continuation);
        this.worker = recordingWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, saves the result and sets the label's sign bit before doWork runs again with
        // this object, so doWork receives its own saved state back.
        this.savedInput = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
