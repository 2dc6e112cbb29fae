/*
 * Refreshes the programme guide for one provider named in the work input, and keeps a shared
 * progress map and a notification up to date while it runs. doWork looks up the provider and adds
 * an ActiveEpgSync entry to progressState.activeSyncs. It then tries to run as a foreground worker
 * and calls refreshEpg, whose progress callback feeds EpgSyncProgress, which in turn feeds
 * progressState. On success it saves the refresh time and programme total. On error it records the
 * failure and picks retry or failure, and in every case it removes the provider's progress entry
 * at the end.
 */
package tv.own.owntv.core.sync.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import unnamed.ActiveEpgSync
import unnamed.AppHelpers
import unnamed.NotificationFactory
import unnamed.EpgCacheManager
import unnamed.EpgSyncProgress
import unnamed.NetworkStatus
import unnamed.RecordingManager
import unnamed.RecordingRepository
import unnamed.ResolutionPicker
import unnamed.buildForegroundInfo
import unnamed.epgSyncForegroundInfo
import unnamed.fail
import unnamed.getProviders
import unnamed.saveRefresh
import unnamed.shouldRetry
import unnamed.update

@HiltWorker
class EpgSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val epgRepository: EpgCacheManager,
    private val epgStore: RecordingRepository,
    private val connectivityChecker: NetworkStatus,
    private val progressState: ResolutionPicker,
    private val cacheCleaner: RecordingManager,
    private val notificationFactory: NotificationFactory,
) : CoroutineWorker(context, params) {

    /**
     * Builds the notification from the input data alone, so a missing provider id or
     * baseProgrammes falls back to 0; null is passed in the fourth argument.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val providerId = inputData.getLong(AppHelpers.KEY_PROVIDER_ID, 0L)
        val baseProgrammes = inputData.getInt("baseProgrammes", 0)
        return epgSyncForegroundInfo(applicationContext, providerId, null, baseProgrammes, notificationFactory)
    }

    override suspend fun doWork(): Result {
        val reason = inputData.getString("reason") ?: "unknown"
        // Long.MIN_VALUE marks a missing key, since no real id is expected to equal it; a missing
        // id fails at once with nothing to retry.
        val providerId = inputData.getLong(AppHelpers.KEY_PROVIDER_ID, Long.MIN_VALUE)
        if (providerId == Long.MIN_VALUE) return Result.failure()
        // An id that matches no provider in getProviders ends as success, so WorkManager does not
        // retry a provider that is no longer listed.
        val provider = epgStore.getProviders().firstOrNull { it.providerId == providerId }
            ?: return Result.success()
        val baseProgrammes = inputData.getInt("baseProgrammes", 0)

        // The callback casts both counts to Int before handing them to progressState.update under
        // this provider's id.
        val progressTracker = EpgSyncProgress(this, baseProgrammes, provider.providerId, provider.name, notificationFactory) { channels, programmes ->
            progressState.update(provider.providerId, channels as Int, programmes as Int)
        }

        // From here on, the finally block removes this entry on every way out, including errors
        // and cancellation.
        progressState.activeSyncs.update { it + (provider.providerId to ActiveEpgSync(provider.providerId, provider.name)) }

        try {
            // Promotion to a foreground worker is best effort; the sync runs either way.
            runCatching { setForeground(progressTracker.buildForegroundInfo()) }

            val totalProgrammes = epgRepository.refreshEpg(
                providerId = provider.providerId,
                sourceUrl = provider.sourceUrl,
                epgUrl = provider.epgUrl,
                onProgress = { count -> progressTracker.update(count) },
            )

            // Pushes any counts the tracker still holds before the refresh is saved.
            progressTracker.flushIfPending()

            val nowMillis = System.currentTimeMillis()
            epgStore.saveRefresh(provider.providerId, nowMillis, totalProgrammes.toLong())
            // A failing cleanup is ignored and cannot turn a finished refresh into a failure.
            runCatching { cacheCleaner.cleanup() }
            return Result.success()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Connectivity is checked at failure time, and shouldRetry combines it with the
            // attempt count to choose retry or failure.
            val isOnline = connectivityChecker.isConnected()
            epgStore.fail(provider.providerId, error.message)
            return if (error.shouldRetry(isOnline, runAttemptCount)) Result.retry() else Result.failure()
        } finally {
            progressState.remove(provider.providerId)
        }
    }
}
