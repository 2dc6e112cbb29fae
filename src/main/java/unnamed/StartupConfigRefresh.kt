package unnamed

import kotlinx.coroutines.flow.first
import tv.own.owntv.core.metadata.MetadataMode

/**
 * ConfigRefreshJob.refresh, copied with its text unchanged into a class of its own while
 * ConfigRefreshJob could not compile whole (its waitForFocus names a channel list the tree lacked;
 * it now takes a ChannelFocusOwner). AppModules.warmUp launches ConfigRefreshJob itself now; this
 * copy is what WeatherWidgetTest runs. The settings it reads and writes are in
 * ConfigRefreshSettings.kt.
 */
class StartupConfigRefresh {

    /**
     * Sets the fetch setting to whether the config URL is non-blank, switches metadata to
     * [MetadataMode.PROVIDER] when both the playlist and the EPG are blank, and refreshes
     * channels when the guide is blank and the setting flow is on. Errors are ignored.
     */
    suspend fun refresh(database: AppDatabase) {
        // Any exception in these steps is swallowed, so a failing flow or update skips the
        // remaining steps silently.
        runCatching {
            // The literal is non-blank, so configured is always true.
            val configured = "https://config.example/dl/tv.json".isNotBlank()
            val isFetchEnabled = database.fetchFlow.first()
            // Writes only when the stored value differs, avoiding a redundant settings update.
            if (isFetchEnabled != configured) database.updateSettings(configured)

            val noPlaylist = database.playlistFlow.first().isBlank() &&
                database.epgFlow.first().isBlank()
            if (noPlaylist && database.metadataFlow.first() != MetadataMode.PROVIDER) {
                database.loadMetadata(MetadataMode.PROVIDER)
            }

            // These returns leave only the runCatching block; channels refresh only with a blank
            // guide and the setting on.
            if (database.guideFlow.first().isNotBlank()) return@runCatching
            if (!database.settingsFlow.first()) return@runCatching
            database.refreshChannels(userInitiated = false)
        }
    }
}
