package unnamed

import org.json.JSONArray
import tv.own.owntv.core.backup.BackupStore

/**
 * Goes through the array entries from [source] up to [count], calling resolveUserDataItem
 * on each and counting the entries it accepted. A failing entry counts as not imported.
 */
internal class BackupImportCoroutine(
    private val source: Counter,
    private val count: Int,
    private val entries: JSONArray,
    private val handler: BackupStore,
    private val importedCounter: Counter,
) {
    suspend operator fun invoke() {
        // Starts at the index in source when the loop begins, and count is exclusive, so nothing
        // runs when source.value >= count.
        for (i in source.value until count) {
            // Read outside the try, so a missing or non-object entry stops the whole import.
            val obj = entries.getJSONObject(i)
            val result = try {
                handler.resolveUserDataItem(obj, true) == tv.own.owntv.core.backup.UserDataResolver.Resolution.HANDLED
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Throwable) {
                false
            }
            if (result) {
                importedCounter.value++
            }
        }
    }
}
