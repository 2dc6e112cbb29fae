package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexExecutor(name: String) {
    val mutex = Mutex()
    val counter = AtomicCounter(0)
    val holder = ValueHolder(HolderSpec(2, null, 1), 7)

    val currentCount: Int get() = counter.counter.get()

    /**
     * Unlock is in finally, so an exception from the action still releases the mutex.
     */
    suspend fun <T> withLock(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock()
        }
    }

    // Runs the action whether or not the lock was free; unlocks only if it was taken here.
    suspend fun <T> withLockIf(action: suspend (Boolean) -> T): T {
        // tryLock never suspends, so the action runs at once even when another holder has the
        // lock.
        val locked = mutex.tryLock()
        try {
            return action(locked)
        } finally {
            if (locked) mutex.unlock()
        }
    }
}
