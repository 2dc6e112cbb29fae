package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The EPG syncs running now, by provider id, under the name the first commit gives this holder
 * (its Koin binding, RegistryBuilder's ModuleFactoryB case 3, and the sync status panel in
 * SyncUiUtils look it up as ResolutionPicker). EpgSyncWorker adds its provider when it starts,
 * updates the counts as the guide loads and removes it when it ends; the panel shows
 * [activeEpgSyncs]. One app-wide instance (a Koin single).
 */
class ResolutionPicker {
    /** Provider id to its running sync; a new map is published on every change. */
    @JvmField
    val activeSyncs: MutableStateFlow<Map<Long, ActiveEpgSync>> = MutableStateFlow(emptyMap())

    /** The running syncs, read-only, for the sync status panel. */
    @JvmField
    val activeEpgSyncs: StateFlow<Map<Long, ActiveEpgSync>> = activeSyncs.asStateFlow()

    /**
     * Sets the channel and programme counts of the running sync of [providerId]; an id that is not
     * running is left out (a late report after [remove] brings nothing back).
     */
    fun update(providerId: Long, channels: Int, programmes: Int) {
        activeSyncs.update { current ->
            val sync = current[providerId]
            if (sync == null) current
            else current + (providerId to ActiveEpgSync(sync.sourceId, sync.sourceName, channels, programmes))
        }
    }

    /** Drops the sync of [providerId] (its work ended: success, failure or cancellation). */
    fun remove(providerId: Long) {
        activeSyncs.update { it - providerId }
    }
}
