/*
 * Runs one of eight suspend calls chosen by a byte tag fixed at construction, casting the stored
 * receiver and two untyped values to the types that call needs. If the tag does not match the real
 * types of those values, the cast throws ClassCastException at run time. Branches 3, 4 and 5
 * return their call's result; the rest return Unit.
 */
package unnamed

/**
 * Runs one of eight suspend calls on [receiver] with the two captured values,
 * chosen by [variant].
 */
class ContinuationStep {
    private val variant: Byte
    private val receiver: Any?
    private val listA: Any?
    private val listB: Any?

    constructor(owner: Any?, first: Any?, second: Any?, variant: Byte) {
        this.variant = variant
        this.receiver = owner
        this.listA = first
        this.listB = second
    }

    /**
     * The batch is stored in listB and the items in listA, and the else branch reads listB first,
     * so getChannelsByStream gets its arguments as (batch, items).
     */
    constructor(owner: ChannelDatabaseDao, batch: MessageBatch, items: ArrayList<*>) {
        this.variant = 7
        this.receiver = owner
        this.listB = batch
        this.listA = items
    }

    /**
     * Any tag outside 0 to 6 falls to the else branch, not only 7.
     */
    suspend fun run(): Any? = when (variant) {
        0.toByte() -> {
            (receiver as ChannelDaoImpl).databaseScope(listA as ArrayList<*>, listB as ArrayList<*>)
            Unit
        }
        1.toByte() -> {
            (receiver as BatchSource).get(listA as ArrayList<*>, listB as ArrayList<*>)
            Unit
        }
        2.toByte() -> {
            (receiver as SeriesDaoImpl).clearLists(listA as ArrayList<*>, listB as ArrayList<*>)
            Unit
        }
        3.toByte() -> {
            // Only the path and index of the source are passed on, with a fixed true between them.
            val source = listB as SeriesSource
            (receiver as HomeViewModel).seriesRepository.loadSeriesFiles(
                listA as SeriesInfo,
                source.path,
                true,
                source.index,
            )
        }
        4.toByte() -> {
            (receiver as ContentSyncRepository).syncWriter.write(listA as ArrayList<*>, listB as SyncCallback).count
        }
        5.toByte() -> {
            (receiver as ConcurrencyLimiter).execute(FetchRequest(listA as UiModel, listB as SharedState, null, 10.toByte()))
        }
        6.toByte() -> {
            (receiver as ChannelDatabaseDao).processBatch(listA as MessageBatch, listB as String)
            Unit
        }
        else -> {
            (receiver as ChannelDatabaseDao).getChannelsByStream(listB as MessageBatch, listA as ArrayList<*>)
            Unit
        }
    }
}
