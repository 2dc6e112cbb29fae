package unnamed

import kotlinx.coroutines.delay

class PlaybackWatchdog3(
    private val generation: Int,
    private val player: MpvPlayer,
) {
    private sealed class Outcome {
        class Relaunch(val url: String, val position: Long) : Outcome()
        object ArchiveFailed : Outcome()
        class DecodeFailed(val elapsed: Long) : Outcome()
    }

    suspend operator fun invoke() {
        when (val outcome = awaitOutcome()) {
            null -> return
            is Outcome.Relaunch -> {
                // The relaunch reuses the saved URL and resume position with freshly built load
                // params.
                player.startLoad(
                    url = outcome.url,
                    params = player.buildLoadParams(),
                    fileStarting = player.ended,
                    savePosition = outcome.position,
                    isRetry = false,
                )
            }
            is Outcome.ArchiveFailed -> handleArchiveFailure()
            is Outcome.DecodeFailed -> {
                // If the switch to software decode is accepted, the error retry is skipped.
                if (player.switchToSoftwareDecode(
                        "watchdog T_DECODE — archive produced no frame after ${outcome.elapsed}ms",
                    )
                ) {
                    return
                }
                player.retryOnError()
            }
        }
    }

    /**
     * The monitoring poll. Returns the outcome that still needs handling, or null once playback is confirmed,
     * a fresh load has superseded this one, or the situation has already been dealt with.
     */
    private suspend fun awaitOutcome(): Outcome? {
        // A newer load supersedes this watchdog; the generation is checked again after every
        // delay.
        if (generation != player.loadGeneration) return null
        delay(1_000L)
        while (true) {
            if (generation != player.loadGeneration) return null
            // Playback ended or a frame arrived, so there is nothing left to handle.
            if (player.ended || player.archiveState.frameCount > 0) return null
            val elapsed = System.currentTimeMillis() - player.archiveState.startedAtMs

            // Opened with frames reported but no frame shown yet: flag the stall once the decoder is missing.
            if (player.archiveState.opened && elapsed > 5_000L &&
                player.frames.value > 0 && (player.decoderReady.value || player.archiveState.decoderName == null)
            ) {
                // A stall is flagged only when the decoder is not ready; either way this watchdog
                // stops.
                if (!player.decoderReady.value) player.stalled.value = true
                return null
            }

            // Not opened after 10s: reload once, otherwise hand over or retry.
            if (!player.archiveState.opened && elapsed > 10_000L) {
                // Only the first 10s timeout relaunches the same URL at the saved position;
                // handedOver routes later timeouts to handover or retry.
                if (!player.handover.handedOver) {
                    player.handover.handedOver = true
                    val saveUrl = player.url
                    val savePos = player.archiveState.resumePosition
                    player.archiveState.autoReload = false
                    player.restartRequested.value = true
                    player.destroyMpv()
                    // Without a URL there is nothing to relaunch, so the player stays destroyed.
                    return if (saveUrl != null) {
                        delay(500L)
                        Outcome.Relaunch(saveUrl, savePos)
                    } else {
                        null
                    }
                }
                // A pending handover is tried first; if it is refused, the error retry runs.
                if (player.handover.handoverPending) {
                    if (player.tryHandover(GenericFailure, true)) return null
                }
                player.retryOnError()
                return null
            }

            // Opened with no video after 6s while the queried value is not positive.
            val df = player.runOnMpvAndWait(MpvPropertyFunction(19)) as String?
            val copyMode = (df?.toLongOrNull() ?: 0L) > 0L
            // frameCount is always 0 here because of the check above, so past 6s this returns
            // ArchiveFailed unless copyMode is set. The 7s branch below is therefore reached only
            // in copy mode.
            if (player.archiveState.opened && player.archiveState.frameCount == 0
                && !copyMode && elapsed > 6_000L
            ) {
                return Outcome.ArchiveFailed
            }

            // T_DECODE: archive opened but still no frames after 7s.
            if (player.archiveState.opened && elapsed > 7_000L) {
                return Outcome.DecodeFailed(elapsed)
            }

            // Re-check the generation across the delay gap before polling again.
            if (generation != player.loadGeneration) return null
            delay(1_000L)
        }
    }

    private suspend fun handleArchiveFailure() {
        val codecName = player.archiveState.codecName ?: player.codecSource.current()
        val isDecoderError = codecName?.let { player.codecErrorPattern.containsMatchIn(it) } == true
        // Without a decoder error and without hardware decoding, only software decode is tried,
        // never the copy-mode fallback.
        if (!isDecoderError && !player.canHardwareDecode()) {
            // No decoder error and no hardware decoding: try software decode, else report no video.
            if (player.switchToSoftwareDecode("watchdog: archive loaded but produced no video")) {
                player.pendingJob?.cancel()
                return
            }
            // Auto reload and restart are both cleared so that NoVideoResult stays the final
            // result.
            player.archiveResult.value = player.adjustSourceKind(NoVideoResult)
            player.archiveState.autoReload = false
            player.restartRequested.value = false
            player.pendingJob?.cancel()
            return
        }
        // The pending job is cancelled whether or not either fallback succeeds.
        player.pendingJob?.cancel()
        // Copy mode is tried only if software decode is refused.
        if (player.switchToSoftwareDecode("watchdog: archive decoder failed ('$codecName')") ||
            player.fallbackToCopyMode("watchdog MOOV-AT-END but decoder failed ('$codecName')")
        ) {
            return
        }
        player.archiveState.autoReload = false
        player.restartRequested.value = false
        // A handover is attempted only while playback has not ended.
        if (!player.ended && player.tryHandover(GenericFailure, false)) return

        // Terminal failure: publish the result and the failure details.
        val videoHeight = player.videoHeight
        val resolutionText = player.resolutionLabel(videoHeight)
        val decoderName = player.archiveState.decoderName
        val decoderLabel = decoderName?.uppercase()
        // ArchiveSuccess needs hardware decoding plus a resolution label and a decoder name;
        // otherwise the result is built from the codec and the URL.
        val result = if (player.canHardwareDecode() && resolutionText != null && decoderLabel != null) {
            ArchiveSuccess(resolutionText, decoderLabel)
        } else {
            ArchiveUtils.resultFor(codecName, player.url, GenericFailure)
        }
        player.archiveResult.value = player.adjustSourceKind(result)
        // errorMsg is null when no codec name is known.
        val errorMsg = codecName?.let { ArchiveUtils.reasonFor(it) }
        player.failure.value = ErrorInfo(errorMsg, player.videoStats(), codecName)
    }
}
