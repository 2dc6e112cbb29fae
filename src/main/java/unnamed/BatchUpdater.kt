/*
 * Applies one tagged batch to a store, choosing the path by variant. Variant 0 passes the list
 * unchanged to ItemStore.replaceAll. Other variants turn each BatchEntry into three lists and run
 * a StoreWriteBlock on the store's dispatcher: an ItemStore with code 2 for variant 1, or an
 * OrderStore with code 0 for any other value.
 */
package unnamed

import kotlinx.coroutines.withContext

class BatchUpdater(
    private val variant: Byte,
    private val source: Any,
) : suspend (Long, List<*>) -> Unit {

    override suspend fun invoke(tagId: Long, batch: List<*>) {
        when (variant.toInt()) {
            0 -> (source as ItemStore).replaceAll(tagId, batch)
            1 -> {
                val store = source as ItemStore
                // The three lists follow batch order, so index i in each describes the same entry;
                // an element that is not a BatchEntry throws ClassCastException.
                val itemIds = batch.map { (it as BatchEntry).itemId() }
                val groupIds = batch.map { (it as BatchEntry).groupId() }
                val sortIndexes = batch.map { (it as BatchEntry).sortIndex() }
                withContext(store.dispatcher, StoreWriteBlock(store, tagId, itemIds, groupIds, sortIndexes, 2))
            }
            else -> {
                val store = source as OrderStore
                val itemIds = batch.map { (it as BatchEntry).itemId() }
                val groupIds = batch.map { (it as BatchEntry).groupId() }
                val sortIndexes = batch.map { (it as BatchEntry).sortIndex() }
                withContext(store.dispatcher, StoreWriteBlock(store, tagId, itemIds, groupIds, sortIndexes, 0))
            }
        }
    }
}
