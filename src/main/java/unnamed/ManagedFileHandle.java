/*
 * Exposes a file in an okio FileSystem as a coil ImageSource, opening at most one buffered source
 * lazily on the first source() call and handing back that same source afterwards. close marks the
 * handle closed, then closes the buffered source and the optional extra resource. The OrNull
 * variants delegate to file() and source(), so after close they throw instead of returning null;
 * getMetadata returns null.
 */
package unnamed;

import coil3.decode.ImageSource;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Path;
import okio.RealBufferedSource;
import okio.Source;

/**
 * lock guards closed and bufferedSource. Once closed, file and source throw
 * IllegalStateException.
 */
public final class ManagedFileHandle implements ImageSource {
    /**
     * May be null; closed together with the handle.
     */
    public final AutoCloseable resource;

    public final FileSystem fileSystem;

    public final Path file;

    /**
     * Null until the first source() call; after that every call returns this instance.
     */
    public RealBufferedSource bufferedSource;
    public final String path;

    public final Object lock;

    public boolean closed;


    public ManagedFileHandle
            (Path file, FileSystem fileSystem, String str, AutoCloseable autoCloseable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.path = str;
        this.resource = autoCloseable;
        this.lock = new Object();
    }

    @Override
    public final Path file() {
        Path path;
        synchronized (this.lock) {
            // The check and the read share the lock, so a close on another thread cannot slip
            // between them.
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.file;
        }
        return path;
    }

    @Override
    public final ImageSource.Metadata getMetadata() {
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Set first, so later file() and source() calls fail even if one of the closes below
            // throws.
            this.closed = true;
            RealBufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                // A RuntimeException escapes at once, leaving the resource below unclosed; checked
                // exceptions are ignored.
                try {
                    bufferedSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    autoCloseable.close();
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception unused2) {
                }
            }
        }
    }

    @Override
    public final BufferedSource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            RealBufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource == null) {
                Source source;
                try {
                    source = this.fileSystem.source(this.file);
                } catch (java.io.IOException e) {
                    // okio declares IOException here; this interface does not, so it goes out unchecked.
                    throw new java.io.UncheckedIOException(e);
                }
                // Cached so repeated calls share one buffered source and its read position.
                RealBufferedSource created = new RealBufferedSource(source);
                this.bufferedSource = created;
                return created;
            }
            return bufferedSource;
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return this.fileSystem;
    }
    @Override
    public final BufferedSource sourceOrNull() {
        // Delegates to source(), so it throws when closed rather than returning null.
        return source();
    }

    @Override
    public final Path fileOrNull() {
        return file();
    }
}
