package unnamed

import androidx.room.util.performSuspending
import tv.own.owntv.core.model.MediaType

interface MediaRepository {

    /**
     * Runs the scoped statement for [profileId], [type] and [key], then writes [items] if there are any,
     * each in its own transaction.
     */
    suspend fun replaceItems(profileId: Long, type: MediaType, key: String, items: ArrayList<*>) {
        // Assumes MediaRepositoryImpl. Any other implementation throws ClassCastException.
        val repository = this as MediaRepositoryImpl
        performSuspending(repository.database, false, true, BackfillDbAction(profileId, repository, type, key, 2.toByte()))
        // An empty list skips the second transaction entirely.
        if (!items.isEmpty()) {
            performSuspending(repository.database, false, true, ItemsWriteBlock(repository, items, 13.toByte()))
        }
    }
}
