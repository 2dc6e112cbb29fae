/*
 * ProxySelector that answers every non-null URI with a single direct-connection entry and ignores
 * connection failures; one shared instance is exposed as INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri == null) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("uri must not be null");
            return null;
        }
        return java.util.Collections.singletonList(Proxy.NO_PROXY);
    }
}
