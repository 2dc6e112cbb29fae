/*
 * Reads a header block that is split across an HTTP/2 frame and its CONTINUATION frames as one
 * continuous byte stream. read hands out bytes from the current frame's remaining payload. When
 * that payload is used up, it skips the frame's padding, returns -1 if the last frame carried
 * END_HEADERS (flag 4), and otherwise reads the next 9-byte frame header, which must be type 9 on
 * the same stream. The public fields carry this state between calls and start at zero.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.internal.Util;
import okhttp3.internal.http2.Http2;
import okhttp3.internal.http2.Http2Reader;
import okio.Buffer;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

public final class ContinuationSourceReader implements Source {
    public final RealBufferedSource source;
    public int padding;
    public int flags;
    public int remaining;
    /**
     * Stream id of the frame being read; each new CONTINUATION frame is checked against it.
     */
    public int streamId;

    public ContinuationSourceReader(RealBufferedSource source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            sink.getClass();
            while (true) {
                int i0 = this.remaining;
                RealBufferedSource source = this.source;
                if (i0 == 0) {
                    // Padding belongs to the frame just finished, so it must be skipped before the
                    // next frame header can be read.
                    source.skip(this.padding);
                    this.padding = 0;
                    // END_HEADERS on the last frame means the header block is complete, so the
                    // stream reports end of input here.
                    if ((this.flags & 4) != 0) {
                        return -1;
                    }
                    int previousStreamId = this.streamId;

                    // The frame header is read in order: 24-bit length, type byte, flags byte,
                    // then a 32-bit stream id.
                    int length = Util.readMedium(source);
                    this.remaining = length;
                    int type = source.readByte() & 255;
                    int flagss = source.readByte() & 255;
                    this.flags = flagss;
                    Logger logger = Http2Reader.Companion.getLogger();
                    Level level = Level.FINE;
                    if (logger.isLoggable(level)) {
                        logger.fine(Http2.INSTANCE.frameLog(true, this.streamId, length, type, flagss));
                    }
                    // Masking with Integer.MAX_VALUE drops the reserved top bit, leaving the
                    // 31-bit stream id.
                    int iReadInt = source.readInt() & Integer.MAX_VALUE;
                    this.streamId = iReadInt;
                    if (type != 9) {
                        throw new IOException(type + " != TYPE_CONTINUATION");
                    }
                    if (iReadInt != previousStreamId) {
                        throw new IOException("TYPE_CONTINUATION streamId changed");
                    }
                } else {
                    // Never reads past the current frame's payload: with remaining 5 and byteCount
                    // 8192, at most 5 bytes are read.
                    long j = source.read(sink, Math.min(byteCount, i0));
                    if (j == -1) {
                        return -1;
                    }
                    this.remaining -= (int) j;
                    return j;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        // Delegates to the timeout of the source that the buffered source wraps.
        return this.source.source.timeout();
    }

    // Rethrows checked exceptions that the interface method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
