/*
 * Continuation for StreamLoader.load. Its fields hold the loader's local state across suspensions.
 * On resumption, z stores the result, sets the top bit of label and calls load again with itself,
 * passing null for the other two arguments.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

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
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object z(final Object result) throws IOException, StreamLoadException, StreamFormatException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever load returned, the suspension marker included.
        return this.owner.load(null, null, this);
    }
}
