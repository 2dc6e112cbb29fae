/*
 * Wraps a header map whose values are lists of strings, with equality and hashing delegated to the
 * map. EMPTY shares one unmodifiable empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
    public static final NetworkHeaders EMPTY;
    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Map map = java.util.Collections.unmodifiableMap(linkedHashMap);
        EMPTY = new NetworkHeaders(map);
    }

    public NetworkHeaders(Map map) {
        data = map;
    }

    public final String getContentType() {
        // The key is lowered with Locale.ROOT, so only entries stored under the lower-case name
        // are found. The first value is returned, or null when the header is absent or its list is
        // empty.
        String str = "Content-Type".toLowerCase(Locale.ROOT);
        List list = (List) data.get(str);
        if (list != null) {
            return (String) kotlin.collections.CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NetworkHeaders) && data.equals(((NetworkHeaders) obj).data);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + data + ')';
    }
}
