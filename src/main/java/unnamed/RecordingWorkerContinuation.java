package unnamed;

import tv.own.owntv.core.recording.RecordingWorker;

public final class RecordingWorkerContinuation extends Continuation3 {
    public final RecordingWorker worker;
    public int continuationLabel;
    public Object savedInput;

    public RecordingWorkerContinuation(RecordingWorker recordingWorker, Continuation3 continuation) {
        super(continuation);
        this.worker = recordingWorker;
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
