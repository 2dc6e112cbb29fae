/*
 * Keeps the MPV and EXO URL pins in the database behind MenuBuilder, and moves over the URL sets
 * once held in the DataStore preferences. A VersionedMigrator is built from three lambdas: one
 * reads the moved flag, one sets it, and one copies the old sets over. The write methods call its
 * run before they touch the table. Reads go through two pinnedUrls sources, one per player, and
 * their first values are passed to the shared UrlSyncHelper.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first

class UrlCacheRepository(private val context: Context, private val database: MenuBuilder) {

    private val urlsStore = stringSetPreferencesKey("urls")
    private val exoUrlsStore = stringSetPreferencesKey("exo_urls")
    private val movedFlagStore = booleanPreferencesKey("moved_to_db_v44")

    private val migrator = VersionedMigrator(
        { context.urlCacheStore.data.first()[movedFlagStore] == true },
        { context.urlCacheStore.edit { it[movedFlagStore] = true } },
        { moveStoredUrls() }
    )

    private val mpvUrlCache = pinnedUrls(database, migrator, "MPV")
    private val exoUrlCache = pinnedUrls(database, migrator, "EXO")

    /**
     * The migration step: the URL sets kept in the preferences store before the table existed are
     * written to it as live pins, MPV first. first() reads one snapshot of the store; a missing key
     * counts as an empty set, so nothing is written.
     */
    private suspend fun moveStoredUrls() {
        val preferences = context.urlCacheStore.data.first()
        (preferences[urlsStore] ?: emptySet()).forEach {
            database.updateQuirkUrl(it, it.parsePortOrNegative(), "LIVE", "MPV")
        }
        (preferences[exoUrlsStore] ?: emptySet()).forEach {
            database.updateQuirkUrl(it, it.parsePortOrNegative(), "LIVE", "EXO")
        }
    }

    suspend fun migrate() {
        migrator.run()
        database.replaceInTransaction()
    }

    suspend fun saveLiveUrl(value: String) {
        migrator.run()
        // A null last argument records the live URL without the MPV or EXO marker that markUrl
        // passes.
        database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", null)
    }

    suspend fun storeUrl(value: String, dataId: String) {
        migrator.run()
        database.upsertRecord(value.parsePortOrNegative(), value, dataId)
    }

    suspend fun markUrl(value: String, isMpv: Boolean) {
        migrator.run()
        database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", if (isMpv) "MPV" else "EXO")
    }

    suspend fun resolveUrl(value: String?, key: String): Any? {
        // Each cache is read once here as a snapshot. A null result from lookupPin makes the call
        // return null.
        val result = urlSync.lookupPin(
            value = value,
            key = key,
            cachedMpvUrls = mpvUrlCache.first(),
            cachedExoUrls = exoUrlCache.first()
        ) ?: return null

        // A legacy result with a non-null value is written back through storeUrl, which runs the
        // migration first. The caller still receives onMpv.
        if (result.legacy && value != null) {
            storeUrl(key, value)
        }

        return result.onMpv
    }

    suspend fun syncUrls(mpv: ArrayList<String>, exo: ArrayList<String>) {
        // The result is a pair: each URL in first is pinned as MPV and each URL in second as EXO.
        // Nothing is removed here.
        val diff = urlSync.computeChanges(mpvUrlCache.first(), exoUrlCache.first(), mpv, exo)

        for (value in diff.first) {
            database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", "MPV")
        }

        for (value in diff.second) {
            database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", "EXO")
        }
    }

    suspend fun getExoUrls() = exoUrlCache.first()

    suspend fun getMpvUrls() = mpvUrlCache.first()


    companion object {

        // One UrlSyncHelper is shared by every repository instance.
        val urlSync = UrlSyncHelper()
    }
}
