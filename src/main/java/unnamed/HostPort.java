/*
 * An immutable host and port pair whose equality, hash and text form treat port 443 as the
 * default.
 */
package unnamed;

public final class HostPort {
    public final String host;
    public final int port;

    public HostPort(String host, int port) {
        // The stored host is whatever cv7.b returns; a null result is reported through Logger2.n
        // and the constructor then throws.
        String h = cv7.b(host);
        if (h == null) {
            Logger2.n("unexpected hostname: ".concat(host));
            throw null;
        }
        this.host = h;
        // A port of -1 becomes 443; any other value must lie within 1 to 65535.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            Logger2.n(ComposeText.k(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HostPort) {
            HostPort that = (HostPort) obj;
            if (that.host.equals(this.host) && that.port == this.port) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        String host = this.host;
        int port = this.port;
        // So a pair with port 443 prints just the host, while port 8080 prints the host followed
        // by ":8080".
        if (port == 443) {
            return host;
        }
        return new StringBuilder(host).append(':').append(port).toString();
    }
}
