/*
 * Runs timed checks for a PlayerSession. Each run does one pass and usually re-posts the same
 * instance on the session's handler, so polling continues until a branch returns without
 * re-posting. The back-off branch decrements a countdown held in a state flow once per second.
 * When the countdown expires, it retries opening the current URL on the current player and
 * publishes error state if that throws. The opening branch compares buffered milliseconds with the
 * session's thresholds, then either fails the open, reopens without pre-buffer, or polls again.
 * The health branch tracks position, rendered frames and audio to trigger recovery, a stereo
 * fallback or no-picture handling.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.player.PlayerFailureReason;

// Mode 0 counts down the provider back-off, mode 1 watches a stream that is still opening,
// any other mode polls the health of a stream that is already playing.
public final class PlaybackWatchdog2 implements Runnable {

    /**
     * Fixed at construction; because the same instance is re-posted, the mode never changes
     * between polls.
     */
    public final byte mode;
    public final PlayerSession player;

    public PlaybackWatchdog2(PlayerSession player, byte b) {
        this.mode = b;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PlayerSession playerSession = player;
                // A null value means no back-off is active, and the run then ends without doing
                // anything.
                nj6 stateFlow2 = playerSession.backOffState;
                ProviderBackOff providerBackOff = (ProviderBackOff) stateFlow2.getValue();
                if (providerBackOff != null) {
                    // Each run removes one second: with 3 left it stores 2 and re-posts; with 1
                    // left the result is 0, so the countdown ends on that run.
                    int secondsLeft = providerBackOff.getSecondsLeft() - 1;
                    if (secondsLeft > 0) {
                        ProviderBackOff result = ProviderBackOff.withSecondsLeft(providerBackOff, secondsLeft);
                        stateFlow2.getClass();
                        stateFlow2.l(null, result);

                        // Re-posting keeps the countdown ticking at one-second intervals until it
                        // expires.
                        playerSession.handler.postDelayed(this, 1000L);
                        return;
                    }

                    // Clears the back-off; this run never re-posts, so the countdown ends here
                    // whether or not the retry succeeds.
                    stateFlow2.k(null);

                    lr1 currentHandle = playerSession.player;
                    // The retry needs both a player handle and the last opened URL; if either is
                    // null the back-off simply ends without a reopen.
                    if (currentHandle != null) {
                        String url = playerSession.currentUrl;
                        if (url != null) {

                            AppLog.log("provider back-off elapsed — retrying the same URL on the same engine");

                            Object runCatching;
                            // Any Throwable from open is kept as a tb5, and success as id7.a; a
                            // non-null result from ub5.a takes the error path.
                            try {
                                playerSession.open(currentHandle, url);
                                runCatching = id7.a;
                            } catch (Throwable th) {
                                runCatching = new tb5(th);
                            }
                            Throwable throwable = ub5.a(runCatching);
                            if (throwable != null) {
                                // On failure the session moves to ERROR, audio fallback is
                                // switched off, the frame state is reset to empty, and an
                                // ErrorInfo is published.
                                playerSession.engineState.k(LivePreviewEngine$State.ERROR);

                                nj6 stateFlow2_audioFallback = playerSession.audioFallback;
                                Boolean bool = Boolean.FALSE;
                                stateFlow2_audioFallback.getClass();
                                stateFlow2_audioFallback.l(null, bool);

                                nj6 stateFlow2_frame = playerSession.frameState;
                                EmptyFrameState emptyFrame = EmptyFrameState.INSTANCE;
                                stateFlow2_frame.getClass();
                                stateFlow2_frame.l(null, emptyFrame);

                                nj6 stateFlow2_error = playerSession.failure;
                                PatternWrapper Companion = ArchiveUtils.failurePattern;
                                String message = throwable.getMessage();
                                // A null message is classified as an empty string, while ErrorInfo
                                // keeps the raw message even when it is null.
                                PlayerFailureReason reason = ArchiveUtils.classify(message == null ? "" : message);
                                MediaSpec mediaSpec = playerSession.mediaSpec();
                                String message2 = throwable.getMessage();
                                ErrorInfo errorInfo = new ErrorInfo(reason, mediaSpec, message2);
                                stateFlow2_error.getClass();
                                stateFlow2_error.l(null, errorInfo);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                PlayerSession playerSession3 = player;

                lr1 player = playerSession3.player;
                String url1 = playerSession3.currentUrl;
                // Without a player and URL there is nothing to watch; the branch also stops
                // without re-posting once playback has started, the watchdog was stopped, or an
                // error was flagged.
                if (player == null || url1 == null) {
                    return;
                }

                if (playerSession3.watchdog.playbackStarted) {
                    return;
                }
                if (playerSession3.watchdog.stopped) {
                    return;
                }
                if (!playerSession3.watchdog.errored) {

                    // The stall threshold is the buffer requirement's minimum in milliseconds, or
                    // 1000 ms when the session has none.
                    long currentBufferedPosition = player.C();
                    BufferRequirement requirement = playerSession3.bufferRequirement;
                    long kMaxRecoverablePositionSkewInSeconds = requirement != null ? requirement.minBufferedMs() : 1000L;
                    long now1 = SystemClock.elapsedRealtime();
                    PlayerSession playerSession2_elapsed = playerSession3;
                    PlayerSession playerSession2 = playerSession2_elapsed;
                    // Milliseconds since the open began, measured on the elapsed-realtime clock so
                    // wall-clock changes do not affect it.
                    long currentPositionInSeconds = now1 - playerSession2.openStartedAt;
                    // Enough is buffered, yet this branch still runs, so playback has not started;
                    // four such polls in a row fail the open, and any poll below the threshold
                    // resets the count. The > 0 test keeps an empty buffer from counting when the
                    // threshold is zero or less.
                    if (currentBufferedPosition >= kMaxRecoverablePositionSkewInSeconds && currentBufferedPosition > 0) {
                        PlayerSession playerSession4 = playerSession2_elapsed;
                        playerSession4.stalledPolls++;
                        if (playerSession2_elapsed.stalledPolls >= 4) {
                            playerSession2_elapsed.markEvent("open stalled");
                            ConcurrentHashMap map2 = playerSession2_elapsed.rendererStates;
                            // Reported renderer states are sorted by entry and joined with spaces,
                            // or replaced by a fixed marker when none were recorded.
                            String state3 = map2.isEmpty() ? "renderers=unreported" : jb0.u0(jb0.G0((Iterable) map2.entrySet(), new EntryComparators((byte) 29)), " ", null, null, new EntryFormatters((byte) 29), 30);
                            StringBuilder append = new StringBuilder().append(currentBufferedPosition).append("ms buffered (needs ").append(kMaxRecoverablePositionSkewInSeconds);
                            BuilderUtils.appendLong(append, "ms) after ", currentPositionInSeconds, "ms, no frame, ");
                            String str = append.append(state3).toString();
                            boolean enabled = AppLog.enabled;
                            AppLog.log("open stalled: " + str + " — the stream is buffered but unplayable here");
                            String string = playerSession2_elapsed.extraInfo();
                            if (string != null) {
                                ", ".concat(string);
                            }
                            // Failing the open ends this watch; the return skips the re-post
                            // below.
                            playerSession2_elapsed.failOpen("buffered but never started playing (" + str + ")");
                            return;
                        }
                    } else {
                        playerSession2_elapsed.stalledPolls = 0;
                    }

                    // Pre-buffer target converted from seconds to milliseconds; zero or less
                    // disables the pre-buffer checks.
                    long seconds = playerSession3.prebufferSeconds() * 1000L;
                    if (seconds <= 0 || currentBufferedPosition >= seconds) {
                        playerSession3.flatBufferPolls = 0;
                        playerSession2_elapsed = playerSession3;
                    } else {
                        PlayerSession playerSession5 = playerSession3;
                        // Growth of at least 400 ms since the previous poll counts as progress;
                        // for example, 1200 after 1000 is only 200, so the flat counter rises.
                        if (currentBufferedPosition - playerSession5.lastBufferedMs >= 400) {
                            playerSession3.flatBufferPolls = 0;
                        } else {
                            playerSession5.flatBufferPolls++;
                        }
                        PlayerSession playerSession = playerSession3;
                        // Gives up on the pre-buffer after three flat polls, or once the open has
                        // run 5000 ms past the target; with a 3000 ms target, that deadline falls
                        // 8000 ms after the open started.
                        int streamLevelTV = playerSession.flatBufferPolls >= 3 ? 1 : 0;
                        if (streamLevelTV != 0 || currentPositionInSeconds >= seconds + 5000) {
                            String abs = streamLevelTV != 0 ? MiscUtils.concatLongStrings(currentBufferedPosition, "buffer stopped growing at ", "ms") : BindingUtils.finishWith(currentPositionInSeconds, "ms", MiscUtils.newLongBuilder(currentBufferedPosition, "still ", "ms after "));
                            boolean enabled = AppLog.enabled;
                            AppLog.log("pre-buffer unreachable (" + abs + " of " + seconds + "ms) — reopening this stream without one");

                            // The reopen replaces this watch, so the branch returns without
                            // re-posting.
                            playerSession3.reopenWithoutPrebuffer(url1);
                            return;
                        }
                    }

                    // Stored only on polls that continue, so it is the growth baseline for the
                    // next poll one second later.
                    playerSession2_elapsed.lastBufferedMs = currentBufferedPosition;
                    playerSession2_elapsed.handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                PlayerSession playerSession6_session = player;
                lr1 player1 = playerSession6_session.player;
                // Health checks need a player whose x() is true and y() equals 3 (logged below as
                // state=READY), with playback already started; otherwise the frozen count and
                // progress markers reset, so a later ready phase starts fresh.
                if (player1 != null && playerSession6_session.watchdog.playbackStarted && player1.x() && player1.y() == 3) {
                    long now = SystemClock.elapsedRealtime();
                    int i2 = playerSession6_session.renderedFrames.get();
                    // 1 when F() returns non-null; the picture checks below run only when it is
                    // set.
                    int state = (player1.F() != null ? 1 : 0);

                    // A frame counts as seen once any frame was rendered, or, for sessions without
                    // a frame callback, once the watchdog's frameRendered flag is set.
                    if (i2 > 0 || (playerSession6_session.lacksFrameCallback() && playerSession6_session.watchdog.frameRendered)) {
                        playerSession6_session.watchdog.frameSeen = true;
                    }

                    long mediaPositionMs = player1.r();
                    // Progress means a positive position that differs from the last one; otherwise
                    // lastProgressAt stays unchanged, except that the first poll stamps it so the
                    // no-progress timer starts now.
                    if (mediaPositionMs > 0 && mediaPositionMs != playerSession6_session.watchdog.lastPositionMs) {
                        playerSession6_session.watchdog.lastPositionMs = mediaPositionMs;
                        playerSession6_session.watchdog.lastProgressAt = now;
                    } else if (playerSession6_session.watchdog.lastProgressAt == 0) {
                        playerSession6_session.watchdog.lastProgressAt = now;
                    }

                    long liveOffsetSeconds;
                    // Diagnostics are built only when logging is on; a live offset equal to the
                    // sentinel -9223372036854775807 is treated as absent and logged as -1, and
                    // dropped frames below the session baseline clamp to 0.
                    if (AppLog.enabled) {
                        long liveOffsetMs = player1.n();
                        Long liveOffset = liveOffsetMs == -9223372036854775807L ? null : liveOffsetMs;
                        int dropped = FileResolver.droppedFrames(player1) - playerSession6_session.droppedFramesBaseline;
                        if (dropped < 0) {
                            dropped = 0;
                        }
                        long bufferedMs = player1.C();
                        liveOffsetSeconds = liveOffset != null ? liveOffset : -1L;
                        boolean isPlaying = player1.H();
                        StringBuilder append = MiscUtils.newLongBuilder(mediaPositionMs, "health posMs=", " bufferMs=").append(bufferedMs);
                        BuilderUtils.appendLong(append, " liveOffsetMs=", liveOffsetSeconds, " frames=");
                        AtomicUtils.appendIntPairs(i2, dropped, " dropped=", " isPlaying=", append);
                        AppLog.log(append.append(isPlaying).toString());
                    }

                    // A non-null message from the audio watchdog leads to a log entry, a
                    // breadcrumb, a STEREO_FALLBACK report and forceStereo; this poll then returns
                    // without re-posting.
                    String s = playerSession6_session.audioWatchdog.check(player1.H());
                    if (s != null) {
                        AppLog.log("audioWatchdog: " + s + " — forcing stereo for this session");

                        Collections3.addBreadcrumb("exo/live: " + s);

                        ExecutorService execService = ReportingHub.executor;
                        ReportingHub.report(playerSession6_session.context, "ExoPlayer", true, PlayerFailureReason.STEREO_FALLBACK, s);

                        playerSession6_session.forceStereo();
                        return;
                    }
                    // No-picture handling happens at most once per watch and skips audio-only
                    // sessions; it needs state set and fires when no frame has been seen 8000 ms
                    // after startedAt.
                    if (!((Boolean) playerSession6_session.audioOnly.getValue()).booleanValue() && !playerSession6_session.watchdog.noPictureHandled && state != 0) {
                        if (!playerSession6_session.watchdog.frameSeen && now - playerSession6_session.watchdog.startedAt >= 8000L) {
                            playerSession6_session.watchdog.noPictureHandled = true;
                            // Sessions without a frame callback report the missing picture and
                            // stop polling; the others only log, raise noVideoFrame and keep
                            // polling.
                            if (playerSession6_session.lacksFrameCallback()) {
                                playerSession6_session.reportNoPicture("no picture after " + (now - playerSession6_session.watchdog.startedAt) + "ms");
                                return;
                            } else {
                                long j = now - playerSession6_session.watchdog.startedAt;
                                StringBuilder append2 = MiscUtils.newLongBuilder(j, "progressWatchdog: no video frame after ", "ms (pos=").append(mediaPositionMs).append(" advancing, video track present)");
                                AppLog.log(append2.toString());

                                nj6 stateFlow2 = playerSession6_session.noVideoFrame;
                                Boolean bool = Boolean.TRUE;
                                stateFlow2.getClass();
                                stateFlow2.l(null, bool);
                            }
                        }
                    }

                    // Eight seconds without position progress counts as frozen: frozenPolls is
                    // cleared, recover is called with false, and this poll chain ends.
                    long noProgressMs = now - playerSession6_session.watchdog.lastProgressAt;
                    if (noProgressMs >= 8000) {

                        boolean isFrameHookOn = playerSession6_session.watchdog.frameSeen;
                        AppLog.log(MiscUtils.newLongBuilder(noProgressMs, "progressWatchdog: no-progress detected for ", "ms (pos=").append(mediaPositionMs).append(", state=READY, frameHook=").append(isFrameHookOn).append(")").toString());
                        PlayerSession playerSession8 = playerSession6_session;
                        playerSession8.watchdog.frozenPolls = 0;
                        playerSession8.recover(MiscUtils.concatLongStrings(noProgressMs, "stream frozen — no progress ", "ms"), false);
                        return;
                    }

                    // The picture counts as stuck when the session has a frame callback, is not
                    // audio-only, has state set, has already seen a frame, and its rendered count
                    // has not changed since the last poll.
                    boolean videoResolutionStuck = !playerSession6_session.lacksFrameCallback() && !((Boolean) playerSession6_session.audioOnly.getValue()).booleanValue() && playerSession6_session.watchdog.frameSeen && state != 0 && i2 == playerSession6_session.watchdog.lastFrameCount;
                    playerSession6_session.watchdog.lastFrameCount = i2;

                    WatchdogState playbackWatchdogState = playerSession6_session.watchdog;
                    if (videoResolutionStuck) {
                        int i = playbackWatchdogState.frozenPolls + 1;
                        PlayerSession playerSession7 = playerSession6_session;
                        playerSession7.watchdog.frozenPolls = i;
                        // Three consecutive stuck polls, 2500 ms apart, trigger recover; any poll
                        // where the frame count moves resets the count.
                        if (i >= 3) {
                            AppLog.log("progressWatchdog: picture frozen, frames stuck at " + i2 + " for " + playerSession7.watchdog.frozenPolls + " polls (pos still advancing)");
                            PlayerSession playerSession9 = playerSession6_session;
                            playerSession9.watchdog.frozenPolls = 0;
                            playerSession9.recover("picture frozen", false);
                            return;
                        }
                    } else {
                        playbackWatchdogState.frozenPolls = 0;
                    }
                } else {
                    playerSession6_session.watchdog.frozenPolls = 0;
                    playerSession6_session.watchdog.lastPositionMs = -1L;
                    playerSession6_session.watchdog.lastProgressAt = 0L;
                }
                // Health polling repeats every 2500 ms, including while the player is not ready.
                playerSession6_session.handler.postDelayed(this, 2500L);
                return;
            }
        }
    }
}
