/*
 * Presents an already-open okio source as a coil ImageSource with no backing file. close sets the
 * flag that source, sourceOrNull and fileOrNull check, then closes the source.
 */
package unnamed;

import coil3.decode.ImageSource;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;

import java.io.Closeable;

/**
 * The closed flag and the source are read and written only under lock. After close, source and
 * fileOrNull throw IllegalStateException.
 */
public final class FileSystemHandle implements ImageSource {
    public boolean closed;
    public final FileSystem fileSystem;
    public final ImageSource.Metadata metadata;
    public final Object lock;
    public final BufferedSource source;

    public FileSystemHandle(BufferedSource source, FileSystem fileSystem, ImageSource.Metadata appHelpers) {
        this.fileSystem = fileSystem;
        this.metadata = appHelpers;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public final Path fileOrNull() {
        synchronized (this.lock) {
            if (!this.closed) {
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final ImageSource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final void close() {
        // Sets closed before closing the source, so a reader waiting on the lock sees the handle
        // as closed.
        synchronized (this.lock) {
            this.closed = true;
            Closeable closeable = this.source;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public final BufferedSource source() {
        BufferedSource source;
        synchronized (this.lock) {
            if (!this.closed) {
                source = this.source;
                if (source == null) {
                    // A null source, possible only when null was passed in, fails with
                    // NullPointerException.
                    throw null;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return source;
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }
    /**
     * Delegates to source, so after close this also throws instead of returning null.
     */
    @Override
    public final BufferedSource sourceOrNull() {
        return source();
    }

    /**
     * This copy keeps only a stream and never a file (fileOrNull gives null): asking for one fails.
     */
    @Override
    public final Path file() {
        throw new UnsupportedOperationException();
    }
}
