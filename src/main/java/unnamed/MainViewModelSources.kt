package unnamed

import androidx.work.ExistingWorkPolicy
import kotlinx.coroutines.flow.Flow

/*
 * What the main screen's view model (SettingsViewModel) asks of the app's services. The classes
 * that do the work are in the tree under their own names and implement these as they come into
 * the build (NetworkStatus is the connectivity source, the EPG provider store and the EPG sync
 * scheduler are the ones EpgSyncWorker and AutoRefreshJob use); Koin binds each one to its type.
 */

/** The current weather for the saved location, or null when it cannot be had. */
interface WeatherSource {
    /**
     * Null when [connected] is false or [location] is blank; the temperature
     * (WeatherInfo.temperatureC) is in the user's unit: Fahrenheit when [fahrenheit], else Celsius.
     */
    suspend fun summaryOf(connected: Boolean, location: String, fahrenheit: Boolean): WeatherInfo?
}

/** Whether the device has a validated internet connection, now and as it changes. */
interface ConnectivitySource {
    val updates: Flow<Boolean>

    fun current(): Boolean
}

/** Runs the automatic playlist and EPG refresh; [force] marks a manual run. */
interface RefreshRunner {
    suspend fun sync(force: Boolean)
}

/** Enqueues the EPG sync work of one provider (EpgSyncWorker's inputs). */
interface EpgRefillScheduler {
    fun enqueue(providerId: Long, reason: String, baseProgrammes: Int, policy: ExistingWorkPolicy)
}

/** The saved EPG providers. */
interface EpgProviderStore {
    suspend fun allSources(): List<EpgProviderInfo>
}

/**
 * One EPG provider as the refresh and the refill check see it: [lastRefreshedAt] is when it last
 * synced and [pendingCount] the number of programmes that sync stored (each null when it never
 * synced).
 */
data class EpgProviderInfo(
    @JvmField val id: Long,
    @JvmField val lastRefreshedAt: Long?,
    @JvmField val pendingCount: Long?,
)
