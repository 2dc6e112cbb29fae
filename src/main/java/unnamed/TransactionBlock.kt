package unnamed

import androidx.room.TransactionScope

/**
 * The body of a Room transaction: runs [block] inside the transaction scope and returns its
 * result. [variant] tells apart the places that build it (2: TransactionRunner's variant 3).
 */
class TransactionBlock(
    private val block: suspend () -> Any?,
    private val variant: Int,
) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = block()
}
