package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The start's tasks, launched by ObjectUtils.launchStartupTasks once Koin is up, one after the
 * other on the app's scope:
 * - the archive-host set is created when absent (ArchiveHostStore.loadArchiveHosts);
 * - the stored recordings get their alarms again: RecordingManager's startup pass runs when the
 *   manager is built (a scheduled recording whose end has passed is marked missed);
 * - the downloads still queued, or cut off while running, go on (DownloadsHolder.scheduleNext);
 * - the latest release is checked when the setting update_check_on_start is on (AppUpdater.resetState).
 * A failing task is logged and the next one still runs.
 */
object StartupTasks {
    @JvmStatic
    fun launch(scope: CoroutineScope, settings: AppDatabase, store: ArchiveHostStore): Job = scope.launch {
        // Koin stopped before the tasks ran (the app's process is ending): nothing runs.
        val koin = GlobalContext.getOrNull() ?: return@launch
        val tasks: List<suspend () -> Unit> = listOf(
            { store.loadArchiveHosts() },
            { koin.get<RecordingManager>().awaitReady() },
            { koin.get<DownloadsHolder>().scheduleNext() },
            { if (settings.getUpdateCheckOnStart().first() == true) koin.get<AppUpdater>().resetState() },
        )
        for (task in tasks) {
            try {
                task()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                android.util.Log.w("OwnTV", "startup task failed", e)
            }
        }
    }
}
