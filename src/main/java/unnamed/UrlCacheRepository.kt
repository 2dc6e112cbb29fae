package unnamed

import android.content.Context

class UrlCacheRepository(private val context: Context, private val database: SessionWaiter) {

    private val urlsStore = PreferenceKey("urls")
    private val exoUrlsStore = PreferenceKey("exo_urls")
    private val movedFlagStore = PreferenceKey("moved_to_db_v44")

    private val migrator = VersionedMigrator(
        PrefsReader(this),
        PrefsReader(this, 1),
        MigrationTask(this)
    )

    private val mpvUrlCache = BufferedFlow(SourceJob(this, "MPV"))
    private val exoUrlCache = BufferedFlow(SourceJob(this, "EXO"))

    /**
     * Like each write below, this runs the migrator before the database call, so migration always
     * comes before the database change.
     */
    suspend fun migrate() {
        migrator.run()
        database.replaceInTransaction()
    }

    suspend fun saveLiveUrl(value: String) {
        migrator.run()
        database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", null)
    }

    suspend fun storeUrl(value: String, dataId: String) {
        migrator.run()
        database.upsertRecord(dataId.parsePortOrNegative(), value, dataId)
    }

    suspend fun markUrl(value: String, isMpv: Boolean) {
        migrator.run()
        database.updateQuirkUrl(value, value.parsePortOrNegative(), "LIVE", if (isMpv) "MPV" else "EXO")
    }

    suspend fun resolveUrl(value: String?, key: String): Any? {
        // Both caches are read before the lookup. Returns null when lookupPin finds nothing.
        val result = urlSync.lookupPin(
            value = value,
            key = key,
            cachedMpvUrls = mpvUrlCache.first(),
            cachedExoUrls = exoUrlCache.first()
        ) ?: return null

        // A legacy match is saved through storeUrl with key as the stored value and value as its
        // id. Nothing is saved when value is null.
        if (result.legacy && value != null) {
            storeUrl(key, value)
        }

        return result.onMpv
    }

    suspend fun syncUrls(mpv: ArrayList<String>, exo: ArrayList<String>) {
        // Only entries the diff reports are written: those in first are tagged MPV, those in
        // second EXO.
        val diff = urlSync.diffSets(mpvUrlCache.first(), exoUrlCache.first(), mpv, exo)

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

        private val urlSync = UrlSyncHelper()
    }
}
