/*
 * Describes one read of a resource: a URI, an HTTP method code, an optional body, headers, a byte
 * position and length, a key and flags. The constructor checks position and length and snapshots
 * the headers, withOffset derives a request further into the same resource, and toBuilder hands
 * every field to a mutable builder.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HttpDataRequest {
    public final byte[] body;
    public final long length;
    public final byte method;
    public final long position;
    public final Uri uri;
    public final Map headers;
    public final String key;
    public final int flags;

    static {
        androidx.media3.common.MediaLibraryInfo.registerModule("media3.datasource");
    }

    public HttpDataRequest(Uri uri, int method, byte[] bArr, Map headers, long position, long length, String key, int flags) {
        Dispatch.checkArgument(position >= 0);
        Dispatch.checkArgument(position >= 0);
        Dispatch.checkArgument(length > 0 || length == -1);
        // Dereferences uri so a null URI fails here with a NullPointerException before any field
        // is assigned.
        uri.getClass();
        this.uri = uri;
        this.method = (byte) method;
        // An empty body is stored as null, so a zero-length array and no body look the same
        // afterwards.
        this.body = (bArr == null || bArr.length == 0) ? null : bArr;
        // Headers are copied and then wrapped read-only, so later edits to the caller's map do not
        // show through.
        this.headers = Collections.unmodifiableMap(new HashMap<>(headers));
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    public static String httpMethodName(int method) {
        if (method != 1) {
            if (method != 2) {
                if (method != 3) {
                    // Only the codes 1, 2 and 3 have names; any other code goes to
                    // failIllegalState.
                    Preconditions2.failIllegalState();
                    return null;
                }
                return "HEAD";
            }
            return "POST";
        }
        return "GET";
    }

    public final HttpDataRequestBuilder toBuilder() {
        HttpDataRequestBuilder httpDataRequestBuilder = new HttpDataRequestBuilder();
        httpDataRequestBuilder.uri = this.uri;
        httpDataRequestBuilder.method = this.method;
        httpDataRequestBuilder.body = this.body;
        httpDataRequestBuilder.headers = this.headers;
        httpDataRequestBuilder.position = this.position;
        httpDataRequestBuilder.length = this.length;
        httpDataRequestBuilder.key = this.key;
        httpDataRequestBuilder.flags = this.flags;
        return httpDataRequestBuilder;
    }

    public final HttpDataRequest withOffset(long offset) {
        long j = this.length;
        long j2 = -1;
        if (j != -1) {
            j2 = j - offset;
        }
        // Example: position 100, length 500, withOffset(200) gives position 300 and length 300; a
        // length of -1 stays -1. Offset 0 leaves both unchanged and returns this same instance.
        if (offset == 0 && j == j2) {
            return this;
        }
        return new HttpDataRequest(this.uri, this.method, this.body, this.headers, this.position + offset, j2, this.key, this.flags);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataSpec[");
        StringBuilder append = sb.append(httpMethodName(this.method)).append(" ").append(this.uri).append(", ");
        append.append(this.position).append(", ");
        append.append(this.length).append(", ");
        append.append(this.key).append(", ");
        return MiscUtils.appendIntAndString(append, this.flags, "]");
    }
}
