/*
 * Socket adapter factory whose matchesSocket returns false for any socket. createSocketAdapter
 * ignores its socket and returns a new TlsSocketAdapterImpl.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory2 implements SocketAdapterFactory {
    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        boolean supported = TlsSocketAdapterImpl.b;
        return false;
    }

    @Override
    public final TlsSocketAdapter createSocketAdapter(SSLSocket sSLSocket) {
        return new TlsSocketAdapterImpl();
    }
}
