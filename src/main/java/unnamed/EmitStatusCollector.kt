/*
 * Runs a paged query against one of two databases: mode 0 uses fetchRepository with PageRequest
 * kind 0, and any other mode uses entryDao with kind 1.
 */
package unnamed

import androidx.room.util.performSuspending

internal suspend fun TrendingSyncer.emitStatus(mode: Byte, offset: Int, sourceId: Long, query: String?): Any? {
    return when (mode) {
        0.toByte() -> performSuspending((fetchRepository as BatchSource).db, true, false, PageRequest(0, offset, sourceId, query))
        else -> performSuspending((entryDao as SeriesDaoImpl).db, true, false, PageRequest(1, offset, sourceId, query))
    }
}
