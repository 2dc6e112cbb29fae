/*
 * Reads from a source stream and copies every byte that is read into a file output stream, so the
 * file holds exactly what the reader consumed. close closes only the source, and the copy stream
 * stays open.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class TeeInputStream extends InputStream {
    public final FileOutputStream copy;
    public final InputStream source;

    public TeeInputStream(InputStream source, FileOutputStream copy) {
        this.source = source;
        this.copy = copy;
    }

    @Override 
    public final void close() throws IOException {
        this.source.close();
    }

    @Override 
    public final int read() throws IOException {
        int b = this.source.read();
        if (b >= 0) {
            this.copy.write(b);
        }
        return b;
    }

    @Override 
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.source.read(buffer, offset, length);
        // Only positive counts are copied: -1 at end of stream and 0 write nothing.
        if (count > 0) {
            this.copy.write(buffer, offset, count);
        }
        return count;
    }
}
