package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/**
 * The store PlaybackUrlRepository's URL sets lived in before they moved to the playback_quirks
 * table (keys mpv_urls, exo_urls, and the moved_to_db_v44 flag).
 */
val Context.playbackUrlStore: DataStore<Preferences> by preferencesDataStore(name = "owntv_playback_urls")

/**
 * The steps of PlaybackUrlRepository's one-time move (its VersionedMigrator): mode 0 reports
 * whether the moved flag is stored as true (a missing key and a stored false both give false),
 * mode 1 stores it as true (kind 6 of the first commit's SuspendTask2), and mode 2 moves the
 * stored URL sets into the table, MPV first (mode 3 of the first commit's PlaylistSyncJob2, taken
 * here since that class merges it with three unrelated jobs).
 */
class SettingsFlowChecker(
    private val repository: PlaybackUrlRepository,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (mode) {
        0 -> repository.context.playbackUrlStore.data.first()[repository.movedToDbKey] == true
        1 -> repository.context.playbackUrlStore.edit { it[repository.movedToDbKey] = true }
        else -> {
            // first() reads one snapshot of the store. A missing key counts as an empty set, so
            // nothing is written.
            val preferences = repository.context.playbackUrlStore.data.first()
            (preferences[repository.mpvUrlsKey] ?: emptySet()).forEach { repository.insertRecord(it, "MPV") }
            (preferences[repository.exoUrlsKey] ?: emptySet()).forEach { repository.insertRecord(it, "EXO") }
        }
    }
}
