/*
 * Keeps the saved locals and resume state of a suspended RecordingDownloader.resolveHeaders call,
 * and resumes it by calling that method again with itself.
 */
package unnamed;

public final class ResolveHeadersContinuation extends Continuation3 {
    public RecordingEntity L$0;
    public String L$1;
    public Object result;
    public int label;
    public final RecordingDownloader this$0;

    public ResolveHeadersContinuation(RecordingDownloader recordingDownloader, Continuation3 continuation) {
        super(continuation);
        this.this$0 = recordingDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveHeaders(null, this);
    }
}
