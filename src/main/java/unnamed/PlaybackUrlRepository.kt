/*
 * Keeps playback URLs in two sets tagged "MPV" and "EXO", and writes new entries through the
 * database cast to PlaybackQuirksDaoImpl. The two flows built from PinnedUrlsStep supply the
 * current sets, and each read takes one value with first(). saveUrl and saveUrlForEngine run the
 * VersionedMigrator before writing. syncUrls skips the migrator and inserts only the URLs that
 * computeChanges reports as added.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import tv.own.owntv.core.player.VodEnginePin

class PlaybackUrlRepository(
    val context: Context,
    val database: MenuBuilder,
) {
    val mpvUrlsKey = stringSetPreferencesKey("mpv_urls")
    val exoUrlsKey = stringSetPreferencesKey("exo_urls")
    val movedToDbKey = booleanPreferencesKey("moved_to_db_v44")

    val migrator = VersionedMigrator(
        SettingsFlowChecker(this, null, 0),
        SettingsFlowChecker(this, null, 1),
        SettingsFlowChecker(this, null, 2),
    )

    val mpvSource = flow(PinnedUrlsStep(this, "MPV"))
    val exoSource = flow(PinnedUrlsStep(this, "EXO"))

    suspend fun ensureMigrated() {
        migrator.migrate()
        (database as PlaybackQuirksDaoImpl).clearInTransaction()
    }

    suspend fun getExoUrls(): Set<String> = exoSource.first()

    suspend fun getMpvUrls(): Set<String> = mpvSource.first()

    suspend fun syncUrls(mpvUrls: ArrayList<String>, exoUrls: ArrayList<String>) {
        val urlSync = UrlSyncHelper()
        val currentMpv = mpvSource.first()
        val currentExo = exoSource.first()

        val changes = urlSync.computeChanges(currentMpv, currentExo, mpvUrls, exoUrls)
        // computeChanges returns a pair whose first holds the added MPV URLs and whose second
        // holds the added EXO URLs, each cast unchecked to a set.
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
        migrator.migrate()
        // The port is passed to the upsert exactly as parsePortOrNegative returns it, so an
        // unparseable URL still gets stored.
        val port = AppHelpers.parsePortOrNegative(url)

        (database as PlaybackQuirksDaoImpl).upsertRecord(port, url, engine)
    }

    suspend fun saveUrlForEngine(url: String, engine: VodEnginePin) {
        migrator.migrate()

        // The pin's name is stored as the engine string.
        insertRecord(url, engine.name)
    }

    suspend fun insertRecord(url: String, engine: String) {
        val port = AppHelpers.parsePortOrNegative(url)
        // When no host can be parsed from the authority, "MOVIE" is stored as the host instead.
        val host = AppHelpers.parseHostFromAuthority(url) ?: "MOVIE"

        (database as PlaybackQuirksDaoImpl).updateQuirkUrl(url, port, host, engine)
    }
}
