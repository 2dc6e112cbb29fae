package unnamed;

public final class IdleConnectionReaper {
    public final okhttp3.ConnectionPool pool;
    public final okhttp3.OkHttpClient client;

    /**
     * Builds a copy of the client that uses its own pool and retries on connection failure.
     */
    public IdleConnectionReaper(okhttp3.OkHttpClient client) {
        this.pool = new okhttp3.ConnectionPool();
        okhttp3.OkHttpClient.Builder builder = client.newBuilder();
        builder.connectionPool(this.pool);
        builder.retryOnConnectionFailure(true);
        this.client = builder.build();
    }

    /**
     * Closes and removes the pool's idle connections (okhttp's ConnectionPool.evictAll): each one
     * with no call on it is removed and flagged for no new exchanges under its lock, and its
     * socket is closed after the lock is released. The pool's cleanup is cancelled once no
     * connections remain.
     */
    public final void evictIdle() {
        this.pool.evictAll();
    }
}
