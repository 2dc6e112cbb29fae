/*
 * Writes a list through SuspendLoopHelperImpl's database and picks the path by variant. Variants 0
 * and 1 pass the raw list to BatchWriteBlock with that mode, and any other value treats the list
 * as ItemGroups.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

class FetchListContinuation(
    private val s: SuspendLoopHelper,
    private val variant: Byte
) {
    suspend operator fun invoke(r: List<Any?>) {
        when (variant.toInt()) {
            0 -> {
                val k = s as SuspendLoopHelperImpl
                performSuspending(k.db, false, true, BatchWriteBlock(k, r, 0))
            }
            1 -> {
                val k = s as SuspendLoopHelperImpl
                performSuspending(k.db, false, true, BatchWriteBlock(k, r, 1))
            }
            else -> {
                // All groups' items are mapped into one flat list while list1 keeps one position
                // per group. Both lists then go into a single transaction.
                val groups = r as List<ItemGroup>
                val list = ArrayList<Any?>(groups.size)
                for (tx in groups) {
                    EntityMapper.addMapped(tx.items, list)
                }
                val list1 = ArrayList<Int>(groups.size)
                for (tx in groups) {
                    list1.add(tx.position)
                }
                val k = s as SuspendLoopHelperImpl
                performInTransactionSuspending(k.db, TransactionBlock(k, list, list1, null, 0))
            }
        }
    }
}
