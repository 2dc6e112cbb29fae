/*
 * Deletes the cached subtitle entries tied to an item and name once nothing still links to them.
 * The ids come from one query. For each id a write step runs, then two counts are checked around a
 * link removal. Only when both counts are zero are the cached file and the database row deleted.
 * Every step runs through performSuspending on the same database.
 */
package unnamed

import unnamed.RawDaoSteps.performSuspending
import java.io.File
import kotlinx.coroutines.CoroutineScope

class CacheCleanupJob(private val repo: SubtitleService, private val itemId: Long, private val name: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ids = performSuspending<Iterable<Long>>(
            (repo.dao as SubtitleDaoImpl).db, true, false, DaoQuery(itemId, name, 22),
        )
        for (id in ids) {
            performSuspending<Unit>((repo.dao as SubtitleDaoImpl).db, false, true, SeriesSyncStep(itemId, id, name, 9))
            val remaining = performSuspending<Int>((repo.dao as SubtitleDaoImpl).db, true, false, LinkQuery(16, id, itemId))
            // A nonzero count skips this id, so its link, file and row all stay in place.
            if (remaining != 0) continue
            performSuspending<Unit>((repo.dao as SubtitleDaoImpl).db, false, true, LinkQuery(15, itemId, id))
            val references = performSuspending<Int>((repo.dao as SubtitleDaoImpl).db, true, false, LinkQuery(13, id, itemId))
            if (references != 0) continue
            // Nothing refers to the entry any more: remove its cached file, then the entry itself.
            val entry = performSuspending<SubtitleCache?>((repo.dao as SubtitleDaoImpl).db, true, false, RetryRequest(id, 17))
            if (entry != null) {
                // runCatching swallows any exception from deleting the file, so the row deletion
                // on the next line still runs.
                runCatching { File(entry.cachedPath).delete() }
            }
            repo.subtitleDao.deleteById(id)
        }
    }
}
