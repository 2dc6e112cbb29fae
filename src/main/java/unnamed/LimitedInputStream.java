/*
 * InputStream wrapper that passes reads, skips and close straight to the wrapped stream while
 * answering available() from its own counter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    /**
     * Starts at 1073741824 and changes only when a read returns -1, after which it is 0; skip
     * never touches it, so available reports 1073741824 until end of stream is seen and 0 after.
     */
    public int limit;
    public final InputStream stream;

    public final int read(byte[] buffer) throws IOException {
        InputStream inputStream = this.stream;
        int read = inputStream.read(buffer);
        if (read == -1) {
            this.limit = 0;
        }
        return read;
    }

    public LimitedInputStream(InputStream stream) {
        this.stream = stream;
        this.limit = 1073741824;
    }

    /**
     * Never queries the wrapped stream, so the value is not a count of buffered bytes.
     */
    public final int available() {
        return this.limit;
    }

    public final void close() throws IOException {
        this.stream.close();
    }

    public final int read() throws IOException {
        InputStream inputStream = this.stream;
        int read = inputStream.read();
        if (read == -1) {
            this.limit = 0;
        }
        return read;
    }

    public final long skip(long count) throws IOException {
        return this.stream.skip(count);
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream inputStream = this.stream;
        int read = inputStream.read(buffer, offset, length);
        if (read == -1) {
            this.limit = 0;
        }
        return read;
    }
}
