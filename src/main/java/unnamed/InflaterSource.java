/*
 * Decompresses a BufferedSource through a java.util.zip.Inflater and writes the output straight
 * into an okio Buffer's segments. Each read calls internalRead until it yields bytes. It returns
 * -1 when the inflater finishes or needs a dictionary, and throws EOFException when the source
 * runs dry first. internalRead hands the inflater the source buffer's head segment, inflates into
 * the sink's tail segment, then skips only the compressed bytes that were consumed. pendingBytes
 * counts input already given to the inflater but not yet skipped. close ends the inflater and
 * closes the source, and does so only once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

public final class InflaterSource implements Source {
    public final BufferedSource source;
    public final Inflater inflater;
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override public long read(Buffer sink, long byteCount) {
        try {
            // Throws NullPointerException on a null sink.
            sink.getClass();
            if (byteCount < 0) {
                kotlin.jvm.internal.Intrinsics.throwIllegalArgument("byteCount < 0: " + byteCount);
                return 0L;
            }
            if (closed) {
                kotlin.jvm.internal.Intrinsics.throwIllegalState("closed");
                return 0L;
            }

            // A zero result means the inflater needs more input; exhausted either loads more
            // compressed data into the source buffer or reports the end of input.
            while (true) {
                long bytesRead = internalRead(sink, byteCount);
                if (bytesRead > 0) return bytesRead;

                if (inflater.finished() || inflater.needsDictionary()) return -1;

                if (source.exhausted()) throw new EOFException("source exhausted prematurely");
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unwrapped, so an IOException from internalRead reaches the
            // caller unchanged.
            throw rethrow(thrown);
        }
    }

    public long internalRead(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0) {
            return 0;
        }

        try {
            Segment tail = sink.writableSegment$okio(1);
            // Only the free space in the tail segment is used. For example, a tail limit of 3000 leaves
            // 8192 - 3000 = 5192 bytes.
            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);

            // Feed the inflater with the next segment of compressed input.
            if (inflater.needsInput() && !source.exhausted()) {
                Segment head = source.getBuffer().head;
                pendingBytes = head.limit - head.pos;
                inflater.setInput(head.data, head.pos, pendingBytes);
            }
            int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);

            if (pendingBytes != 0) {
                // Example: with 100 bytes given and 40 still remaining, 60 are consumed, so 60 are
                // skipped from the source and pendingBytes drops to 40. The inflater keeps those
                // 40 and gets no new input until it needs it.
                int consumedBytes = pendingBytes - inflater.getRemaining();
                pendingBytes -= consumedBytes;
                source.skip(consumedBytes);
            }

            if (bytesInflated > 0) {
                tail.limit += bytesInflated;
                sink.setSize$okio(sink.size() + bytesInflated);
                return bytesInflated;
            }

            if (tail.pos == tail.limit) {
                // The tail segment was allocated but nothing was written to it; release it.
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
            }

            return 0;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    @Override public Timeout timeout() {
        return source.timeout();
    }

    @Override public void close() throws IOException {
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
