/*
 * Inserts an entry through the view model's repository and hands the resulting long to the
 * consumer.
 */
package unnamed

internal suspend fun insertEntryAndDeliver(
    job: java.util.function.LongConsumer,
    scope: ProfilesViewModel,
    mode: String,
    limit: Int,
    flag: Boolean,
    query: String,
    token: String,
) {
    job.accept(scope.repository.insertEntry(limit, mode, query, token, flag))
}
