/*
 * A coroutine continuation for RecordingManager.resolveRecording: on resume it stores the result
 * and re-enters that method with itself as the continuation.
 */
package unnamed;

import tv.own.owntv.core.live.StreamPurpose;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LiveStreamContinuation extends ContinuationImpl {
    public long recordingId;
    public SourceEntity session;
    public java.util.Map source;
    public StreamPurpose purpose;
    public Object result;
    public int label;
    public final RecordingManager manager;

    public LiveStreamContinuation(RecordingManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumed call. The id argument passed back is always 0L,
        // whatever recordingId holds.
        this.label |= Integer.MIN_VALUE;
        return this.manager.resolveRecording(0L, this);
    }
}
