/*
 * Runs playback recovery as suspend functions: a channel retry that moves the channel and then
 * runs an action, a start watchdog that samples two player stats and queues a stall check, and a
 * recovery pass that steps through fallbacks. The watchdog and recovery pass compare the
 * generation they were given with player.loadGeneration after waiting, so work for a load that has
 * been replaced does not touch the newer one. The recovery pass records each fallback it tries in
 * playbackFlags, so later passes move on to the next option.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import tv.own.owntv.player.OwnTVPlayer.HttpRefusal
import tv.own.owntv.player.PlayerFailureReason

/** Moves the channel to the given position, waits one frame, then runs the action; failures of either step are ignored. */
suspend fun runChannelRetry(action: Action, channel: ChannelSource, generation: Int) {
    try {
        channel.moveTo(generation, 0)
    } catch (e: Throwable) {
    }
    // Waiting one frame puts the action on a later frame than the move.
    frameClock(coroutineContext).awaitFrame { }
    try {
        action.perform()
    } catch (e: Throwable) {
    }
}

private const val START_WATCHDOG_MS = 7_000L

/** One-shot check on a freshly-loaded stream: samples two stats from the player and hands them to a follow-up task if the load is still current. */
suspend fun runStartWatchdog(player: MpvPlayer, generation: Int) {
    delay(START_WATCHDOG_MS)
    // Stops if a newer load began during the wait or the source is no longer a selected stream.
    if (generation != player.loadGeneration || !isStreamSelected(player.source)) return

    val latch = SuspendLatch()
    player.enqueue(TaskSpec(latch, 1.toByte()))
    // If the latch does not finish within one second, both stats become null and the stall check
    // still runs with nulls.
    val statsResult = withTimeoutOrNull(1000L) { latch.await() } ?: Pair(null, null)
    val deltaMs = statsResult.first as Double?
    val audioSpeed = statsResult.second as Double?
    delay(4000L)
    // The load is checked again because four more seconds have passed since the first check.
    if (generation == player.loadGeneration && isStreamSelected(player.source)) {
        player.enqueue(StallCheckTask(3.toByte(), generation, audioSpeed, deltaMs, player))
    }
}

/** Single recovery pass for a load that has not started: tries an alternate or timeshift URL, retries with
 *  backoff, reports the failure, switches decoder or user agent, and finally publishes an error state. */
