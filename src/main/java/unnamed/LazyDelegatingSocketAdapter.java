/*
 * TlsSocketAdapter that builds its real adapter only on the first socket its factory supports,
 * then reuses it. configure and selectProtocol pass through to that adapter. With no adapter,
 * configure does nothing and selectProtocol returns null.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazyDelegatingSocketAdapter implements TlsSocketAdapter {

    public final SocketAdapterFactory factory;
    public TlsSocketAdapter delegate;

    public LazyDelegatingSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean isAvailable() {
        // Reports itself available because the real adapter is created later, on demand.
        return true;
    }

    @Override
    public final boolean supportsSocket(SSLSocket socket) {
        return this.factory.supportsSocket(socket);
    }

    @Override
    public final void configure(SSLSocket socket, String str, List list, TlsConfig config) throws EOFException, NoSuchMethodException {
        TlsSocketAdapter delegate = getDelegate(socket);
        if (delegate != null) {
            delegate.configure(socket, str, list, config);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        TlsSocketAdapter delegate = getDelegate(socket);
        if (delegate != null) {
            return delegate.selectProtocol(socket);
        }
        return null;
    }

    // Creates the delegate on first use for a supported socket.
    public final synchronized TlsSocketAdapter getDelegate(SSLSocket socket) throws NoSuchMethodException {
        // synchronized ensures at most one delegate is created. Once set, it is returned for every
        // later socket without checking that socket again.
        if (this.delegate == null && this.factory.supportsSocket(socket)) {
            this.delegate = this.factory.create(socket);
        }
        return this.delegate;
    }
}
