package unnamed

/** Suspend blocks that run one of the order store's passes. */
internal object SyncRetryCoroutine {

    /**
     * Each call returns a new block. The pass runs only when that block is invoked.
     */
    fun syncTask(store: OrderStoreImpl): suspend () -> Unit = {
        store.sync()
    }

    fun retryTask(store: OrderStoreImpl): suspend () -> Unit = {
        store.retry()
    }
}
