package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads a cache session's file for the loopback timeshift server (TimeshiftServerTask), from byte
 * [offset] (null, for "live", from the live edge: the end of what is written, at a whole 188-byte
 * packet for a TS recording) and on while the writer appends:
 * a read at the end of what is written waits on the session's lock. It ends (-1) once the session
 * is closed or expired, or once everything is read and no writer is attached any more.
 */
public final class ChunkReader implements AutoCloseable {
    public final CacheSession session;
    public final RandomAccessFile file;
    public long position;

    public ChunkReader(CacheSession session, Long offset) throws IOException {
        this.session = session;
        this.file = new RandomAccessFile(session.file, "r");
        long written = session.written.get();
        long start = offset != null ? offset
                : session.format == tv.own.owntv.core.timeshift.TimeshiftSession$Container.TS ? written - written % 188 : written;
        // An offset past what is written starts at the end; a negative one at the start.
        this.position = Math.max(0L, Math.min(start, written));
    }

    /** Reads up to buffer.length bytes; blocks until data is there; -1 at the end. */
    public int read(byte[] buffer) throws IOException, InterruptedException {
        while (true) {
            long available;
            synchronized (session.lock) {
                if (session.closed || session.expired) return -1;
                available = session.written.get() - position;
                if (available <= 0) {
                    if (session.consumer == null && !session.writing) return -1;
                    session.lock.wait(250L);
                    continue;
                }
            }
            file.seek(position);
            int n = file.read(buffer, 0, (int) Math.min(buffer.length, available));
            if (n < 0) return -1;
            position += n;
            return n;
        }
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
