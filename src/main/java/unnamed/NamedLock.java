/*
 * Hands out one in-process ReentrantLock per name, shared by every NamedLock built with that name,
 * plus an optional FileLock on the name with ".lck" appended.
 */
package unnamed;

import androidx.room.concurrent.FileLock;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Object LOCK_MONITOR = new Object();
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final FileLock lockFile;
    public final ReentrantLock lock;

    public NamedLock(String name, boolean useFileLock) {
        ReentrantLock reentrantLock;
        FileLock fileLock;
        // Lookup and insert happen under LOCK_MONITOR, so two threads creating the first lock for
        // a name get the same instance; nothing here removes entries, so the map grows with each
        // new name.
        synchronized (LOCK_MONITOR) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(name, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        if (useFileLock) {
            // Example: name "app.db" gives a FileLock for "app.db.lck"; with useFileLock false,
            // lockFile is null.
            fileLock = new FileLock(name.concat(".lck"));
        } else {
            fileLock = null;
        }
        this.lockFile = fileLock;
    }
}
