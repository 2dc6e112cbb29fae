/*
 * Wraps an okio Source so that a full read yields exactly byteCount bytes, and bytesRead counts
 * delivered bytes across calls. A stream that ends early raises EOFException, and one that runs
 * past the limit raises IOException. In strict mode each read asks for one byte beyond what is
 * left, so surplus data is caught before end of stream is reported.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.Source;

public final class FixedLengthSource extends okio.ForwardingSource {
    public final long byteCount;
    public long bytesRead;
    public final boolean strict;

    public FixedLengthSource(Source source, long byteCount, boolean strict) {
        super(source);
        this.byteCount = byteCount;
        this.strict = strict;
        if (byteCount < 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("byteCount < 0: " + byteCount);
            throw null;
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            long received = this.bytesRead;
            long limit = this.byteCount;
            long toRead = limit - received;
            long remaining = toRead;
            // bytesRead above the limit means an earlier read already threw, so every later read
            // throws too.
            if (remaining < 0) {
                throw new IOException("expected " + limit + " bytes but got " + this.bytesRead);
            }
            // With nothing left, a strict read still asks for one byte, and -1 from the delegate
            // confirms that the stream ended exactly at the limit.
            if (this.strict) {
                // ask for one byte past the limit so that extra data is noticed
                toRead = Math.min(byteCount, toRead + 1);
            } else {
                // Non-strict mode stops at the limit without touching the delegate, so trailing
                // data is never seen.
                if (remaining == 0) {
                    return -1L;
                }
                toRead = Math.min(byteCount, toRead);
            }
            long count = delegate().read(sink, toRead);
            if (count != -1) {
                // Example: limit 10, 8 already read, a strict request for 8192 asks for 3; if 3
                // arrive, bytesRead is 11 and excess is 1, so one byte is cut from the end of sink
                // before the IOException.
                long excess = (this.bytesRead += count) - limit;
                if (excess <= 0) {
                    return count;
                }
                // keep only the bytes up to the limit in the sink
                long keep = sink.size() - excess;
                Buffer rest = new Buffer();
                rest.writeAll(sink);
                sink.write(rest, keep);
                rest.skip(rest.size());
                throw new IOException("expected " + limit + " bytes but got " + this.bytesRead);
            }
            // The delegate ended before the limit, for example after 7 of 10 bytes.
            if (remaining != 0) {
                throw new EOFException("expected " + limit + " bytes but got " + this.bytesRead);
            }
            return -1L;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
