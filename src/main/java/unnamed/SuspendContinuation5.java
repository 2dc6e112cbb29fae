/*
 * Holds the suspended state of RecordingDownloader.recordDash, keeping the recording inputs,
 * writer, fetcher, loop index, last result and label in fields between resumptions.
 */
package unnamed;

import java.util.Map;

public final class SuspendContinuation5 extends bn0
{
    public RecordingInfo info;
    public DashTrack track;
    public String url;
    public String outputPath;
    public Map headers;
    public Action action;
    public OutputWriter writer;
    public SegmentFetcher fetcher;
    public int index;
    public Object result;
    public int label;
    public final RecordingDownloader downloader;
    
    public SuspendContinuation5(final RecordingDownloader downloader, final bn0 completion) {
        super(completion);
        this.downloader = downloader;
    }
    
    @Override
    public final Object z(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming stores the result, sets the top bit of label and calls recordDash again with
        // null for all six inputs and this object as the continuation.
        return this.downloader.recordDash(null, null, null, null, null, null, this);
    }
}
