package unnamed

import android.util.Log

/** The log line of each trending build's outcome (TrendingRefreshWorker). */
object SyncDiagnostics {
    private const val TAG = "TrendingSync"

    /** Logs [result]: a failure as a warning, any other outcome as information. */
    @JvmStatic
    fun record(result: ResultState) {
        if (result is TrendingFetchResult.AttemptFailed || result is ResultState.PreservedFailure) {
            Log.w(TAG, "trending build failed: $result")
        } else {
            Log.i(TAG, "trending build: $result")
        }
    }
}
