/*
 * Times an empty transaction on the source database, then runs analyze over the movies, series,
 * channels and categories tables, and logs how long the analyze step took.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

internal class ContentIndexer(
    private val source: EpgSource,
) {
    suspend fun ensureContentIndexes(): Result<Int> {
        val sumT0 = SystemClock.elapsedRealtime()
        return runCatching {
            val t0 = SystemClock.elapsedRealtime()
            EpgIndexDao.runInTransaction(source.database) {}
            val idxMs = SystemClock.elapsedRealtime() - t0
            val t1 = SystemClock.elapsedRealtime()
            source.localStore.analyze(arrayOf("movies", "series", "channels", "categories"))
            // Because this call is the last expression in runCatching, the Int returned by Log.d
            // is the success value.
            Log.d("ImportFinalizer", "ensureContentIndexes analyze ms=" + (SystemClock.elapsedRealtime() - t1))
        }.onSuccess {
            val totalMs = SystemClock.elapsedRealtime() - sumT0
        }.onFailure {
            val totalMs = SystemClock.elapsedRealtime() - sumT0
        }
    }
}
