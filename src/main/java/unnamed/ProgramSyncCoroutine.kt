/*
 * Hands one source's program sync, with forceRefresh, to the controller's database.
 */
package unnamed

suspend fun programSyncCoroutine(
    controller: Controller,
    forceRefresh: Boolean,
    sourceUrl: String,
    sourceId: Int,
    name: String
) {
    controller.database.syncPrograms(sourceId, sourceUrl, name, forceRefresh)
}
