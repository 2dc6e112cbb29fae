package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements oc6 {
    public final g55 source;
    public final Inflater inflater;
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(g55 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    /**
     * Returns the byte count inflated into sink, or -1 once the stream has finished or needs a
     * dictionary. A read that yields nothing loops again.
     */
    @Override public long b0(bx sink, long byteCount) {
        try {
            sink.getClass();
            if (byteCount < 0) {
                Logger2.argumentError("byteCount < 0: " + byteCount);
                return 0L;
            }
            if (closed) {
                Logger2.stateError("closed");
                return 0L;
            }

            while (true) {
                long bytesRead = internalRead(sink, byteCount);
                if (bytesRead > 0) return bytesRead;

                if (inflater.finished() || inflater.needsDictionary()) return -1;

                // Without this check, an empty read with no further input would loop forever.
                if (source.c()) throw new EOFException("source exhausted prematurely");
            }
        } catch (Throwable thrown) {
            // Checked exceptions, including IOException, pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    public long internalRead(bx sink, long byteCount) throws IOException {
        if (byteCount == 0) {
            return 0;
        }

        try {
            rj5 tail = sink.c0(1);
            // Only the free space in the tail segment is used. For example, tail.c of 3000 leaves
            // 8192 - 3000 = 5192 bytes.
            int toRead = (int) Math.min(byteCount, 8192 - tail.c);

            // Feed the inflater with the next segment of compressed input.
            if (inflater.needsInput() && !source.c()) {
                rj5 head = source.m.l;
                pendingBytes = head.c - head.b;
                inflater.setInput(head.a, head.b, pendingBytes);
            }
            int bytesInflated = inflater.inflate(tail.a, tail.c, toRead);

            // Only the bytes the inflater consumed are skipped in source. For example, with
            // pendingBytes 100 and getRemaining 40, 60 are skipped and 40 stay pending.
            if (pendingBytes != 0) {
                int consumedBytes = pendingBytes - inflater.getRemaining();
                pendingBytes -= consumedBytes;
                source.O(consumedBytes);
            }

            if (bytesInflated > 0) {
                tail.c += bytesInflated;
                sink.m = sink.m + bytesInflated;
                return bytesInflated;
            }

            // Leaving an empty tail segment in sink would count as buffered data.
            if (tail.b == tail.c) {
                // The tail segment was allocated but nothing was written to it; release it.
                sink.l = tail.a();
                bk5.a(tail);
            }

            return 0;
        } catch (DataFormatException e) {
            // Corrupt compressed data surfaces as an IOException.
            throw new IOException(e);
        }
    }

    @Override public t17 f() {
        return source.l.f();
    }

    @Override public void close() {
        // A second close does nothing. The inflater is ended before the source is closed.
        if (closed) return;

        inflater.end();
        closed = true;
        source.close();
    }

    // Rethrows checked exceptions from a method whose interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
