/*
 * Performs the deferred step of a playback load chosen by mode, tagged with the load generation it
 * was scheduled for. Most branches wait first and then compare generation with loadGeneration, so
 * a newer load makes the stale step do nothing or clear stateFlow. Modes 1 and 2 retry the pending
 * URL with and without hardware decoding. The default branch switches to the variant stream that
 * matches the selected track.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal suspend fun MpvPlayer.delayedPlaybackAction(generation: Int, mode: Byte) {
        when (mode) {
            0.toByte() -> {
                delay(4000L)
                // If loadGeneration changed during the 4 s wait, the probe is not queued.
                if (generation != loadGeneration) return
                runOnMpv(PlaybackProbeTask(this@delayedPlaybackAction, generation, 3))
            }
            1.toByte() -> {
                delay(3500L)
                val lastPlaybackUrl = pendingUrl
                if (generation == loadGeneration && lastPlaybackUrl != null) {
                    loadUrl(lastPlaybackUrl, hwDec = true, prefetch = false)
                } else {
                    stateFlow.value = false
                }
            }
            2.toByte() -> {
                delay(600L)
                val url = pendingUrl
                if (generation == loadGeneration && url != null) {
                    loadUrl(url, hwDec = false, prefetch = false)
                } else {
                    stateFlow.value = false
                }
            }
            3.toByte() -> {
                // Suspends until this flow emits its first value, with no timeout, before reading
                // video info.
                h54.s(PlaybackEvents.updates, 1).first()
                if (generation == loadGeneration && hasSurfaceReady) {
                    updateVideoInfo()
                }
            }
            else -> {
                delay(350L)
                val selectedTrackLabel = trackList.value.firstOrNull { it.isSelected }?.id ?: return
                if (pendingSelections.none { it.trackId == selectedTrackLabel }) return
                val switcher = playerRef ?: return
                val variantSource = switcher.source ?: return
                val masterUrl = switcher.masterUrl ?: return
                // Nothing to do when this generation already requested the same track.
                if (switcher.requestedGeneration == generation && switcher.requestedLabel == selectedTrackLabel) return
                val variantUrl = switcher.variants.firstOrNull { it.trackId == selectedTrackLabel }?.url
                switcher.requestedGeneration = generation
                switcher.requestedLabel = selectedTrackLabel
                switcher.selectedLabel = selectedTrackLabel
                switcher.variantApplied = false
                // A variant not yet probed for this generation is loaded in the background and
                // replaces any earlier load job. Otherwise the variant is applied directly from
                // the known source and master URL.
                if (variantUrl != null && generation != 0 && !switcher.probedVariants.containsKey(VariantSwitcher.cacheKey(generation, variantUrl))) {
                    switcher.loadJob?.cancel()
                    switcher.loadJob = switcher.scope.launch {
                        switcher.loadVariant(variantUrl, generation, selectedTrackLabel)
                    }
                } else {
                    switcher.applyVariant(variantSource, masterUrl)
                }
            }
        }
    }
