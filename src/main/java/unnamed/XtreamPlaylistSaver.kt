/*
 * Builds an Xtream source entity from form input and updates the stored source that has the given
 * id.
 */
package unnamed

import tv.own.owntv.core.model.SourceType

internal suspend fun SyncEngine.saveXtreamPlaylist(
    sourceId: Long,
    name: String,
    serverUrl: String,
    username: String,
    password: String,
    epgUrl: String,
    epgTimeShiftHours: String,
    importOptions: SyncOptions,
    refreshOnStart: Boolean,
    userAgent: String,
): Any? {
        // Every text field is trimmed except the password, and optional fields left blank become
        // null rather than empty strings.
        val source = SourceEntity(name = name.trim(), type = SourceType.XTREAM, url = serverUrl.trim(), username = username.trim(), password = password, epgUrl = epgUrl.trim().ifBlank { null }, epgTimeShiftHours = epgTimeShiftHours.trim().ifBlank { null }, importLive = importOptions.importLive, importMovies = importOptions.importMovies, importSeries = importOptions.importSeries, refreshOnStart = refreshOnStart, userAgent = userAgent.trim().ifBlank { null })
        return fetcher.updateSource(sourceId, source)
    }
