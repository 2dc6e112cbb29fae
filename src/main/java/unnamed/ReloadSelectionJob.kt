/*
 * Suspending callable that passes its source id, media type, key and position to sendWithRetry
 * unchanged.
 */
package unnamed

import tv.own.owntv.core.model.MediaType

class ReloadSelectionJob(private val repo: MediaSenderImpl, private val sourceId: Long, private val type: MediaType, private val key: String, private val position: Long) {
    suspend operator fun invoke() {
        repo.sendWithRetry(sourceId, type, key, position)
    }
}
