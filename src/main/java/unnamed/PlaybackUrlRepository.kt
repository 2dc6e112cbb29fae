package unnamed

import android.content.Context
import tv.own.owntv.core.player.VodEnginePin

class PlaybackUrlRepository(
    val context: Context,
    val database: SessionWaiter,
) {
    val mpvUrlsKey = PreferenceKey("mpv_urls")
    val exoUrlsKey = PreferenceKey("exo_urls")
    val movedToDbKey = PreferenceKey("moved_to_db_v44")

    val migrator = VersionedMigrator(
        SettingsFlowChecker(this, null, 0),
        SettingsFlowChecker(this, null, 1),
        PlaylistSyncJob2(3, null, this),
    )

    /**
     * Both sources use the same step and differ only by the engine tag.
     */
    val mpvSource = BufferedFlow(SuspendStep2(this, "MPV", null, 4), 7)
    val exoSource = BufferedFlow(SuspendStep2(this, "EXO", null, 4), 7)

    /**
     * Migration completes before the clear runs.
     */
    suspend fun ensureMigrated() {
        migrator.migrate()
        (database as PlaybackQuirksDaoImpl).clearInTransaction()
    }

    suspend fun getExoUrls(): Set<String> = FlowUtils.firstSuspend(exoSource) as Set<String>

    suspend fun getMpvUrls(): Set<String> = FlowUtils.firstSuspend(mpvSource) as Set<String>

    suspend fun syncUrls(mpvUrls: ArrayList<String>, exoUrls: ArrayList<String>) {
        val urlSync = UrlCacheRepository.urlSync
        val currentMpv = FlowUtils.firstSuspend(mpvSource) as Set<String>
        val currentExo = FlowUtils.firstSuspend(exoSource) as Set<String>

        // Only the added URLs from computeChanges are written, and nothing is deleted here.
        val changes = urlSync.computeChanges(currentMpv, currentExo, mpvUrls, exoUrls)
        val addedMpv = changes.first as Set<String>
        val addedExo = changes.second as Set<String>

        for (url in addedMpv) {
            insertRecord(url, "MPV")
        }
        for (url in addedExo) {
            insertRecord(url, "EXO")
        }
    }

    suspend fun saveUrl(url: String, engine: String) {
        // Migration runs before each write, as in ensureMigrated.
        migrator.migrate()
        val port = AppHelpers.parsePortOrNegative(engine)

        (database as PlaybackQuirksDaoImpl).upsertRecord(port, url, engine)
    }

    suspend fun saveUrlForEngine(url: String, engine: VodEnginePin) {
        migrator.migrate()

        insertRecord(url, engine.name)
    }

    suspend fun insertRecord(url: String, engine: String) {
        val port = AppHelpers.parsePortOrNegative(url)
        // When no host can be parsed from the authority, "MOVIE" is stored as the host.
        val host = AppHelpers.parseHostFromAuthority(url) ?: "MOVIE"

        (database as PlaybackQuirksDaoImpl).updateQuirkUrl(url, port, host, engine)
    }
}
