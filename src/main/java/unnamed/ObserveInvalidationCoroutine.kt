package unnamed

/**
 * Runs [observer] inside an immediate transaction, syncing the invalidation tracker first
 * and refreshing it afterwards when no outer transaction is active.
 */
class ObserveInvalidationCoroutine(
    @JvmField
    val variant: Byte,
    @JvmField val database: IoDispatcher,
    @JvmField val observer: suspend () -> Any?,
) {
    private var ms: DatabaseHolder? = null

    suspend operator fun invoke(value: DatabaseHolder): Any? {
        // Each call works on a fresh copy holding value, so concurrent invocations never share ms.
        val cv = ObserveInvalidationCoroutine(variant, database, observer)
        cv.ms = value
        return cv.run()
    }

    private suspend fun run(): Any? {
        val holdDb = ms as DatabaseHolder
        val wasInTransaction = holdDb.inTransaction()
        if (!wasInTransaction) {
            database.invalidationTracker.sync()
        }
        val result = holdDb.withTransaction(TransactionType.IMMEDIATE) {
            observer()
        }
        // Checked again after commit; inside an outer transaction the refresh is skipped.
        if (!holdDb.inTransaction()) {
            database.invalidationTracker.refresh()
        }
        return result
    }
}
