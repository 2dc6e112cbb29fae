package unnamed

import tv.own.owntv.core.model.MediaType

interface MediaSender {
    // Appends the media item after the last position of the custom category.
    suspend fun sendWithRetry(sourceId: Long, type: MediaType, contextId: String, mediaId: Long) {
        val dao = this as MediaSenderImpl
        // The new member goes one past the current highest position. For example, a maximum of 4
        // gives index 5.
        val index = DbCalls.perform(dao.db, true, false) {
            dao.maxPosition(it, sourceId, type, contextId)
        } + 1
        val members = listOf(CustomCategoryMemberEntity(sourceId, type, contextId, mediaId, index))
        DbCalls.perform(dao.db, false, true) {
            dao.insertAll(it, members)
        }
    }
}
