package unnamed;

/**
 * lock guards closed and bufferedSource. Once closed, getFile and source throw
 * IllegalStateException.
 */
public final class ManagedFileHandle implements FileHandle {
    public final AutoCloseable resource;

    public final FileSystem fileSystem;

    public final Path file;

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
    public final Path getFile() {
        Path path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.file;
        }
        return path;
    }

    @Override
    public final AppHelpers getMetadata() {
        return null;
    }

    @Override
    public final void close() {
        // Closes the buffered source before the resource. Checked exceptions from either are
        // dropped, while runtime exceptions propagate.
        synchronized (this.lock) {
            this.closed = true;
            RealBufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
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
                    AtomicUtils.closeAutoCloseable(autoCloseable);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception unused2) {
                }
            }
        }
    }

    @Override
    public final BufferedSource source() {
        // The file is opened only once. Later calls return the same buffered source, so all
        // readers share its read position.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            RealBufferedSource bufferedSource = this.bufferedSource;
            if (bufferedSource == null) {
                Source source = this.fileSystem.source(this.file);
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
}
