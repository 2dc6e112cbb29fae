/*
 * Immutable snapshot of the seven fields of a DataSpecBuilder. a reverses the constructor and
 * returns a fresh builder holding the same values and references, so rebuilding and changing a
 * builder leaves this object untouched.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class rc3 {
    public static final AtomicLong h = new AtomicLong();
    public final long a;
    public final HttpDataRequest b;
    public final Uri c;
    public final Map d;
    public final long e;
    public final long f;
    public final long g;

    public rc3(DataSpecBuilder builder) {
        this.a = builder.position;
        this.b = builder.source;
        this.c = builder.uri;
        this.d = builder.headers;
        this.e = builder.length;
        this.f = builder.key;
        this.g = builder.flags;
    }

    /**
     * The builder receives the same source, uri and headers references, not copies, and it is new
     * on each call.
     */
    public final DataSpecBuilder a() {
        DataSpecBuilder result =
                new DataSpecBuilder();
        result.position = this.a;
        result.source = this.b;
        result.uri = this.c;
        result.headers = this.d;
        result.length = this.e;
        result.key = this.f;
        result.flags = this.g;
        return result;
    }
}
