/*
 * Runs a transform on the held value under a lock, writing and storing the result only when it
 * changed, and refuses to run once the state is initialized.
 */
package unnamed

class DataUpdater(
    val initializer: BackupLock,
    val state: DataHolder,
    val holder: ValueHolder,
    val step: DataWriter,
) {
    suspend fun updateData(transform: GuardedCollector): Any? {
        initializer.acquire()
        try {
            if (state.isInitialized)
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")

            val current = holder.value
            val updated = transform(current)
            if (updated != holder.value) {
                step.writeData(updated, false)
                holder.value = updated
            }
            return holder.value
        } finally {
            // This is in finally so that a throw from the check, the transform or the write still
            // releases the lock.
            initializer.release(null)
        }
    }
}
