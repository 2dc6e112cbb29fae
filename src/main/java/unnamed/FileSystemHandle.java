package unnamed;

import java.io.Closeable;

/**
 * The closed flag and the source are read and written only under lock. After close, getSource and
 * getSink throw IllegalStateException.
 */
public final class FileSystemHandle implements FileSystemResource {
    public boolean closed;
    public final FileStore fileSystem;
    public final AppHelpers metadata;
    public final Object lock;
    public final InputBuffer source;

    public FileSystemHandle(InputBuffer source, FileStore fileSystem, AppHelpers appHelpers) {
        this.fileSystem = fileSystem;
        this.metadata = appHelpers;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public final Constants2 getSink() {
        synchronized (this.lock) {
            if (!this.closed) {
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }

    @Override
    public final AppHelpers getMetadata() {
        return this.metadata;
    }

    @Override
    public final void close() {
        // The closed flag is set before the source is closed, so getters waiting on the lock see
        // the closed state. Runtime exceptions from close propagate and checked ones are dropped.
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
    public final InputBuffer getSource() {
        InputBuffer source;
        synchronized (this.lock) {
            if (!this.closed) {
                source = this.source;
                if (source == null) {
                    // Throwing null raises a NullPointerException when there is no source.
                    throw null;
                }
            } else {
                throw new IllegalStateException("closed");
            }
        }
        return source;
    }

    @Override
    public final FileStore getFileSystem() {
        return this.fileSystem;
    }
}
