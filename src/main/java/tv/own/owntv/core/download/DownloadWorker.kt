package tv.own.owntv.core.download

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.DownloadEngine
import unnamed.NotificationFactory
import unnamed.downloadForegroundInfo

/** Runs the [DownloadEngine] loop under a foreground notification. */
@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val engine: DownloadEngine,
    private val helper: NotificationFactory,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Foreground is set before the queue starts, so the work runs in the foreground from the
        // start. Null means no title yet.
        setForeground(downloadForegroundInfo(applicationContext, null, helper))
        // Publish the current item's title onto the ongoing notification;
        // an unchanged title does not refresh it again.
        var lastTitle: String? = null
        engine.processQueue { item ->
            val title = item?.title?.takeIf { it.isNotBlank() }
            if (title != lastTitle) {
                lastTitle = title
                // This update is not awaited, so the engine's callback does not wait on the
                // notification.
                setForegroundAsync(downloadForegroundInfo(applicationContext, title, helper))
            }
        }
        return Result.success()
    }

    companion object
}
