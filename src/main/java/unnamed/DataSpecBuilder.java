package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The editable form of an rc3 load snapshot (rc3 copies media3's LoadEventInfo: task id, the
 * request, the uri, response headers, then the load's start time, its duration and the bytes
 * loaded: kept in length, key and flags, the names rc3 reads them by). Only the fields rc3 reads
 * and rc3.a() sets, and the start a load's callers make: task id, request and start time.
 */
public final class DataSpecBuilder {
    public long position;
    public HttpDataRequest source;
    public Uri uri;
    public Map headers;
    public long length;
    public long key;
    public long flags;

    public DataSpecBuilder() {
    }

    public DataSpecBuilder(long taskId, HttpDataRequest request, long elapsedRealtimeMs) {
        this.position = taskId;
        this.source = request;
        this.length = elapsedRealtimeMs;
    }
}
