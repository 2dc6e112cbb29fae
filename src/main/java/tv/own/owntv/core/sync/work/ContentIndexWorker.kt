/*
 * Runs one fetch through the batch fetcher as background work and reports success once that fetch
 * returns.
 */
package tv.own.owntv.core.sync.work

import android.content.Context
import android.os.SystemClock
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.DataBatchFetcher

/**
 * Refreshes the content index through [indexer].
 */
@HiltWorker
class ContentIndexWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val indexer: DataBatchFetcher
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val reason = inputData.getString("reason")
        val startTime = SystemClock.elapsedRealtime()

        // An exception from fetch is not caught here, so it leaves doWork and the work ends as
        // failed rather than successful.
        indexer.fetch()

        val elapsed = SystemClock.elapsedRealtime() - startTime
    return Result.success()
    }
}
