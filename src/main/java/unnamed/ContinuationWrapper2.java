/*
 * Holds the suspended state of RecordingDownloader.reportProgress between resumptions. On each
 * resume it stores the delivered value and re-enters reportProgress with this object, passing null
 * for the other arguments.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation3 {
    public long savedValue;
    public Action machine;
    public Object input;
    public int label;
    public RecordingEntity result;
    public final RecordingDownloader downloader;

    public ContinuationWrapper2(RecordingDownloader recordingDownloader, Continuation3 continuation) {
        super(continuation);
        this.downloader = recordingDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit of label follows the Kotlin continuation pattern. It marks the call
        // as a resumption, so the method restores its saved state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.reportProgress(null, null, null, this);
    }
}
