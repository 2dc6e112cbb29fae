package unnamed

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The settings screens' view model under the name the Java screens use: all of it is Controller's,
 * the name the Kotlin helpers use. Koin builds this class, so a screen's cast to either name holds.
 */
class ScopeHolder2(appDatabase: AppDatabase) : Controller(appDatabase) {
    /**
     * What the customise screen reads beside its own view model: whether a long press may act on
     * its rows (always), and the state of a cloud sync of the customisations, which this app does
     * not have (never busy, no status).
     */
    @JvmField val canLongClick: kotlinx.coroutines.flow.StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(true)
    @JvmField val cloudSyncBusy: kotlinx.coroutines.flow.StateFlow<Boolean> = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField val cloudSyncStatus: kotlinx.coroutines.flow.StateFlow<String?> = kotlinx.coroutines.flow.MutableStateFlow(null)

    /** Stores whether a recording keeps one of the source's connections for itself (reserveState). */
    fun setRecordingReserve(on: Boolean) = store(SettingsKeys.recordingReserveConnection, on)

    /** Stores whether the channel being watched is recorded too (watchState). */
    fun setRecordWatching(on: Boolean) = store(SettingsKeys.recordWhatImWatching, on)

    @Suppress("UNCHECKED_CAST")
    private fun store(key: androidx.datastore.preferences.core.Preferences.Key<*>, value: Boolean) {
        viewModelScope.launch {
            (settings.dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>)
                .edit { it[key as androidx.datastore.preferences.core.Preferences.Key<Boolean>] = value }
        }
    }
}
