/*
 * Two-level lock keyed by name: an in-process ReentrantLock shared by all instances with the same
 * name, plus an optional OS lock on the file name.lck in a given directory. acquire takes the
 * in-process lock first and then, if asked, the file lock; release closes the file channel and
 * then unlocks. Each acquire must be paired with release on the same thread, because
 * ReentrantLock.unlock from another thread throws IllegalMonitorStateException.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    /**
     * Static registry, so every instance created for one name shares the same Lock.
     */
    public static final HashMap<String, Lock> locksByName = new HashMap<>();
    public FileChannel channel;
    public final boolean shared;
    public final File lockFile;
    public final Lock lock;

    public NamedFileLock(String name, File cacheFile, boolean shared) {
        HashMap<String, Lock> hashMap;
        Lock lock;
        this.shared = shared;
        Object lockFile = null;
        // With no directory the file stays null, and acquire(true) then holds only the in-process
        // lock.
        if (cacheFile != null) {
            lockFile = new File(cacheFile, name.concat(".lck"));
        }
        this.lockFile = (File) lockFile;
        // Lookup and insert run under the map's monitor, so two threads creating the same name get
        // one lock.
        synchronized (locksByName) {
            hashMap = locksByName;
            lock = (Lock) hashMap.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                hashMap.put(name, lock);
            }
        }
        this.lock = lock;
    }

    public final void acquire(boolean blocking) {
        this.lock.lock();
        // With false, only the in-process lock is taken.
        if (blocking) {
            try {
                File lockFile = this.lockFile;
                if (lockFile == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(lockFile).getChannel();
                try {
                    // FileChannel.lock blocks until the OS grants an exclusive lock on the whole
                    // file.
                    channel.lock();
                } catch (IOException e) {
                    // Closes the channel before rethrowing so its file descriptor is not left
                    // open.
                    channel.close();
                    throw e;
                }
                this.channel = channel;
            } catch (IOException e) {
                // On any IO failure the caller still holds the in-process lock but no file lock.
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            AbstractInterruptibleChannel channel = this.channel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
        // Unlocks even when closing failed, so the in-process lock is always released.
        this.lock.unlock();
    }
}
