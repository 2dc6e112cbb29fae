/*
 * Runs a DaoQuery built from name and sourceId on the provider database, tagged 20 for kind 0 and
 * 19 otherwise.
 */
package unnamed

class SourceRefresher(
    private val repository: Controller,
    private val sourceId: Long,
    private val name: String,
    private val kind: Byte,
) {

    suspend operator fun invoke() {
        val query = DaoQuery(name, sourceId, (if (kind.toInt() == 0) 20 else 19).toByte())
        val db = (repository.sourceDao as ProviderDao_Impl).database
        DbRunner.execute(db, false, true, query)
    }
}
