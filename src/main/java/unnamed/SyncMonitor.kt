package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Observable sync progress: the ids of the sources being synced right now. A sync marks its
 * source with [markStarted] and clears it with [markFinished]; workers read [activeSourceIds] to
 * leave a source alone while it syncs.
 */
class SyncMonitor {
    private val _activeSourceIds = MutableStateFlow<Set<Long>>(emptySet())
    val activeSourceIds: StateFlow<Set<Long>> = _activeSourceIds.asStateFlow()

    fun markStarted(sourceId: Long) {
        _activeSourceIds.update { it + sourceId }
    }

    fun markFinished(sourceId: Long) {
        _activeSourceIds.update { it - sourceId }
    }
}
