package unnamed;

import java.io.IOException;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The fields keep loop progress (pending items, offset, current entry) across suspension.
 */
public final class StreamContinuation extends ContinuationImpl {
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

    public StreamContinuation(final StreamLoader owner, final ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object z(final Object result) throws IOException, StreamLoadException, StreamFormatException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.load(null, null, this);
        // Always reports suspension, whatever load returned.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
