/*
 * Adds absolute seeking to an endian-aware data stream by marking the start once and rewinding
 * with reset when a target lies behind the current position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends EndianDataInputStream {
    public SeekableDataInputStream(byte[] bytes) {
        super(bytes);
        this.input.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Logger2.fail("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.input.mark(Integer.MAX_VALUE);
    }

    public final void seek(long position) throws IOException {
        int read = this.bytesRead;
        // Seeking backwards rewinds to the start and skips forward again
        if (read > position) {
            this.bytesRead = 0;
            this.input.reset();
        } else {
            // Forward seeks skip only the gap: with 10 bytes already read, seek(15) skips 5, while
            // seek(4) resets and then skips 4.
            position -= read;
        }
        skipFully((int) position);
    }
}
