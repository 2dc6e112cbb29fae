package unnamed

/**
 * Refreshes the content index of the catalog tables (ContentIndexWorker, and the batch tail of
 * CatalogBackfillWorker after new pages were stored). A failure is thrown to the caller. The
 * index work itself is ContentIndexer.ensureContentIndexes.
 */
fun interface DataBatchFetcher {
    suspend fun fetch()
}
