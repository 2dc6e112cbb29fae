package unnamed

/**
 * Reads the current value, runs the pending initialization tasks against it and returns
 * the value together with its hash code and version.
 */
class CollectSyncResultCoroutine(
    @JvmField
    val workerHolder: ScopeDefaults,
    @JvmField val coordinator: Dispatcher3,
) {
    suspend operator fun invoke(): VersionedValue {
        val syncMutex = Mutex2()
        val completedFlag = FlagHolder()
        val bgSyncWorkerRef = ValueHolder()

        val def = workerHolder.readData(true)
        bgSyncWorkerRef.holder = def.value
        val initializerScope = InitializerScope(syncMutex, completedFlag, bgSyncWorkerRef, workerHolder)

        // Each pending task runs once against the shared scope; clearing the list afterwards keeps
        // them from running again.
        val listeners = coordinator.pendingTasks as List<*>?
        if (listeners != null) {
            for (listener in listeners) {
                (listener as suspend (InitializerScope) -> Any?)(initializerScope)
            }
        }
        coordinator.pendingTasks = null

        // Marks initialization as finished while holding the lock
        syncMutex.lock()
        try {
            completedFlag.value = true
        } finally {
            syncMutex.unlock(null)
        }

        // Read after the tasks ran, so it holds whatever they stored; a null value hashes to 0.
        val result = bgSyncWorkerRef.holder
        val hash = result?.hashCode() ?: 0
        return VersionedValue(hash, workerHolder.versionTracker().currentVersion(), result)
    }
}
