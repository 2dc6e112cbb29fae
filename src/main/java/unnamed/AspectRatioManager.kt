package unnamed

import android.content.Context
import android.media.tv.TvContract
import tv.own.owntv.core.tv.TvProviderSurface

/**
 * The profile side of the Android TV home-screen programs (table tv_provider_programs: one row per
 * program the app put on the launcher for a profile, a Watch Next entry or a recent-live preview
 * program, with the TV provider's id of it). The first commit names this class after its Koin
 * registration (RegistryBuilder case 23, ModuleFactoryB kind 11) and holds no body for it; its one
 * caller, the profile repository SyncRepository, takes a deleted profile's programs off the
 * launcher ([removeChannel]) and deactivates them when a profile's kids flag changes
 * ([setActive]). The table has no foreign key to profiles, so its rows go with these calls.
 */
class AspectRatioManager(
    private val context: Context,
    private val dao: TvProviderProgramDao,
) {
    /**
     * Removes every program of [profileId] from the TV provider, then its rows. A launcher that
     * refuses the delete (no TV provider, no permission) throws here, before the rows are removed;
     * SyncRepository catches that.
     */
    suspend fun removeChannel(profileId: Long) {
        val database = (dao as TvProviderProgramDaoImpl).database
        val published = DbCalls.perform(database, true, false) { connection ->
            connection.prepare("SELECT surface, providerProgramId FROM tv_provider_programs WHERE profileId = ? AND providerProgramId IS NOT NULL").use { statement ->
                statement.bindLong(1, profileId)
                val out = ArrayList<Pair<String, Long>>()
                while (statement.step()) {
                    out.add(statement.getText(0) to statement.getLong(1))
                }
                out
            }
        }
        val resolver = context.contentResolver
        for ((surface, programId) in published) {
            // Watch Next entries live in the watch-next table; the others are preview programs.
            val uri = if (surface == TvProviderSurface.WATCH_NEXT.name) {
                TvContract.buildWatchNextProgramUri(programId)
            } else {
                TvContract.buildPreviewProgramUri(programId)
            }
            resolver.delete(uri, null, null)
        }
        // RetryRequest kind 21: DELETE FROM tv_provider_programs WHERE profileId = ?
        DbCalls.perform(database, false, true) { connection -> RetryRequest(profileId, dao, 21.toByte()).invoke(connection) }
    }

    /**
     * Turns the home-screen programs of [profileId] on or off. Off takes them off the launcher as
     * [removeChannel] does, and a failing launcher is ignored, so the caller's update goes on;
     * the programs come back as the profile watches again. On changes nothing here.
     */
    suspend fun setActive(profileId: Long, active: Boolean) {
        if (active) return
        runCatching { removeChannel(profileId) }
    }
}
