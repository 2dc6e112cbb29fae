/*
 * A ConnectionState value that carries a port number. Equality and hashing depend only on the
 * port, and toString gives text such as PortInUse(port=8080).
 */
package unnamed;

public final class PortInUse implements ConnectionState {
    public final int port;

    public PortInUse(int port) {
        this.port = port;
    }

    public boolean equals(Object other) {
        return (this == other) || ((other instanceof PortInUse) && this.port == ((PortInUse) other).port);
    }

    public int hashCode() {
        return Integer.hashCode(this.port);
    }

    public String toString() {
        return "PortInUse(port=" + this.port + ")";
    }
}
