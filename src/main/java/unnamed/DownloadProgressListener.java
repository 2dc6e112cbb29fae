package unnamed;

public final class DownloadProgressListener implements m57 {
    public volatile boolean tracking;
    public volatile boolean dirty;
    public long bytesTransferred;
    public long bytesExpected;

    @Override
    public final void a(nr source, ww0 dataSource, boolean mediaId, int playerInstanceId) {
        // Throws NullPointerException on a null dataSource, even while tracking is off.
        dataSource.getClass();
        if (!tracking) {
            return;
        }
        // dirty is set before the locked add, so a reader may see dirty while the old total is
        // still in place.
        dirty = true;
        synchronized (this) {
            bytesTransferred += (long) playerInstanceId;
        }
    }

    @Override
    public final void b(nr source, ww0 dataSource, boolean mediaId) {
        dataSource.getClass();
    }

    @Override
    public final void c(nr source, ww0 dataSource, boolean mediaId) {
        dataSource.getClass();
    }

    @Override
    public final void d(nr source, ww0 dataSource) {
        dataSource.getClass();
    }

    public final synchronized void reset() {
        bytesTransferred = 0L;
        bytesExpected = 0L;
        dirty = false;
    }
}
