package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A one-time move of stored data, guarded by a stored flag: [isDone] reads the flag (true once
 * moved), [markDone] sets it, [move] moves the data. [migrate] (also called [run]) moves the data
 * the first time and never again; concurrent callers wait under a mutex for the one move, and a
 * move that throws leaves the flag unset so the next call tries again.
 */
class VersionedMigrator(
    private val isDone: suspend () -> Any?,
    private val markDone: suspend () -> Any?,
    private val move: suspend () -> Any?,
) {
    private val mutex = Mutex()

    @Volatile
    private var done = false

    suspend fun migrate() {
        if (done) return
        mutex.withLock {
            if (done) return
            if (isDone() != true) {
                move()
                markDone()
            }
            done = true
        }
    }

    suspend fun run() = migrate()
}
