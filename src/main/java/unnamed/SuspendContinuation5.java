package unnamed;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * The fields keep recordDash's state between resumptions.
 */
public final class SuspendContinuation5 extends ContinuationImpl
{
    public RecordingInfo info;
    public DashTrack track;
    public String url;
    public String outputPath;
    public Map headers;
    public Function1 action;
    public OutputWriter writer;
    public SegmentFetcher fetcher;
    public int index;
    public Object result;
    public int label;
    public final RecordingDownloader downloader;
    
    public SuspendContinuation5(final RecordingDownloader downloader, final ContinuationImpl completion) {
        this.downloader = downloader;
        super(completion);
    }
    
    @Override
    public final Object z(final Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits, then re-enters recordDash with this object
        // and null arguments, so the saved fields supply the state.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.recordDash(null, null, null, null, null, null, this);
    }
}
