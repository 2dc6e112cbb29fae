/*
 * Counts the bytes a media data source reports while tracking is on, keeping the running total in
 * bytesTransferred and raising dirty on each counted chunk. reset clears both counters and dirty
 * under the same lock that guards each addition, so a reset never interleaves with an addition.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

public final class DownloadProgressListener implements TransferListener {
    public volatile boolean tracking;
    public volatile boolean dirty;
    public long bytesTransferred;
    public long bytesExpected;

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSource, boolean mediaId, int playerInstanceId) {
        dataSource.getClass();
        if (!tracking) {
            return;
        }
        dirty = true;
        synchronized (this) {
            // playerInstanceId holds the byte count from the TransferListener callback, and it is
            // widened to long so large totals do not overflow.
            bytesTransferred += (long) playerInstanceId;
        }
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSource, boolean mediaId) {
        dataSource.getClass();
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSource, boolean mediaId) {
        dataSource.getClass();
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSource, boolean mediaId) {
        dataSource.getClass();
    }

    public final synchronized void reset() {
        bytesTransferred = 0L;
        bytesExpected = 0L;
        dirty = false;
    }
}
