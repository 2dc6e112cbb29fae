/*
 * Shares one RandomAccessFile among handles and counts opened handles under a ReentrantLock. open
 * refuses once the file is closed and otherwise bumps the count before returning a FileHandle at
 * the given offset. close marks the file closed and closes it at once only if no handle is open,
 * and size reads the length while the file is still open. File calls synchronize on this object,
 * separately from the lock that guards the count and the flag.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {

    public final RandomAccessFile file;

    public final ReentrantLock lock = new ReentrantLock();
    public int openCount; // GuardedBy(lock)
    public boolean closed; // GuardedBy(lock)

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final FileHandle open(long startOffset) {
        lock.lock();
        try {
            if (closed) {
                // Once closed, no new handle can be opened.
                throw new IllegalStateException("closed");
            }
            openCount++;
        } finally {
            lock.unlock();
        }
        // The handle is built after the lock is released; the count has already been raised.
        return new FileHandle(this, startOffset);
    }

    @Override
    public final void close() {
        lock.lock();
        try {
            if (closed) {
                return;
            }
            closed = true;
            // While openCount is non-zero, close only sets the flag and leaves the file open.
            if (openCount != 0) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed outside the lock and under this object's monitor, so the lock is
        // never held during file I/O.
        try {
            synchronized (this) {
                file.close();
            }
        } catch (IOException e) {
            // The override declares no exception, so the IOException propagates through rethrow.
            throw rethrow(e);
        }
    }

    public final long size() throws IOException {
        long length;
        lock.lock();
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            length = file.length();
        }
        return length;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, and the declared return type exists only so callers
        // can write throw.
        throw (T) thrown;
    }
}
