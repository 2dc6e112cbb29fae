package unnamed

class TableInvalidationJob(private val loader: ResourceLoader) {

    /**
     * Collects the invalidation flow of the tables in [ResourceLoader.loading]
     * (without an initial emission) and notifies [ResourceLoader.progress] on each one.
     */
    suspend fun observe() {
        loader.size.invalidationTracker
            .createFlow(false, *loader.loading)
            .collect { loader.progress.notifyInvalidated() }
    }

    /**
     * Refreshes the tables in [ResourceLoader.loading] and notifies
     * [ResourceLoader.progress] when the refresh returns true.
     */
    suspend fun refreshAndNotify() {
        val invalidationTracker = loader.size.invalidationTracker
        // The refresh works on a snapshot of the table array.
        val tables = loader.loading.copyOf()
        checkDatabase(invalidationTracker.database)
        // Listeners are notified only when the refresh reports true.
        if (invalidationTracker.refresher.refresh(tables, invalidationTracker.onRefreshStart, invalidationTracker.onRefreshEnd))
            loader.progress.notifyInvalidated()
    }
}
