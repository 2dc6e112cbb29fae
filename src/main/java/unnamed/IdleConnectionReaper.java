package unnamed;

import java.net.Socket;
import java.util.Iterator;

public final class IdleConnectionReaper {
    public final TypedDelegate pool;
    public final HttpClient client;

    /**
     * Builds a copy of the client that uses its own pool and retries on connection failure.
     */
    public IdleConnectionReaper(HttpClient client) {
        this.pool = new TypedDelegate((byte) 7);
        HttpClientBuilder builder = client.newBuilder();
        builder.connectionPool = this.pool;
        builder.retryOnConnectionFailure = true;
        this.client = new HttpClient(builder);
    }

    public final void evictIdle() {
        TypedDelegate pool = this.pool;
        ConnectionPool connectionPool = (ConnectionPool) pool.delegate;
        Iterator iterator = connectionPool.connections.iterator();

        while (iterator.hasNext()) {
            Connection connection = (Connection) iterator.next();
            Socket socket = null;
            // Removal and flagging happen under the connection's lock. The socket is closed only
            // after the lock is released.
            synchronized (connection) {
                if (connection.allocations.isEmpty()) {
                    iterator.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                }
            }

            if (socket != null) {
                SocketUtil.closeQuietly(socket);
            }
        }

        // The pool's cleanup runs only once no connections remain.
        if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanup.run();
        }
    }
}
