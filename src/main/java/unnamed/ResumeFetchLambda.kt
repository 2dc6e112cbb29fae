/*
 * Writes a batch of rows to source according to kind. Kind 0 submits them unchanged, kind 1 maps
 * movies to domain items and writes them in a database block, and any other kind writes ids and
 * positions in a transaction.
 */
package unnamed

class ResumeFetchLambda(
    private val source: BatchTaskRunner,
    private val kind: Byte,
) : suspend (List<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(rows: List<Any?>) {
        when (kind) {
            0.toByte() -> {
                source.submitAll(rows)
            }
            1.toByte() -> {
                val mapped = (rows as List<MovieEntity>).map { movie -> Mapper.toDomain(movie) }
                val target = source as BatchSource
                runOnDatabase(target.scope, false, true, BatchSourceBlock(target, mapped, 1))
            }
            else -> {
                val items = rows as List<SortedItem>
                // headers and ids stay index-aligned because both map the same items in order.
                val headers = items.map { item -> item.id() }
                val ids = items.map { item -> item.position() }
                val target = source as BatchSource
                runInTransaction(target.scope, ChainedBlock(target, headers, ids, null, 1))
            }
        }
    }
}
