package unnamed;

import tv.own.owntv.core.model.RecordingFailure;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RecordingContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public Function1 sourceHolder;
    public FileHandle mediaRequest;
    public RecordingEntity recordingState;
    public RecordingFailure failure;
    public Throwable error;
    public int label;
    public long pagesTotal;
    public long position;
    public final RecordingDownloader owner;

    public RecordingContinuation(RecordingDownloader recordingDownloader, ContinuationImpl completion) {
        super(completion);
        this.owner = recordingDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.stateFlags;
        // The sign bit of stateFlags is set before runRecording is re-entered with this
        // continuation. The value resumed with is kept in result.
        this.stateFlags = i | Integer.MIN_VALUE;
        return this.owner.runRecording(0L, null, this);
    }
}
