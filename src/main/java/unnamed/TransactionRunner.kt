/*
 * Runs a suspend block in a mode chosen by variant. Variants 0 and 1 call it directly. Variant 2
 * first requires the caller's scope to carry Room's transaction context element. Other values open
 * an IMMEDIATE transaction on the given Transactor, with the block wrapped in a TransactionBlock.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Room's TransactionElement is internal; this copy of Room's code reads its coroutine-context key.

package unnamed

import androidx.room.TransactionElement as TransactionKey
import androidx.room.Transactor as TransactionHost
import androidx.room.Transactor.SQLiteTransactionType as TransactionMode
import kotlinx.coroutines.CoroutineScope

class TransactionRunner(
    private val block: suspend () -> Any?,
    private val variant: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? =
        when (variant.toInt()) {
            0 -> block()
            1 -> block()
            2 -> {
                // A scope without the element throws IllegalStateException before the block runs,
                // so this variant only works when it is called inside an ongoing transaction.
                if ((input as CoroutineScope).coroutineContext[TransactionKey] == null) {
                    error("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                block()
            }
            else -> (input as TransactionHost).withTransaction(TransactionMode.IMMEDIATE, TransactionBlock(block, 2))
        }
}
