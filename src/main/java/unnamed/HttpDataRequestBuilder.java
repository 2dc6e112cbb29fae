package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The builder HttpDataRequest.toBuilder() fills (HttpDataRequest copies media3's DataSpec; the
 * served DataSpec.Builder keeps these fields private and builds a DataSpec, so it cannot stand
 * here). Only the fields that toBuilder() sets.
 */
public final class HttpDataRequestBuilder {
    public Uri uri;
    public int method;
    public byte[] body;
    public Map headers;
    public long position;
    public long length;
    public String key;
    public int flags;
}
