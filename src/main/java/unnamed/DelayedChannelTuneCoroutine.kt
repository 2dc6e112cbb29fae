/*
 * Waits and then stages a delayed URL into the owner's pending playback, or resolves a URL on the
 * IO dispatcher and starts a load, depending on variant. Every branch compares requestId against
 * owner.loadGeneration, so work started for an older load is dropped. Variants 0 and 1 both wait
 * 600 ms, and variant 1 adds extra retry checks.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun DelayedChannelTuneCoroutine(
    variant: Int,
    owner: MpvPlayer,
    payload: Any,
    timestamp: Long,
    value: Any,
    requestId: Int
) {
    when (variant) {
        0 -> {
            delay(600)
            // A newer load changes loadGeneration during the 600 ms wait; for example, requestId 3
            // against generation 4 skips the update.
            if (requestId == owner.loadGeneration) {
                owner.setPendingUrl(payload as String)
                owner.pendingPlayback.playbackTimestamp = timestamp
                owner.pendingPlayback.playbackFlag = false
                owner.pendingPlayback.selectedOption = value as TrackOption
                owner.pendingPlayback.playbackReady = true
                // Adds one to retryCounter each time a delayed retry is staged.
                owner.retryCounter.value = owner.retryCounter.value + 1
            }
        }

        1 -> {
            delay(600)
            // Variant 1 also requires retries to be allowed and requestedUrl to still equal
            // payload, so a retry for a URL no longer requested is dropped.
            if (requestId == owner.loadGeneration && owner.isRetryAllowed && owner.requestedUrl == (payload as String)) {
                owner.setPendingUrl(payload as String)
                owner.pendingPlayback.playbackTimestamp = timestamp
                owner.pendingPlayback.playbackFlag = false
                owner.pendingPlayback.selectedOption = value as TrackOption
                owner.pendingPlayback.playbackReady = true
                owner.retryCounter.value = owner.retryCounter.value + 1
            }
        }

        else -> {
            val result = try {
                // The supplier lambda runs on the IO dispatcher, which keeps a blocking resolve
                // off the caller's thread.
                withContext(Dispatchers.IO) {
                    (value as () -> String).invoke()
                } as String
            } catch (e: Exception) {
                e.message
                // Loading and error state are written only if this request is still current, so a
                // late failure leaves a newer load alone.
                if (requestId == owner.loadGeneration) {
                    owner.isLoading.value = false
                    owner.errorState.value = LoadError
                }
                return
            }
            // Generation is checked again because a new load may have begun while the URL was
            // resolving.
            if (requestId != owner.loadGeneration) return
            owner.startLoad(
                url = result,
                title = (payload as PlaylistItem).label,
                false,
                streamType = timestamp
            )
        }
    }
}
