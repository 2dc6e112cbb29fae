package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * What UrlCacheRepository (the live-stream engine pins) needs beside its class: the preferences
 * store that held the pinned URL sets before they moved into the playback_quirks table, the pins
 * read back from that table, and the playback-quirk DAO calls it makes through the registered DAO
 * type MenuBuilder (the class the database hands out is PlaybackQuirksDaoImpl).
 */

/** The preferences store of the URL sets pinned to MPV ("urls") and ExoPlayer ("exo_urls"). */
val Context.urlCacheStore: DataStore<Preferences> by preferencesDataStore(name = "owntv_live_engine_urls")

/** The source id of a content key ("<sourceId>:<mediaType>:<item>"), or -1. */
internal fun String.parsePortOrNegative(): Long = AppHelpers.parsePortOrNegative(this)

/**
 * The content keys pinned to [engine] ("MPV" or "EXO") in playback_quirks, as the table changes;
 * the one-time move of [migrator] runs before the first read.
 */
internal fun pinnedUrls(database: MenuBuilder, migrator: VersionedMigrator, engine: String): Flow<Set<String>> = flow {
    migrator.run()
    emitAll(
        (database as PlaybackQuirksDaoImpl).observePlaybackQuirks().map { rows ->
            (rows as List<*>).mapNotNullTo(LinkedHashSet()) { row ->
                (row as PlaybackQuirkEntity).takeIf { it.enginePin == engine }?.contentKey
            }
        }
    )
}

/**
 * Pins [contentKey] to [enginePin] (null clears the pin) in one transaction: the row is made if it
 * is missing, then written with the time (PlaybackQuirksDaoImpl.updateQuirkUrl, UpdateBody kind 4).
 */
suspend fun MenuBuilder.updateQuirkUrl(contentKey: String, sourceId: Long, mediaType: String, enginePin: String?) {
    val dao = this as PlaybackQuirksDaoImpl
    performInTransactionSuspending(dao.database) {
        UpdateBody(dao, contentKey, sourceId, mediaType, enginePin, null, 4).invoke()
    }
}

/**
 * Writes the engine pin and source id of the existing row of [contentKey]
 * (PlaybackQuirksDaoImpl.upsertRecord, UpsertFields kind 0); nothing happens without a row.
 */
suspend fun MenuBuilder.upsertRecord(sourceId: Long, contentKey: String, enginePin: String?) {
    performSuspending((this as PlaybackQuirksDaoImpl).database, false, true) { connection ->
        UpsertFields(enginePin, sourceId, contentKey, 0).invoke(connection)
    }
}

/** PlaybackQuirksDaoImpl.replaceInTransaction (TransactionBody kind 1). */
suspend fun MenuBuilder.replaceInTransaction() {
    (this as PlaybackQuirksDaoImpl).replaceInTransaction()
}

/**
 * Where a stream is pinned: [onMpv] tells the engine, [legacy] that the pin was found under the
 * stream's other key, so it is saved again under its own.
 */
data class UrlPin(@JvmField val onMpv: Boolean, @JvmField val legacy: Boolean)

/**
 * The pin of [key] in the cached sets; when [key] has none, the pin of [value] (the other key of
 * the same stream) as a legacy one. Null when neither is pinned.
 */
fun UrlSyncHelper.lookupPin(value: String?, key: String, cachedMpvUrls: Set<String>, cachedExoUrls: Set<String>): UrlPin? =
    when {
        key in cachedMpvUrls -> UrlPin(onMpv = true, legacy = false)
        key in cachedExoUrls -> UrlPin(onMpv = false, legacy = false)
        value != null && value in cachedMpvUrls -> UrlPin(onMpv = true, legacy = true)
        value != null && value in cachedExoUrls -> UrlPin(onMpv = false, legacy = true)
        else -> null
    }