suspend fun runRecoveryLoop(player: MpvPlayer, generation: Int) {
    delay(1500L)
    // The pass does nothing once the stream is no longer loading or a newer load has replaced this
    // one.
    if (!player.mpvState.loading || generation != player.loadGeneration) return
    val connected = player.network.isConnected()
    // Without a network connection the pass publishes NoPlaybackError directly and does not use up
    // any retries.
    if (!connected) {
        player.retrying.value = false
        player.errorState.value = NoPlaybackError
        return
    }

    var alternateUrl: String? = null
    // An alternate URL is tried only for live streams, only once, and only after at least one
    // normal attempt; some status codes in the last error block it.
    if (player.isLive && !player.playbackFlags.altUrlTried && player.playbackFlags.attempts >= 1) {
        val altSource = player.playbackFlags.altSource
        if (altSource != null) {
            val lastError = player.mpvState.lastError
            val status = if (lastError != null) PlaybackErrors.statusCode(lastError)?.toInt() else null
            if (status == null || !PanelRegistry.blocksAlternate(status)) {
                alternateUrl = PanelRegistry.alternateUrl(altSource)
                // An alternate identical to the current URL would only repeat the failed load, so
                // it is dropped.
                if (alternateUrl == player.url) {
                    alternateUrl = null
                }
            }
        }
    }

    var timeshiftUrl: String? = null
    if (!player.isLive && !player.playbackFlags.timeshiftTried) {
        val url = player.url
        if (url != null) {
            val groups = ArchiveUrls.timeshiftPattern.find(url)?.groupValues
            if (groups != null) {
                // Builds the timeshift request from the captured groups in this order: group 1 is
                // the base, then 2, 3, 6, 5 and 4 fill the query parameters.
                timeshiftUrl = groups[1] + "/streaming/timeshift.php?username=" + groups[2] +
                    "&password=" + groups[3] + "&stream=" + groups[6] + "&start=" + groups[5] +
                    "&duration=" + groups[4]
            }
        }
    }

    if (alternateUrl != null) {
        player.playbackFlags.altUrlTried = true
        // Resetting attempts gives the new URL its own retry budget.
        player.playbackFlags.attempts = 0
        alternateUrl.substringAfterLast('.', alternateUrl)
        player.retrying.value = true
        delay(300L)
        if (generation == player.loadGeneration) {
            player.load(alternateUrl, player.channelInfo(), player.isLive, 0L, forceReload = false)
        }
        return
    }

    if (timeshiftUrl != null) {
        player.playbackFlags.timeshiftTried = true
        player.playbackFlags.attempts = 0
        player.retrying.value = true
        delay(300L)
        if (generation == player.loadGeneration) {
            player.load(timeshiftUrl, player.channelInfo(), player.isLive, 0L, forceReload = false)
        }
        return
    }

    val isLive = player.isLive
    // Live streams get three retries and other streams get two; for example, a live stream with
    // attempts at 3 skips to the fallbacks below.
    var retry = player.playbackFlags.attempts < (if (isLive) 3 else 2) && player.url != null
    if (retry && isLive) {
        val status = parseStatusCode(player.mpvState.lastError)
        val refusal = when {
            // A missing status is never treated as hard. Codes 408 and 429, and one-session
            // statuses, count as busy and keep retrying; any other code is hard.
            status == null -> HttpRefusal.NONE
            status == 408 || status == 429 -> HttpRefusal.BUSY
            PanelRegistry.isOneSessionStatus(status) -> HttpRefusal.BUSY
            else -> HttpRefusal.HARD
        }
        // A hard refusal is not retried once a retry has already been made.
        if (refusal == HttpRefusal.HARD && player.playbackFlags.attempts >= 1) {
            retry = false
        }
    }

    if (retry) {
        if (player.isLive) {
            val status = parseStatusCode(player.mpvState.lastError)
            if (status != null && PanelRegistry.isOneSessionStatus(status)) {
                reportOneSessionProvider(player)
            }
        }
        player.playbackFlags.attempts++
        player.playbackFlags.reloadPending = true
        player.retrying.value = true
        // Exponential backoff: 1s, 2s, 4s ... capped at 32s.
        delay((1L shl (player.playbackFlags.attempts - 1).coerceIn(0, 5)) * 1000L)
        reloadAtResumePosition(player, generation)
        return
    }

    // The failure is reported once, followed by one more reload of the same URL.
    if (!player.playbackFlags.failureReported) {
        val url = player.url
        if (url != null) {
            player.reportFailure(url, "playback didn't start after retries")
            player.playbackFlags.reloadPending = true
            player.retrying.value = true
            delay(300L)
            reloadAtResumePosition(player, generation)
            return
        }
    }

    // A true result means a software retry of an archive item has taken over, so the pass ends
    // here.
    if (player.retryArchiveInSoftware("archive didn't start on hardware")) return

    if (player.hardwareDecoding() && !player.softwareFallbackActive() &&
        !player.playbackFlags.decoderFallbackDone && player.url != null
    ) {
        // When mpvState has no last error, the decoder check falls back to the last message in the
        // error log.
        val error = player.mpvState.lastError ?: player.errorLog.lastMessage()
        if (error != null && player.decoderErrors.matches(error)) {
            player.handleDecoderFailure("playback didn't start \u2014 decoder failure")
            return
        }
    }

    if (player.retryInSoftware("playback didn't start on hardware")) return

    // The user agent override is tried only once, only when no user agent is set, and only for
    // hosts not listed in noUserAgentHosts.
    if (player.userAgent == null && !player.playbackFlags.userAgentTried) {
        val url = player.url
        if (url != null && !PanelRegistry.noUserAgentHosts.contains(PanelRegistry.hostOf(url))) {
            player.playbackFlags.userAgentTried = true
            player.userAgent =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36"
            player.playbackFlags.userAgentOverridden = true
            player.playbackFlags.reloadPending = true
            player.retrying.value = true
            delay(300L)
            reloadAtResumePosition(player, generation)
            return
        }
    }

    // For live streams the error state is published directly; other streams try attemptRecovery
    // first and publish the error only if that returns false.
    if (player.isLive || !player.attemptRecovery(AutoRecovery, false)) {
        player.retrying.value = false
        player.errorState.value = player.toErrorState(
            PlaybackErrors.describe(
                player.mpvState.lastError,
                player.url,
                RetryDetails(player.playbackFlags.userAgentTried)
            )
        )
    }
}

/** Reloads the current URL if the load is still current; archive items resume at the saved position. */
private fun reloadAtResumePosition(player: MpvPlayer, generation: Int) {
    val url = player.url
    if (generation == player.loadGeneration && url != null) {
        val info = player.channelInfo()
        val isLive = player.isLive
        // Live reloads start at 0, while archive reloads start from resumePosition.
        player.load(url, info, isLive, if (isLive) 0L else player.resumePosition.value, forceReload = false)
    }
}

/**
 * Marks the URL in PanelRegistry as a one-session panel, then sends a failure report with reason
 * ONE_SESSION_PROVIDER.
 */
private fun reportOneSessionProvider(player: MpvPlayer) {
    val url = player.url
    if (url != null) {
        PanelRegistry.markOneSession(url)
    }
    FailureReporter.report(
        player.context, "mpv", true,
        PlayerFailureReason.ONE_SESSION_PROVIDER,
        "panel answered HTTP 458; this panel is now opened one stream at a time"
    )
}
