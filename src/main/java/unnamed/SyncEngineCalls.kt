package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import tv.own.owntv.core.database.OwnTVDatabase
import tv.own.owntv.core.model.HlsSupport
import tv.own.owntv.core.model.SourceType
import tv.own.owntv.core.settings.SettingsRepository

/*
 * What SyncEngine asks of the registered types it is built from (DependencyFactory2 case 0) under
 * names they do not hold: its states, the source adds through the profile DAO, the settings it
 * writes and the per-profile refresh.
 */

/** No add or restore is running, and none has ended since the last reset. */
object NetworkStateIdle : ImportResult

/** An add or restore is running. */
object NetworkStateLoading : ImportResult

/** The sections of these options that [other] does not cover. */
fun SyncOptions.without(other: SyncOptions): SyncOptions =
    SyncOptions(live && !other.live, movies && !other.movies, series && !other.series)

// ---- source adds: each source is stored, linked to the profile and returned with its id ----

/** Stores [source] as a new row, links it to [profileId] and returns it with the generated id. */
private suspend fun DelaySource.addSource(profileId: Long, source: SourceEntity): SourceEntity {
    // The profile DAO and the source DAO share the database; the source DAO is the one it builds.
    val sources = ((this as ProfileDaoImpl).database as OwnTVDatabase).sourceDao()
    val id = sources.insertSource(source)
    sources.insertItem(ProfileSourceEntity(profileId, id))
    return source.copy(id = id)
}

/** A new source row: never synced, HLS support not probed yet, the portal guide imported. */
private fun newSource(
    name: String,
    type: SourceType,
    url: String,
    username: String? = null,
    password: String? = null,
    mac: String? = null,
    serialNumber: String? = null,
    deviceId: String? = null,
    deviceId2: String? = null,
    signature: String? = null,
    userAgent: String? = null,
    epgUrl: String? = null,
    scope: SyncOptions = SyncOptions(),
    httpReferer: String? = null,
): SourceEntity = SourceEntity(
    0L, name, type, url, username, password, mac, serialNumber, deviceId, deviceId2, signature,
    userAgent, epgUrl, scope.live, scope.movies, scope.series, true, HlsSupport.UNKNOWN, false, 0,
    null, null, 0, 0, 0L, System.currentTimeMillis(), null, null, null, null, null, httpReferer,
)

private fun String.orNullIfBlank(): String? = trim().ifBlank { null }

/**
 * Adds a playlist by URL or local file path (SyncEngine.syncUrl): the values are stored in the
 * order the M3U form gives them (SetupSubmitAction, as ChannelRequestContinuation hands them on):
 * name, address, guide (XMLTV) URL, the header (sent as the HTTP referer), user agent.
 */
suspend fun DelaySource.uploadQueue(
    profileId: Long, clientName: String, serverUrl: String, clientId: String, token: String, locale: String,
): SourceEntity = addSource(
    profileId,
    newSource(
        name = clientName.trim(), type = SourceType.M3U, url = serverUrl.trim(),
        epgUrl = clientId.orNullIfBlank(), httpReferer = token.orNullIfBlank(), userAgent = locale.orNullIfBlank(),
    ),
)

/**
 * Adds a Stalker portal (SyncEngine.scheduleSync) with its normalized MAC [parsedAuth]. The setup
 * form (SourceSubmitExtended) hands scheduleSync the source's name first (SyncEngine's `url`,
 * passed on here last but two) and the portal address next ([method]); the other values are
 * stored in the order the form gives them: serial number, the two device ids, signature, guide
 * URL ([locale]), and the user agent ([language]) after the scope (SetupSubmitAction passes the
 * EPG address before the user agent).
 */
suspend fun DelaySource.uploadPortal(
    profileId: Long, method: String, parsedAuth: String, locale: String, pass: String, mac: String,
    deviceId: String, timezone: String, url: String, defaultScope: SyncOptions, language: String,
): SourceEntity = addSource(
    profileId,
    newSource(
        name = url.trim(), type = SourceType.STALKER, url = method.trim(), mac = parsedAuth,
        userAgent = language.orNullIfBlank(), serialNumber = pass.orNullIfBlank(), deviceId = mac.orNullIfBlank(),
        deviceId2 = deviceId.orNullIfBlank(), signature = timezone.orNullIfBlank(), scope = defaultScope,
        epgUrl = locale.orNullIfBlank(),
    ),
)

/**
 * Adds an account by server and credentials (SyncEngine.scheduleCustomSync; the setup form's
 * AddSourceSubmit), read through the Xtream API when [useXtream] is set and as an M3U playlist
 * otherwise. The values come in the order saveXtreamPlaylist stores them: name, server, user name,
 * password (kept as entered), guide URL, guide time shift ([options]; `sources` has no column for
 * it), scope, and the user agent last.
 */
suspend fun DelaySource.uploadCustom(
    profileId: Long, url: String, m3uUrl: String, m3uUser: String, m3uPass: String, epgUrl: String,
    options: String, defaultScope: SyncOptions, useXtream: Boolean, locale: String,
): SourceEntity = addSource(
    profileId,
    newSource(
        name = url.trim(), type = if (useXtream) SourceType.XTREAM else SourceType.M3U, url = m3uUrl.trim(), username = m3uUser.trim(),
        password = m3uPass, epgUrl = epgUrl.orNullIfBlank(), scope = defaultScope, userAgent = locale.orNullIfBlank(),
    ),
)

// ---- settings ----

@Suppress("UNCHECKED_CAST")
private val AppDatabase.preferences: DataStore<Preferences>
    get() = dataStore as DataStore<Preferences>

/** Stores [refresh] as the playlist auto-refresh setting of source [sourceId]. */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.assignPlaylistRefresh(sourceId: Long, refresh: PlaylistRefresh) {
    val key = SettingsKeys.playlistAutoRefresh as Preferences.Key<String>
    preferences.edit { prefs ->
        prefs[key] = SettingsRepository.withRefreshItem(SettingsRepository.parseRefreshes(prefs[key]), sourceId, refresh.toKey())
    }
}

/** Makes [sourceId] the chosen source (SettingsKeys.defaultSourceId). */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.setDefaultSource(sourceId: Long) {
    preferences.edit { it[SettingsKeys.defaultSourceId as Preferences.Key<Long>] = sourceId }
}

/** Makes [profileId] the active profile (SettingsKeys.activeProfileId). */
@Suppress("UNCHECKED_CAST")
suspend fun AppDatabase.selectProfile(profileId: Long) {
    preferences.edit { it[SettingsKeys.activeProfileId as Preferences.Key<Long>] = profileId }
}

/** The chosen source's id; -1 when none was chosen. */
val AppDatabase.currentSourceId: Flow<Long>
    get() = selectedId

// ---- the per-profile refresh after a catalog change ----

/**
 * Tells the observers of the profile-scoped tables that a source's catalog under [profileId]
 * changed, so the profile's rows, favorites, history and custom categories are read again.
 * [force] is passed by the callers as false.
 */
suspend fun CategoryDao.rebuild(profileId: Long, force: Boolean) {
    val database = (this as CategoryDaoImpl).database
    database.invalidationTracker.refreshAsync()
}
