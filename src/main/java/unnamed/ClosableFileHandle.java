/*
 * Pairs a File with an atomic closed flag; close() only sets that flag to true and does nothing to
 * the file itself.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class ClosableFileHandle implements java.io.Closeable {
    public final File file;
    public final AtomicBoolean closed;

    public ClosableFileHandle(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        closed.set(true);
    }
}
