/*
 * Computes a value on the IO dispatcher with PlaybackReportCollector and stores it in the
 * produce-state scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveDataLoader(
    private val context: Context,
    private val variant: Byte,
) {
    suspend operator fun invoke(liveData: androidx.compose.runtime.ProduceStateScope<Any?>) {
        // A variant of 0 passes 0 to the collector, and any other variant passes 2.
        val value = withContext(
            Dispatchers.IO,
            PlaybackReportCollector(context, null, if (variant.toInt() == 0) 0 else 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
        liveData.value = value
    }
}
