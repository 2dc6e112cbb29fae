/*
 * Wraps an input stream and counts bytes as they are read, then passes the running count and the
 * optional total to a listener. It reports no more often than every 256 KB or every 150 ms, except
 * once the total is reached and on close. Both read methods add to bytesRead and then call
 * maybeNotify, and close forces one last call. When a tag is given, a second, slower throttle of 2
 * MB or 5 s moves the throughput sample markers forward.
 */
package unnamed;

import android.os.SystemClock;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream decorator that reports the number of bytes read to a listener,
 * throttled by byte count and elapsed time.
 */
public final class ProgressInputStream extends FilterInputStream {
    public final Long totalBytes;
    public final ProgressListener listener; // (bytesRead, totalBytes)
    public final String tag;
    public long bytesRead;

    // Throughput sampling, only done when a tag is set
    public long lastReportedBytes;
    public long lastReportedTime;
    public long maxReadDuration;

    // Notification throttling
    public long lastNotifiedBytes;
    /**
     * Starts at 0, so the first read's time delta is the whole elapsed realtime, and in practice
     * that read notifies at once.
     */
    public long lastNotifiedTime;
    
    // ~256KB
    private static final long NOTIFY_THRESHOLD_BYTES = 256L * 1024L;
    // ~150ms
    private static final long NOTIFY_THRESHOLD_MS = 150L;
    private static final long LOG_INTERVAL_MS = 5000L;
    private static final long LOG_INTERVAL_BYTES = 2L * 1024L * 1024L;

    public ProgressInputStream(InputStream in, Long totalBytes, ProgressListener listener, String tag) {
        super(in);
        this.totalBytes = totalBytes;
        this.listener = listener;
        this.tag = tag;
        this.lastReportedTime = SystemClock.elapsedRealtime();
    }


    @Override
    public int read() throws IOException {
        int r = super.read();
        // A result of -1 marks end of stream and is not counted.
        if (r >= 0) {
            bytesRead += 1L;
            maybeNotify(false);
        }
        return r;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        long start = SystemClock.elapsedRealtime();
        int n = super.read(b, off, len);
        long dur = SystemClock.elapsedRealtime() - start;
        // Only array reads are timed; maxReadDuration keeps the longest single call, in
        // milliseconds.
        if (dur > maxReadDuration) maxReadDuration = dur;
        int intN = n;
        if (intN > 0) {
            bytesRead += intN;
            maybeNotify(false);
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        // The finally block ensures the forced notification runs even if closing the wrapped
        // stream throws.
        try {
            super.close();
        } finally {
            // force a final notification
            maybeNotify(true);
        }
    }

    public void maybeNotify(boolean force) {
        long now = SystemClock.elapsedRealtime();
        long byteDelta = bytesRead - lastNotifiedBytes;
        long timeDelta = now - lastNotifiedTime;
        Number total = totalBytes;
        boolean reachedTotal = (total != null) && (bytesRead >= total.longValue());
        // Returns early only when all four conditions hold. For example, 64 KB reads every 10 ms
        // notify on the fourth read (byteDelta = 262144), while 8 KB reads every 10 ms notify on
        // time, about every 15th read. Once bytesRead reaches totalBytes, every later read
        // notifies.
        if (!force && byteDelta < NOTIFY_THRESHOLD_BYTES && timeDelta < NOTIFY_THRESHOLD_MS && !reachedTotal) {
            return;
        }
        lastNotifiedBytes = bytesRead;
        lastNotifiedTime = now;
        ProgressListener l = this.listener;
        if (l != null) {
            l.onProgress(bytesRead, total);
        }
        // Throughput sample, throttled separately from notifications
        if (tag != null) {
            long now2 = SystemClock.elapsedRealtime();
            long dB = bytesRead - lastReportedBytes;
            long dT = now2 - lastReportedTime;
            // This early return comes after the listener call, so it only skips moving the sample
            // markers.
            if (!force && dB < LOG_INTERVAL_BYTES && dT < LOG_INTERVAL_MS) return;
            if (dT > 0L) {
                long bytesPerSec = (dB * 1000L) / dT;
            }
            lastReportedBytes = bytesRead;
            lastReportedTime = now2;
        }
    }
}
