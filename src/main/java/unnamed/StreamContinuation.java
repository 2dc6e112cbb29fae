package unnamed;

import java.io.IOException;
import java.util.Iterator;

/**
 * The fields keep loop progress (pending items, offset, current entry) across suspension.
 */
public final class StreamContinuation extends bn0 {
    public ValueHolder source;
    public int label;
    public DashManifest reader;
    public String name;
    public Iterator pending;
    public StreamPart holder;
    public long offset;
    public Object result;
    public DashTrack writer;
    public StreamEntry current;
    public final StreamLoader owner;

    public StreamContinuation(final StreamLoader owner, final bn0 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object z(final Object result) throws IOException, StreamLoadException, StreamFormatException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.load(null, null, this);
        // Always reports suspension, whatever load returned.
        return so0.COROUTINE_SUSPENDED;
    }
}
