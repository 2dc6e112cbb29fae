package unnamed

import kotlin.coroutines.Continuation
import tv.own.owntv.core.model.MediaType

/**
 * MediaTypeDao.insertAllInTransaction's body, run inside Room's withTransaction: replaces the
 * content_order rows of one profile, media type and context with [entries] (the scoped delete, then
 * the write). [completion] is the slot of the generated lambda's continuation; it is not used.
 */
class RequestDispatchCoroutine(
    private val dao: MediaTypeDao,
    private val profileId: Long,
    private val type: MediaType,
    private val contextKey: String,
    private val entries: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.replaceItems(profileId, type, contextKey, entries)
    }
}
