/*
 * DNS lookup that resolves names through the platform's InetAddress and prints itself as
 * Dns.SYSTEM.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDns implements DnsLookup {
    @Override
    public final List<InetAddress> lookup(String hostname) {
        try {
            // getClass() turns a null hostname into a NullPointerException before any lookup takes
            // place.
            hostname.getClass();
            NetworkGuard.INSTANCE.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                return CipherUtils.asList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including the checked UnknownHostException, even
            // though lookup declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final DnsResolveTask newCall(HostPort host) {
        NetworkGuard.INSTANCE.getClass();
        ResolveStrategy strategy = ResolveStrategy.DEFAULT;
        return new DnsResolveTask(BackgroundOverlay.DEFAULT, strategy, host);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
