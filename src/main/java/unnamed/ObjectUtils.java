package unnamed;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers. launchStartupTasks is OwnTVApp's start-up step after Koin.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * The start-up tasks OwnTVApp launches once Koin is up, given the app, its scope, the settings
     * and the archive-host store. The first commit keeps only the call; the tasks are joined in
     * StartupTasks.
     */
    public static void launchStartupTasks(Application app, CoroutineScope scope, AppDatabase database, ArchiveHostStore store) {
        StartupTasks.launch(scope, database, store);
    }
}
