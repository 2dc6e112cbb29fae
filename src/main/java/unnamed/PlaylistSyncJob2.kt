/*
 * Runs one of four suspending jobs picked by mode: a sync that falls back to a computed count,
 * moving cached MPV and EXO URL sets from preferences into quirk rows, applying pending quirk
 * syncs, or inserting stored playback URLs as records. Each branch casts input to the type its
 * mode expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.first

class PlaylistSyncJob2(
    private val mode: Byte,
    private val input: Any,
    private val holder: ValueHolder<Any>? = null,
    private val retry: RetryProbe? = null
) {
    suspend fun run(): Any = when (mode.toInt()) {
        // holder and retry are force-unwrapped, so mode 0 without them throws
        // NullPointerException.
        0 -> runSync(input as Counter, holder!!, retry!!)
        1 -> migrate(input as UrlCacheRepository)
        2 -> syncRemote(input as RemoteGateway)
        else -> ensureMigrated(input as PlaybackUrlRepository)
    }

    private suspend fun runSync(counter: Counter, holder: ValueHolder<Any>, retry: RetryProbe) {
        try {
            // holder keeps the perform result for the fallback below; if perform itself throws,
            // the fallback gets holder's earlier value.
            holder.value = retry.executor.value.perform(SyncStep(3, null, 2))
            counter.count = retry.countQuery().await().toInt()
        } catch (syncException: SyncFailureException) {
            counter.count = retry.fallbackCount(holder.value, true).toInt()
        }
    }

    private suspend fun migrate(repository: UrlCacheRepository) {
        // Reads a single snapshot of the store, so later edits are not seen by this run.
        val preferences = repository.context.urlCacheStore.data.first()
        (preferences[repository.mpvKey] ?: emptySet()).forEach {
            (repository.quirkDao as QuirkDaoImpl).updateQuirkUrl(it, AppHelpers.parsePortOrNegative(it), "LIVE", "MPV")
        }
        (preferences[repository.exoKey] ?: emptySet()).forEach {
            (repository.quirkDao as QuirkDaoImpl).updateQuirkUrl(it, AppHelpers.parsePortOrNegative(it), "LIVE", "EXO")
        }
    }

    private suspend fun syncRemote(gateway: RemoteGateway) {
        // Any failure ends the sync silently
        try {
            val syncDao = gateway.syncDao as SyncDaoImpl
            DatabaseCalls.performSuspending(syncDao.db, false, true, SyncQueryBlock(7))
            // The pending syncs are read outside a transaction, unlike the write steps around it.
            val syncs = DatabaseCalls.performSuspending(syncDao.db, true, false, SyncQueryBlock(8)) as List<PendingQuirkSync>
            syncs.forEach {
                (gateway.quirkDao as QuirkDaoImpl).updateQuirk(
                    it.contentKey,
                    AppHelpers.parsePortOrNegative(it.contentKey),
                    AppHelpers.parseHostFromAuthority(it.contentKey) ?: "LIVE",
                    it.subtitleTrack
                )
            }
            // With no pending rows, the final step and the reset are skipped.
            if (syncs.isEmpty()) return
            DatabaseCalls.performSuspending(syncDao.db, false, true, SyncQueryBlock(9))
            syncDao.reset()
        } catch (ignored: Throwable) {}
    }

    private suspend fun ensureMigrated(repository: PlaybackUrlRepository) {
        val preferences = repository.context.playbackUrlStore.data.first()
        (preferences[repository.mpvKey] ?: emptySet()).forEach { repository.insertRecord(it, "MPV") }
        (preferences[repository.exoKey] ?: emptySet()).forEach { repository.insertRecord(it, "EXO") }
    }
}
