/*
 * Runs the transform on the database, directly when not in a transaction, otherwise inside a
 * transaction block whose mode is deferred for reads and immediate for writes.
 */
package unnamed

class InvalidationCollector(
    private val inTransaction: Boolean,
    private val readOnly: Boolean,
    private val roomDatabase: xc5,
    private val transform: (Any?) -> Any?,
    private val variant: Byte,
) {
    suspend operator fun invoke(database: k57): Any? {
        if (!inTransaction) {
            return transform.invoke((database as v45).c())
        }

        val mode = if (readOnly) j57.DEFERRED else j57.IMMEDIATE
        // Writes call the tracker's c() before the block and b() after it, each only when
        // database.d() is false.
        if (!readOnly && !database.d()) {
            roomDatabase.invalidationTracker.c()
        }
        val result = database.b(mode, TransactionBlock(null, transform, if (variant.toInt() == 0) 0 else 1))
        if (readOnly) {
            return result
        }
        if (!database.d()) {
            roomDatabase.invalidationTracker.b()
        }
        return result
    }
}
