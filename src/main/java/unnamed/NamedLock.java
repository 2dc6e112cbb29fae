package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * All instances with the same name share one ReentrantLock. Nothing here removes map entries.
 */
public final class NamedLock {
    public static final xs7 LOCK_MONITOR = new xs7((byte) 28);
    public static final LinkedHashMap LOCKS = new LinkedHashMap();
    public final zo2 lockFile;
    public final ReentrantLock lock;

    public NamedLock(String name, boolean useFileLock) {
        ReentrantLock reentrantLock;
        zo2 fileLock;
        // The shared map is a plain LinkedHashMap, so every get-or-create runs under LOCK_MONITOR.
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
            fileLock = new zo2();
            // Example: name "db" gives "db.lck".
            fileLock.l = name.concat(".lck");
        } else {
            fileLock = null;
        }
        this.lockFile = fileLock;
    }
}
