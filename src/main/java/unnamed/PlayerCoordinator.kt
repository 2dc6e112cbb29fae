/*
 * Reads player options from the first non-null snapshot of the settings flow, resolves stream URLs
 * and sources, marks channel URLs in the catalog store and reports player failures. Each settings
 * read suspends until a snapshot exists.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tv.own.owntv.player.PlayerFailureReason

class PlayerCoordinator(
    val context: Context,
    val settings: ClockSource,
    val source: CacheSource,
    val fetcher: SubtitleResolver,
    val store: CatalogLoader,
    session: Action,
    val resolver: Resolver,
    timer: ViewModelActionRunner
) {
    val session: SessionProvider = session
    val scheduler: Task = CrashReporter(10)
    val timer: Task = timer
    val channel = LazyValue(CrashReporter(11))

    suspend fun fetchVersion(): Int {
        // Takes one snapshot only, so later settings changes are not seen by this call.
        return PlayerSettings.observe(settings).filterNotNull().first().liveTuneTimeoutSecs
    }

    suspend fun fetchState(): Preferences? {
        return PlayerSettings.observe(settings).filterNotNull().first().liveEnginePreference
    }

    suspend fun fetchDuration(): Int? {
        val maxHeight = PlayerSettings.observe(settings).filterNotNull().first().maxVideoHeight
        // A height of 0 or below yields null, and 720 is returned as is.
        return if (maxHeight > 0) maxHeight else null
    }

    suspend fun fetchUrl(source: SourceEntity, path: String): String? {
        // Cancellation is rethrown so coroutine cancellation still propagates, and any other
        // failure becomes null.
        return try { fetcher.resolveStreamUrl(source, path) } 
        catch (e: CancellationException) { throw e }
        catch (e: Throwable) { null }
    }

    // Falls back to the stored source when the resolver has none
    suspend fun resolveSource(sourceId: Long): SourceEntity? {
        return resolver.find(sourceId) ?: (source as CacheSourceImpl).getById(sourceId)
    }

    suspend fun saveItem(entity: ChannelEntity, mark: Boolean) {
        val key = UrlParser.buildCacheKey(entity.sourceId, "LIVE", entity.remoteId)
        // When a cache key can be built, the key is marked instead of the raw stream URL.
        val url = key ?: entity.streamUrl
        store.markUrl(url, mark)
        if (key != null) {
            // Only the keyed case also saves the raw stream URL as the live URL.
            store.saveLiveUrl(entity.streamUrl)
        }
    }

    fun stop() {
        scheduler.run()
    }

    fun showFailure(useExo: Boolean, reason: PlayerFailureReason, detail: String) {
        // The useExo flag picks the player label that is sent with the failure.
        ReportingHub.reportFailure(context, if (useExo) "ExoPlayer" else "mpv", true, reason, detail)
    }

    suspend fun prepareSeek(): Int? {
        // The seek value is read only when seeking is enabled. Otherwise the result is null.
        return if (settings.seekEnabled.first()) {
            settings.seekValue.first()
        } else {
            null
        }
    }
}
