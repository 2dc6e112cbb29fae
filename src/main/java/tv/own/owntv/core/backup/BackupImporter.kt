package tv.own.owntv.core.backup

import org.json.JSONArray
import kotlin.coroutines.cancellation.CancellationException

// Merge user data for items that already resolve. Items that do not resolve
// yet are left untouched and accumulate into [pending], which keeps the
// ORIGINAL item JSON objects for the deferred pass. Refused items are counted
// in [acc].
internal class BackupImporter(
    private val items: JSONArray,
    private val store: BackupStore,
    private val unmatchedFavorites: Boolean,
    private val pending: JSONArray,
    private val acc: IntArray,
    private val from: Int,
    private val total: Int,
) {
    suspend fun run() {
        // Only the half-open range from until total is read; from == total does nothing. total
        // must not exceed items.length(), or getJSONObject throws.
        for (i in from until total) {
            val item = items.getJSONObject(i)
            val resolution = try {
                store.resolveUserDataItem(item, unmatchedFavorites)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // A faulted item is deferred like an unresolved one.
                UserDataResolver.Resolution.PENDING
            }
            when (resolution) {
                // Not resolvable yet: kept for the deferred pass.
                UserDataResolver.Resolution.PENDING -> pending.put(item)
                // acc is shared with the caller, so refusals add to whatever count acc[0] already
                // holds.
                UserDataResolver.Resolution.REFUSED -> acc[0]++
                UserDataResolver.Resolution.HANDLED -> Unit
            }
        }
    }
}
