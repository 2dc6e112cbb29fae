/*
 * Turns player callbacks for one PlayerSession into session state, log lines, handler-posted
 * watchdogs and recovery actions. Playback-state changes drive the buffering flag, the engine
 * state, the stall, buffer and ready watchdogs, and a re-buffer flap detector. Track changes
 * rebuild the audio and subtitle option lists, each with a parallel selection list, and publish
 * their counts. Player errors walk an ordered chain of recovery steps (format fallback, reconnect,
 * HLS or DASH retry, session wait, Retry-After waits, User-Agent switch, decoder handling,
 * alternate URL form, direct source) before a final error is published. All shared state lives on
 * the session and its SessionState; this listener sets the one-shot retry flags there but never
 * clears them.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.player.PlayerFailureReason;
import tv.own.owntv.player.StreamRoute;
import tv.own.owntv.player.TrackLabelKind;

/**
 * Holds no state of its own: every callback reads and writes the PlayerSession passed to the
 * constructor, mostly through its flows, its handler and the SessionState in engine.state.
 */
public final class PlayerEventListener2 implements PlayerListener {
    /**
     * Never null-checked by the callbacks, so a null session makes the first callback throw.
     */
    public final PlayerSession engine;

    public PlayerEventListener2(PlayerSession playerSession) {
        this.engine = playerSession;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Codes 1 to 4 get fixed names; any other value is formatted into an UNKNOWN label that
        // carries the number.
        String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? ComposeText.format("UNKNOWN(", state, ")") : "ENDED" : "READY" : "BUFFERING" : "IDLE";
        StringBuilder sb = new StringBuilder("state_changed state=");
        sb.append(stateName);
        sb.append(" playWhenReady=");
        // The player may be null, so each player-derived field is appended as the text "null"
        // instead of throwing.
        MediaPlayerHandle mediaPlayerHandle = this.engine.player;
        sb.append(mediaPlayerHandle != null ? Boolean.valueOf(mediaPlayerHandle.getPlayWhenReady()) : null);
        sb.append(" isPlaying=");
        MediaPlayerHandle mediaPlayerHandle2 = this.engine.player;
        sb.append(mediaPlayerHandle2 != null ? Boolean.valueOf(mediaPlayerHandle2.isPlaying()) : null);
        sb.append(" pos=");
        MediaPlayerHandle mediaPlayerHandle3 = this.engine.player;
        sb.append(mediaPlayerHandle3 != null ? Long.valueOf(mediaPlayerHandle3.getCurrentPosition()) : null);
        sb.append(" buffered=");
        MediaPlayerHandle mediaPlayerHandle4 = this.engine.player;
        sb.append(mediaPlayerHandle4 != null ? Long.valueOf(mediaPlayerHandle4.getBufferedPosition()) : null);
        sb.append(" hasPlayed=");
        sb.append(this.engine.state.hasPlayed);
        sb.append(" isLiveContent=");
        sb.append(this.engine.liveContent);
        sb.append(" buffering=");
        sb.append(this.engine.buffering.getValue());
        sb.append(" reconnect=");
        SessionState sessionState = this.engine.state;
        sb.append(sessionState.reconnectAttempts);
        // The "/8" is only log text; this method never compares reconnectAttempts against 8.
        sb.append("/8");
        AppLog.log(sb.toString());
        // Idle: the stall watchdog is removed first, so it cannot fire after a stop or a drop and
        // start a second recovery.
        if (state == 1) {
            this.engine.handler.removeCallbacks(this.engine.stallWatchdog);
            // The cancelled flag marks a deliberate stop; resetting it to false consumes it, so
            // the next idle is judged afresh.
            if (this.engine.state.cancelled) {
                AppLog.log("STATE_IDLE — clean cancellation (stop/release/back)");
                this.engine.state.cancelled = false;
                this.engine.buffering.update(null, Boolean.FALSE);
                return;
            }
            // A reconnect is considered only while both disable flags are clear and errorInfo is
            // empty. When errorInfo holds a value, such as the RetryAfterNotice posted from
            // onPlayerError, the spinner stays on and nothing else is done.
            if (!this.engine.state.reconnectDisabled && !this.engine.state.recoveryDisabled && this.engine.errorInfo.getValue() == null) {
                // hasPlayed tells a mid-stream drop apart from the initial load; idle before the
                // first READY is left alone.
                if (this.engine.state.hasPlayed) {
                    AppLog.log("STATE_IDLE unexpected mid-live — treating as stall, reconnecting");
                    this.engine.buffering.update(null, Boolean.TRUE);
                    this.engine.reconnect("idle mid-live", false);
                    return;
                } else {
                    AppLog.log("STATE_IDLE before first play — no action");
                    this.engine.buffering.update(null, Boolean.FALSE);
                    return;
                }
            }
            // Recovery is blocked here, so the spinner stays on and no reconnect starts.
            this.engine.buffering.update(null, Boolean.TRUE);
            return;
        }
        // Buffering: the engine goes to LOADING and the spinner is shown, but the watchdog and the
        // flap check run only after the first READY and while recovery is enabled.
        if (state == 2) {
            this.engine.engineState.set(LivePreviewEngine$State.LOADING);
            this.engine.buffering.update(null, Boolean.TRUE);
            if (this.engine.state.hasPlayed && !this.engine.state.recoveryDisabled) {
                AppLog.log("stallWatchdog armed (12000ms)");
                // Removing before posting keeps one pending watchdog and restarts its 12 s
                // countdown on every re-buffer.
                this.engine.handler.removeCallbacks(this.engine.stallWatchdog);
                this.engine.handler.postDelayed(this.engine.stallWatchdog, 12000L);
                // Flap counting is skipped when reconnects or the flap check are disabled, but the
                // watchdog armed above stays armed.
                if (this.engine.state.reconnectDisabled || this.engine.state.flapCheckDisabled) {
                    return;
                }
                PlayerSession playerSession = this.engine;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                MediaPlayerHandle mediaPlayerHandle5 = playerSession.player;
                // Position falls back to 0 when there is no player, so the flap check still runs
                // and measures from 0.
                long positionMs = mediaPlayerHandle5 != null ? mediaPlayerHandle5.getCurrentPosition() : 0L;
                // Re-buffers are counted in 6 s windows; 12 of them with under 3 s of progress is a flap.
                if (elapsedRealtime - playerSession.state.flapWindowStart > 6000) {
                    // A window older than 6000 ms starts over: now becomes the start, the count
                    // goes back to 0 and the current position is the baseline. The first re-buffer
                    // in a session always lands here, because flapWindowStart begins far in the
                    // past.
                    playerSession.state.flapWindowStart = elapsedRealtime;
                    playerSession.state.flapCount = 0;
                    playerSession.state.flapWindowPosition = positionMs;
                }
                // The count is raised after any window reset, so the first re-buffer of a window
                // counts as 1. Example: the 12th re-buffer within 6 s with the position up 1500 ms
                // since the baseline is a flap, while a 4000 ms advance means playback is moving
                // and the window simply restarts.
                if (++playerSession.state.flapCount >= 12) {
                    long j = positionMs - playerSession.state.flapWindowPosition;
                    if (j >= 3000) {
                        playerSession.state.flapWindowStart = elapsedRealtime;
                        playerSession.state.flapCount = 0;
                        playerSession.state.flapWindowPosition = positionMs;
                        return;
                    }
                    // The detail text is built before the counters are reset because it reads
                    // flapCount and flapWindowStart.
                    String str = playerSession.currentUrl;
                    String detail = playerSession.state.flapCount + " re-buffers in " + (elapsedRealtime - playerSession.state.flapWindowStart) + "ms, position advanced " + j + "ms";
                    // Counters reset on a flap as well, so another flap needs a fresh run of 12
                    // re-buffers.
                    playerSession.state.flapWindowStart = elapsedRealtime;
                    playerSession.state.flapCount = 0;
                    playerSession.state.flapWindowPosition = positionMs;
                    // The stream is reopened without a pre-buffer when a URL exists and
                    // preBufferSize is positive; otherwise the session abandons ExoPlayer for this
                    // stream with the detail as the reason.
                    if (str != null && playerSession.preBufferSize() > 0) {
                        AppLog.log("re-buffer flap (" + detail + ") — this stream can't reach its pre-buffer, reopening without one");
                        playerSession.reopenWithoutPreBuffer(str);
                        return;
                    }
                    AppLog.log("re-buffer flap (" + detail + ") with no pre-buffer — giving up on ExoPlayer for this stream");
                    playerSession.abandonExoPlayer("playback kept re-buffering (" + detail + ")");
                }
                return;
            }
            return;
        }
        if (state != 3) {
            if (state != 4) {
                // Codes outside 1 to 4 land here: the spinner is cleared and the stall watchdog
                // cancelled.
                this.engine.buffering.update(null, Boolean.FALSE);
                this.engine.handler.removeCallbacks(this.engine.stallWatchdog);
                return;
            }
            // Ended follows the idle rules (nothing before the first play, a reconnect mid-stream,
            // spinner left on when recovery is disabled), but unlike idle it ignores errorInfo.
            this.engine.handler.removeCallbacks(this.engine.stallWatchdog);
            if (!this.engine.state.hasPlayed) {
                AppLog.log("STATE_ENDED before first play — no action");
                this.engine.buffering.update(null, Boolean.FALSE);
                return;
            } else {
                if (this.engine.state.reconnectDisabled || this.engine.state.recoveryDisabled) {
                    this.engine.buffering.update(null, Boolean.TRUE);
                    return;
                }
                AppLog.log("STATE_ENDED mid-live — treating as stall, reconnecting");
                this.engine.buffering.update(null, Boolean.TRUE);
                this.engine.reconnect("ended mid-live", false);
                return;
            }
        }
        // hasPlayed is read before it is set, so the log below prints only when READY returns
        // after earlier playback.
        boolean z = this.engine.state.hasPlayed;
        this.engine.engineState.set(LivePreviewEngine$State.PLAYING);
        this.engine.buffering.update(null, Boolean.FALSE);
        this.engine.state.hasPlayed = true;
        this.engine.handler.removeCallbacks(this.engine.stallWatchdog);
        this.engine.updateQuality();
        // The HLS ready stage is reported once per session, guarded by hlsReadyReported.
        if (this.engine.route == StreamRoute.HLS && !this.engine.state.hlsReadyReported) {
            this.engine.state.hlsReadyReported = true;
            this.engine.reportHlsStage("ready");
        }
        // Each READY restarts the 60 s buffer watchdog from zero.
        this.engine.handler.removeCallbacks(this.engine.bufferWatchdog);
        this.engine.handler.postDelayed(this.engine.bufferWatchdog, 60000L);
        if (z) {
            AppLog.log("playing — READY, spinner cleared, stallWatchdog cancelled");
        }
        // Playback is healthy again, so the stall counter and the progress-tracking fields go back
        // to their starting values: -1 for the last position, 0 for its time and the miss count.
        this.engine.stallCount.set(0);
        this.engine.state.progressChecks = 0;
        this.engine.state.progressStalled = false;
        this.engine.state.lastProgressPosition = -1L;
        this.engine.state.lastProgressTime = 0L;
        this.engine.state.progressMisses = 0;
        // readySince and readyHandled are reset before the 2.5 s ready watchdog is posted, so that
        // watchdog sees this READY and not an earlier one.
        this.engine.state.readySince = SystemClock.elapsedRealtime();
        this.engine.state.readyHandled = false;
        this.engine.handler.removeCallbacks(this.engine.readyWatchdog);
        this.engine.handler.postDelayed(this.engine.readyWatchdog, 2500L);
        // A retry queued by an earlier error is cancelled, since playback has recovered.
        this.engine.handler.removeCallbacks(this.engine.pendingRetry);
        // Runs last, after every state field above has been updated.
        this.engine.refreshInfo();
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParams) {
        playbackParams.getClass();
        StateFlow2 playbackParamsFlow = this.engine.playbackParams;
        ImmutableList2 speed = playbackParams.items;
        speed.getClass();
        playbackParamsFlow.getClass();
        playbackParamsFlow.update(null, speed);
    }

    @Override
    public final void onTracksChanged(Timeline tracks) {
        tracks.getClass();
        StateFlow2 trackGroupsList = this.engine.trackGroups;
        // The trackGroups flow gets the list built by UriUtils.collectMatchingValues from the
        // timeline.
        List tracksList = UriUtils.collectMatchingValues(tracks);
        trackGroupsList.getClass();
        trackGroupsList.update(null, tracksList);
        MediaPlayerHandle mediaPlayerHandle = this.engine.player;
        // A video override is applied only when a player exists, hasVideoTrack has a value, no
        // selection parameter is already keyed by a type-2 group, and the new tracks contain a
        // type-2 group. The break means it is applied once per callback.
        if (mediaPlayerHandle != null && this.engine.hasVideoTrack.getValue() != null) {
            Set keys = mediaPlayerHandle.getTrackSelectionParameters().groups.keySet();
            boolean hasVideoOverride = false;
            for (Object key : keys) {
                if (((TrackGroup) key).type == 2) {
                    hasVideoOverride = true;
                    break;
                }
            }
            if (!hasVideoOverride) {
                ImmutableList3<TrackGroupInfo> trackGroups = tracks.getGroups();
                trackGroups.getClass();
                for (int i = 0; i < trackGroups.size(); i++) {
                    if (trackGroups.get(i).getType() == 2) {
                        this.engine.applyVideoOverride();
                        break;
                    }
                }
            }
        }
        // Only logs whether tunneling actually became active; nothing else depends on it here.
        if (this.engine.tunnelingRequested) {
            MediaPlayerHandle current = this.engine.player;
            AppLog.log("tunneled playback requested, active=" + (current != null && current.isTunnelingEnabled()));
        }
        // With a non-blank preferredAudioLang and audioAvailable still false, the first type-3
        // group that has any selected track sets audioAvailable to true. Groups of length 0 are
        // skipped, and a group with no selected track moves the scan to the next group through the
        // labelled continue.
        if (!StringUtils.isBlank(this.engine.preferredAudioLang) && !((Boolean) this.engine.audioAvailable.getValue()).booleanValue()) {
            ImmutableList3<TrackGroupInfo> trackGroups2 = tracks.getGroups();
            trackGroups2.getClass();
            textGroups:
            for (int i = 0; i < trackGroups2.size(); i++) {
                TrackGroupInfo group = trackGroups2.get(i);
                if (group.getType() == 3) {
                    IntProgression range = MathUtils.range(0, group.length);
                    if ((range instanceof Collection) && ((Collection) range).isEmpty()) {
                        continue;
                    }
                    IntIterator rangeIterator = (IntIterator) range.iterator();
                    while (true) {
                        if (!rangeIterator.hasNext) {
                            continue textGroups;
                        }
                        if (group.isTrackSelected(rangeIterator.nextInt())) {
                            break;
                        }
                    }
                    StateFlow2 stateFlow2 = this.engine.audioAvailable;
                    stateFlow2.getClass();
                    stateFlow2.update(null, Boolean.TRUE);
                    break;
                }
            }
        }
        // Each option list and its selection list grow together, so index n in one matches index n
        // in the other. The counters run across all groups, not per group: two audio groups with 2
        // and 1 tracks give audio indexes 0, 1 and 2.
        ArrayList audioOptions = new ArrayList();
        ArrayList audioSelections = new ArrayList();
        ArrayList subtitleOptions = new ArrayList();
        ArrayList subtitleSelections = new ArrayList();
        Iterator groupIterator = tracks.getGroups().indexedIterator();
        groupIterator.getClass();
        int i = 0;
        int i2 = 0;
        while (groupIterator.hasNext()) {
            TrackGroupInfo group2 = (TrackGroupInfo) groupIterator.next();
            int type = group2.getType();
            if (type == 1) {
                int i3 = group2.length;
                int i4 = 0;
                while (i4 < i3) {
                    Event4 format = group2.getTrackFormat(i4);
                    format.getClass();
                    String str3 = format.language;
                    // A null, blank or "und" language is stored as null, so each of these counts
                    // as no language.
                    if (str3 == null || StringUtils.isBlank(str3) || str3.equals("und")) {
                        str3 = null;
                    }
                    // A null label becomes an empty string, and the global index is passed in both
                    // index positions; the selected flag comes straight from the group.
                    TrackOption option = new TrackOption(format.label != null ? format.label : "", i, group2.isTrackSelected(i4), false, str3, i, TrackLabelKind.AUDIO, 24);
                    AudioSelection selection = new AudioSelection(i, group2.getTrackGroup(), i4);
                    audioOptions.add(option);
                    audioSelections.add(selection);
                    i++;
                    i4++;
                }
            } else if (type == 3) {
                int i5 = group2.length;
                for (int i6 = 0; i6 < i5; i6++) {
                    Event4 format2 = group2.getTrackFormat(i6);
                    format2.getClass();
                    String str4 = format2.language;
                    if (str4 == null || StringUtils.isBlank(str4) || str4.equals("und")) {
                        str4 = null;
                    }
                    // A subtitle counts as selected only when audioAvailable is true and the group
                    // reports the track selected; otherwise every subtitle option starts
                    // unselected.
                    TrackOption option2 = new TrackOption(format2.label != null ? format2.label : "", i2, ((Boolean) this.engine.audioAvailable.getValue()).booleanValue() && group2.isTrackSelected(i6), false, str4, i2, TrackLabelKind.SUBTITLE, 24);
                    SubtitleSelection selection2 = new SubtitleSelection(i2, group2.getTrackGroup(), i6);
                    subtitleOptions.add(option2);
                    subtitleSelections.add(selection2);
                    i2++;
                }
            }
        }
        SessionState sessionState = this.engine.state;
        ImmutableList3<TrackGroupInfo> trackGroups3 = tracks.getGroups();
        trackGroups3.getClass();
        // hasVideo is true when any group has type 2, and hasAudio when at least one type-1 track
        // produced an option.
        boolean hasVideo = false;
        for (int i7 = 0; i7 < trackGroups3.size(); i7++) {
            if (trackGroups3.get(i7).getType() == 2) {
                hasVideo = true;
                break;
            }
        }
        sessionState.hasVideo = hasVideo;
        engine.state.hasAudio = !audioOptions.isEmpty();
        // These two refreshes run before the new option lists are stored in SessionState below.
        engine.updateQuality();
        engine.refreshTrackSelection(false);
        SessionState sessionStateK = engine.state;
        sessionStateK.getClass();
        // The lists replace the old ones by reference; the counts published next always match
        // their sizes.
        sessionStateK.audioOptions = audioOptions;
        SessionState sessionStateK2 = engine.state;
        sessionStateK2.getClass();
        sessionStateK2.audioSelections = audioSelections;
        StateFlow2 stateFlow22 = engine.audioCount;
        Integer sizeM = audioOptions.size();
        stateFlow22.getClass();
        stateFlow22.update(null, sizeM);
        SessionState sessionStateK3 = engine.state;
        sessionStateK3.getClass();
        sessionStateK3.subtitleOptions = subtitleOptions;
        SessionState sessionStateK4 = engine.state;
        sessionStateK4.getClass();
        sessionStateK4.subtitleSelections = subtitleSelections;
        StateFlow2 stateFlow23 = engine.subtitleCount;
        Integer size = subtitleOptions.size();
        stateFlow23.getClass();
        stateFlow23.update(null, size);
        // Runs only after the subtitle lists and count are stored.
        engine.refreshSubtitleSelection();
        ImmutableList3<TrackGroupInfo> groups = tracks.getGroups();
        groups.getClass();
        // Looks for any type-1 group with at least one supported track; empty groups are skipped
        // the same way as in the subtitle scan.
        boolean hasSupportedAudio = false;
        audioGroups:
        for (int i8 = 0; i8 < groups.size(); i8++) {
            TrackGroupInfo group3 = groups.get(i8);
            if (group3.getType() == 1) {
                IntProgression range2 = MathUtils.range(0, group3.length);
                if ((range2 instanceof Collection) && ((Collection) range2).isEmpty()) {
                    continue;
                }
                IntIterator rangeIterator2 = (IntIterator) range2.iterator();
                while (true) {
                    if (!rangeIterator2.hasNext) {
                        continue audioGroups;
                    }
                    if (group3.isTrackSupported(rangeIterator2.nextInt())) {
                        break;
                    }
                }
                hasSupportedAudio = true;
                break;
            }
        }
        StateFlow2 tracks2 = engine.multiAudio;
        // The multiAudio flag is set when audio options exist but no audio track is supported.
        // Example: 2 audio options with none supported gives true; no audio options at all gives
        // false.
        ComposeText.emitFlag(!audioOptions.isEmpty() && !hasSupportedAudio, tracks2, null);
        engine.publishMediaInfo();
        engine.refreshInfo();
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        ComposeText.emitFlag(isPlaying, engine.playWhenReadyFlag, null);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        videoSize.getClass();
        if (videoSize.height > 0) {
            StateFlow2 videoHeight = engine.videoHeight;
            Integer state = videoSize.height;
            videoHeight.getClass();
            videoHeight.update(null, state);
            StateFlow2 qualityLabel = engine.qualityLabel;
            String state2 = videoSize.height + "p";
            qualityLabel.getClass();
            qualityLabel.update(null, state2);
            if (videoSize.height > 1080) {
                engine.highResolution = true;
            }
        }
        // Both sides must be positive, which also keeps the division below off zero.
        if (videoSize.width > 0 && videoSize.height > 0) {
            StateFlow2 aspectRatio = engine.aspectRatio;
            // The width is scaled by the pixel ratio before dividing, in float: 1440 x 1080 with a
            // ratio of about 1.333 gives about 1.78.
            Float state3 = videoSize.width * videoSize.pixelRatio / videoSize.height;
            aspectRatio.getClass();
            aspectRatio.update(null, state3);
            StateFlow2 videoSize2 = engine.videoDimensions;
            Pair2 pair2 = new Pair2(videoSize.width, videoSize.height);
            videoSize2.getClass();
            videoSize2.update(null, pair2);
        }
        engine.publishMediaInfo();
        engine.refreshInfo();
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        error.getClass();
        AppLog.log("player_error code=" + error.message() + " hasPlayed=" + engine.state.hasPlayed);
        // First step: when the session can fall back and the code lies in the inclusive
        // FALLBACK_ERROR_CODES range, fallBack takes over.
        if (engine.canFallBack()) {
            IntProgression fallbackCodes = PlayerSession.FALLBACK_ERROR_CODES;
            int first = fallbackCodes.first;
            int last = fallbackCodes.last;
            int errorCode = error.code;
            if (first <= errorCode && errorCode <= last) {
                engine.fallBack(error.message());
                return;
            }
        }
        // After the first play with recovery enabled, any remaining error reconnects; the second
        // argument is true only for the HLS route with code 2004.
        if (engine.state.hasPlayed && !engine.state.reconnectDisabled && !engine.state.recoveryDisabled) {
            PlayerSession playerSession = engine;
            boolean z = playerSession.route == StreamRoute.HLS && error.code == 2004;
            playerSession.reconnect("error " + error.message(), z);
            return;
        }
        // Everything below handles errors before the first READY.
        if (!engine.state.hasPlayed) {
            if (!engine.state.hlsRetried) {
                PlayerSession playerSession2 = engine;
                // HLS retry: a non-HLS route with mayBeHls and code 3003. The URL key is added to
                // hlsRedirects, forceHls is set, and the UI flows are cleared before RetryRunnable
                // is posted. A missing player or URL ends the method with no later step tried.
                if (playerSession2.route != StreamRoute.HLS && playerSession2.state.mayBeHls && error.code == 3003) {
                    PlayerSession hlsSession = engine;
                    MediaPlayerHandle player = hlsSession.player;
                    if (player == null) {
                        return;
                    }
                    String str = hlsSession.currentUrl;
                    if (str == null) {
                        return;
                    }
                    // Set before posting, so a second 3003 on this session skips this step.
                    hlsSession.state.hlsRetried = true;
                    hlsSession.state.forceHls = true;
                    CacheRegistry cacheRegistry = CacheRegistry.INSTANCE;
                    ConcurrentHashMap.KeySetView keySetView = CacheRegistry.hlsRedirects;
                    keySetView.getClass();
                    keySetView.add(CacheRegistry.key(str));
                    hlsSession.engineState.set(LivePreviewEngine$State.LOADING);
                    hlsSession.buffering.update(null, Boolean.TRUE);
                    hlsSession.errorState.emit(null);
                    hlsSession.infoState.emit(null);
                    AppLog.log("redirected .ts response is HLS — retrying with HlsMediaSource");
                    hlsSession.handler.post(new unnamed.RetryRunnable(hlsSession, str, player, (byte) 1));
                    return;
                }
            }
            if (!engine.state.dashRetried) {
                PlayerSession playerSession3 = engine;
                // DASH retry follows the HLS pattern with its own flags and the dashRedirects set.
                if (playerSession3.route != StreamRoute.DASH && playerSession3.state.mayBeDash && error.code == 3003) {
                    PlayerSession dashSession = engine;
                    MediaPlayerHandle player2 = dashSession.player;
                    if (player2 == null) {
                        return;
                    }
                    String str2 = dashSession.currentUrl;
                    if (str2 == null) {
                        return;
                    }
                    dashSession.state.dashRetried = true;
                    dashSession.state.forceDash = true;
                    CacheRegistry cacheRegistry2 = CacheRegistry.INSTANCE;
                    ConcurrentHashMap.KeySetView keySetView2 = CacheRegistry.dashRedirects;
                    keySetView2.getClass();
                    keySetView2.add(CacheRegistry.key(str2));
                    dashSession.engineState.set(LivePreviewEngine$State.LOADING);
                    dashSession.buffering.update(null, Boolean.TRUE);
                    dashSession.errorState.emit(null);
                    dashSession.infoState.emit(null);
                    AppLog.log("response is a DASH manifest — retrying with DashMediaSource");
                    dashSession.handler.post(new unnamed.RetryRunnable(dashSession, str2, player2, (byte) 4));
                    return;
                }
            }
            // When a session wait is requested and not yet done, the whole chain is skipped for
            // the delayed retry at the end. Once sessionWaited is set, the next error goes through
            // the chain.
            if (!engine.state.waitForSession || engine.state.sessionWaited) {
                PlayerSession retryAfterSession = engine;
                Integer retryStatus = ArchiveUtils.errorStatus(error);
                // HTTP 429 is retried here only when retryAfterSeconds was supplied, a URL and a
                // player exist, and fewer than five waits have been used.
                if (retryStatus != null && retryStatus.intValue() == 429) {
                    Integer retryAfter = retryAfterSession.retryAfterSeconds;
                    if (retryAfter != null) {
                        int seconds = retryAfter;
                        String retryUrl = retryAfterSession.currentUrl;
                        if (retryUrl != null && retryAfterSession.player != null) {
                            int waits = retryAfterSession.state.retryAfterCount;
                            SessionState retryState = retryAfterSession.state;
                            // Honour the provider's Retry-After up to five times before failing.
                            if (waits < 5) {
                                retryState.retryAfterCount++;
                                // Cleared so the next 429 waits again only if it carries a fresh
                                // Retry-After value.
                                retryAfterSession.retryAfterSeconds = null;
                                retryAfterSession.playWhenReadyFlag.update(null, Boolean.FALSE);
                                retryAfterSession.errorState.emit(null);
                                retryAfterSession.infoState.emit(null);
                                retryAfterSession.engineState.set(LivePreviewEngine$State.LOADING);
                                retryAfterSession.buffering.update(null, Boolean.TRUE);
                                retryAfterSession.handler.removeCallbacks(retryAfterSession.pendingRetry);
                                retryAfterSession.handler.removeCallbacks(retryAfterSession.retryAfterTick);
                                StateFlow2 notice = retryAfterSession.errorInfo;
                                CacheRegistry cacheRegistry5 = CacheRegistry.INSTANCE;
                                String hint = CacheRegistry.statusHint(429, retryUrl);
                                if (hint != null) {
                                    // The hint is cut to its first sentence only when ". " appears
                                    // at index 12 or later. Example: "Too many requests. Try
                                    // later" finds it at 17 and keeps "Too many requests."; an
                                    // earlier ". " keeps the whole hint.
                                    int sentenceEnd = StringUtils.indexOf(hint, ". ", 0, false, 6);
                                    if (sentenceEnd >= 12) {
                                        hint = hint.substring(0, sentenceEnd + 1);
                                    }
                                }
                                RetryAfterNotice retryAfterNotice = new RetryAfterNotice(hint, seconds);
                                notice.getClass();
                                notice.update(null, retryAfterNotice);
                                AppLog.log("provider asked for " + seconds + "s (HTTP 429 Retry-After) — waiting, then retrying the same URL on the same engine (" + retryAfterSession.state.retryAfterCount + "/5)");
                                // The failure is reported only on the first wait of a session, not
                                // on each retry.
                                if (retryAfterSession.state.retryAfterCount == 1) {
                                    FailureReporter.report(retryAfterSession.context, "ExoPlayer", true, PlayerFailureReason.ONE_SESSION_PROVIDER, ComposeText.format("HTTP 429 with Retry-After ", seconds, "s — waiting it out and retrying automatically"));
                                }
                                // The countdown is driven by retryAfterTick, posted one second
                                // later.
                                retryAfterSession.handler.postDelayed(retryAfterSession.retryAfterTick, 1000L);
                                return;
                            }
                            // After five waits the 429 falls through to the remaining steps.
                            AppLog.log("provider still refusing after " + retryState.retryAfterCount + " waits — letting the failure through");
                        }
                    }
                }
                if (!engine.state.userAgentSwitched) {
                    PlayerSession uaSession = engine;
                    // Switches to the fixed User-Agent literal once, only when the agent is not
                    // pinned, is not already that literal, and the HTTP status is 403 or 503.
                    if (!uaSession.userAgentPinned && !Objects2.equals(uaSession.userAgent, "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36")) {
                        Integer numM0 = ArchiveUtils.errorStatus(error);
                        if (numM0 != null) {
                            int httpStatus = numM0.intValue();
                            CacheRegistry cacheRegistry3 = CacheRegistry.INSTANCE;
                            if (httpStatus == 403 || httpStatus == 503) {
                                PlayerSession switchSession = engine;
                                MediaPlayerHandle player3 = switchSession.player;
                                if (player3 == null) {
                                    return;
                                }
                                String str3 = switchSession.currentUrl;
                                if (str3 == null) {
                                    return;
                                }
                                switchSession.state.userAgentSwitched = true;
                                switchSession.userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36";
                                ConcurrentHashMap.KeySetView keySetView3 = CacheRegistry.uaFallbacks;
                                keySetView3.getClass();
                                // The URL key is recorded in uaFallbacks before the retry is
                                // posted.
                                keySetView3.add(CacheRegistry.key(str3));
                                switchSession.engineState.set(LivePreviewEngine$State.LOADING);
                                switchSession.buffering.update(null, Boolean.TRUE);
                                switchSession.errorState.emit(null);
                                switchSession.infoState.emit(null);
                                AppLog.log("provider refused the default User-Agent — retrying as Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Safari/537.36");
                                switchSession.handler.post(new unnamed.RetryRunnable(switchSession, str3, player3, (byte) 0));
                                return;
                            }
                        }
                    }
                }
                // For codes 4001 and 4002, builds one lowercase string from up to six levels of
                // the cause chain joined by spaces, then checks it against each
                // DECODER_EXHAUSTED_MARKERS entry.
                if (error.code == 4001 || error.code == 4002) {
                    Throwable originalThrowable = error.getCause();
                    String causeTree = SequenceOps.joinToString(SequenceOps.map(SequenceOps.take(SequenceOps.generate(new CauseChainStep((byte) 1), originalThrowable), 6), new CauseChainStep((byte) 2)), " ", null, 62).toLowerCase(Locale.ROOT);
                    causeTree.getClass();
                    List f = PlayerSession.DECODER_EXHAUSTED_MARKERS;
                    if (f == null || !f.isEmpty()) {
                        Iterator markers = f.iterator();
                        while (markers.hasNext()) {
                            if (StringUtils.contains(causeTree, (String) markers.next(), false)) {
                                // A match publishes the exhausted marker and a matching ErrorInfo
                                // and ends the chain; the engine state and the buffering flag are
                                // left as they are.
                                AppLog.log("decoder exhausted — no MediaCodec instance available");
                                StateFlow2 errorState = engine.errorState;
                                ExhaustedMarker exhaustedMarker = ExhaustedMarker.INSTANCE;
                                errorState.getClass();
                                errorState.update(null, exhaustedMarker);
                                StateFlow2 infoState = engine.infoState;
                                PlayerFailureReason fReason = ArchiveUtils.failureReason("decoder exhausted: no MediaCodec instance available");
                                MediaSpec spec = engine.currentMediaSpec();
                                ErrorInfo errorInfo = new ErrorInfo(fReason, spec, "decoder exhausted: no MediaCodec instance available");
                                infoState.getClass();
                                infoState.update(null, errorInfo);
                                return;
                            }
                        }
                    }
                }
                // Rebuilds the decoder once, for 4003 and for a 4001 that matched no exhausted
                // marker. Only the URL must exist; a missing player is simply not released.
                if (!engine.state.decoderRetried && (error.code == 4003 || error.code == 4001)) {
                    PlayerSession rebuildSession = engine;
                    String str4 = rebuildSession.currentUrl;
                    if (str4 == null) {
                        return;
                    }
                    rebuildSession.state.decoderRetried = true;
                    AppLog.log("decoder failed before first frame (" + error.message() + ") — rebuilding the decoder and retrying once");
                    rebuildSession.engineState.set(LivePreviewEngine$State.LOADING);
                    rebuildSession.buffering.update(null, Boolean.TRUE);
                    rebuildSession.errorState.emit(null);
                    rebuildSession.infoState.emit(null);
                    MediaPlayerHandle mediaPlayerHandle = rebuildSession.player;
                    if (mediaPlayerHandle != null) {
                        // The session's listener is detached before release, and the player field
                        // is nulled so nothing else uses the released player.
                        mediaPlayerHandle.removeListener(rebuildSession.listener);
                        mediaPlayerHandle.release();
                    }
                    rebuildSession.player = null;
                    rebuildSession.highResolution = false;
                    StateFlow2 rebuildCount = rebuildSession.rebuildCount;
                    // rebuildCount goes up by one on each rebuild, and the rebuild task runs 500
                    // ms later.
                    rebuildCount.update(null, Integer.valueOf(((Number) rebuildCount.getValue()).intValue() + 1));
                    rebuildSession.handler.postDelayed(new unnamed.DecoderRebuildTask(rebuildSession, str4, (byte) 1), 500L);
                    return;
                }
                alternateForm:
                {
                    if (!engine.state.alternateFormTried) {
                        Integer num = ArchiveUtils.errorStatus(error);
                        // Retryable HTTP statuses skip this step, as does 2004 without a 404 or
                        // 415 status. Any other code must be 2005 or 3001 to 3004.
                        if (num != null && CacheRegistry.isRetryable(num)) {
                            break alternateForm;
                        }
                        if (error.code == 2004) {
                            if ((num == null || num.intValue() != 404) && (num == null || num.intValue() != 415)) {
                                break alternateForm;
                            }
                        } else if (error.code != 2005 && error.code != 3001 && error.code != 3002 && error.code != 3003 && error.code != 3004) {
                            break alternateForm;
                        }
                        PlayerSession formSession = engine;
                        MediaPlayerHandle player4 = formSession.player;
                        if (player4 == null) {
                            return;
                        }
                        String str5 = formSession.currentUrl;
                        if (str5 == null) {
                            return;
                        }
                        // Marked as tried before nextFallback runs, so finding no usable form
                        // still uses up this step.
                        formSession.state.alternateFormTried = true;
                        CacheRegistry cacheRegistry4 = CacheRegistry.INSTANCE;
                        String str6 = CacheRegistry.nextFallback(str5);
                        if (str6 != null) {
                            String valueOf = !str6.equals(str5) ? str6 : null;
                            // The ladder moves on to the next rung when there is no different
                            // form, or when the new form is marked bad while the current URL is in
                            // known.
                            if (valueOf == null || (CacheRegistry.isBad(valueOf) && CacheRegistry.known.contains(str5))) {
                                break alternateForm;
                            }
                            // The new form starts without the earlier HLS or DASH hints, so its
                            // type is worked out afresh.
                            formSession.currentUrl = valueOf;
                            formSession.state.forceHls = false;
                            formSession.state.mayBeHls = false;
                            formSession.state.forceDash = false;
                            formSession.state.mayBeDash = false;
                            formSession.engineState.set(LivePreviewEngine$State.LOADING);
                            formSession.buffering.update(null, Boolean.TRUE);
                            formSession.errorState.emit(null);
                            formSession.infoState.emit(null);
                            String withoutQuery = StringUtils.substringBefore(valueOf, '?');
                            // The logged form is the text after the last dot of the part before
                            // '?': "h/x/b.m3u8?a=1" logs "m3u8".
                            AppLog.log("stream didn't open — trying the " + StringUtils.substringAfterLast(withoutQuery, '.', withoutQuery) + " form of this channel");
                            Pattern patternCompile = Pattern.compile("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*");
                            patternCompile.getClass();
                            String strReplaceAll = patternCompile.matcher(valueOf).replaceAll("$1=***");
                            strReplaceAll.getClass();
                            Pattern patternCompile2 = Pattern.compile("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/");
                            patternCompile2.getClass();
                            String strReplaceAll2 = patternCompile2.matcher(strReplaceAll).replaceAll("$1•••/•••/");
                            strReplaceAll2.getClass();
                            Pattern patternCompile3 = Pattern.compile("(?i)(://)([^/@:]+)(:[^/@]*)?@");
                            patternCompile3.getClass();
                            patternCompile3.matcher(strReplaceAll2).replaceAll("$1***@").getClass();
                            formSession.handler.post(new unnamed.RetryRunnable(formSession, valueOf, player4, (byte) 3));
                            return;
                        }
                        break alternateForm;
                    }
                }
                long[] backoffs = PlayerSession.RETRY_BACKOFFS_MS;
                String fallback = engine.fallbackUrl;
                PlayerSession directSession = engine;
                String currentUrl = directSession.currentUrl;
                boolean directTried = directSession.state.directSourceTried;
                Integer directStatus = ArchiveUtils.errorStatus(error);
                directSource:
                {
                    if (!directTried && fallback != null) {
                        String str8 = StringUtils.trim(fallback).toString();
                        if (str8 != null) {
                            if (str8.length() <= 0) {
                                str8 = null;
                            }
                            if (str8 != null && !str8.equals(currentUrl) && (NumberParser.startsWith(str8, "http://", true) || NumberParser.startsWith(str8, "https://", true))) {
                                if (directStatus != null && CacheRegistry.isRetryable(directStatus)) {
                                    break directSource;
                                }
                                PlayerSession sourceSession = engine;
                                MediaPlayerHandle player5 = sourceSession.player;
                                if (player5 == null) {
                                    return;
                                }
                                String str9 = sourceSession.currentUrl;
                                if (str9 == null) {
                                    return;
                                }
                                String str10 = sourceSession.fallbackUrl;
                                if (str10 != null) {
                                    String str11 = StringUtils.trim(str10).toString();
                                    if (str11 != null) {
                                        String directUrl = str11.length() > 0 ? str11 : null;
                                        if (directUrl == null) {
                                            return;
                                        }
                                        // Marked as tried so the direct address is attempted at
                                        // most once; route hints are reset as for the alternate
                                        // form.
                                        sourceSession.state.directSourceTried = true;
                                        sourceSession.currentUrl = directUrl;
                                        sourceSession.state.forceHls = false;
                                        sourceSession.state.mayBeHls = false;
                                        sourceSession.state.forceDash = false;
                                        sourceSession.state.mayBeDash = false;
                                        sourceSession.engineState.set(LivePreviewEngine$State.LOADING);
                                        sourceSession.buffering.update(null, Boolean.TRUE);
                                        sourceSession.errorState.emit(null);
                                        sourceSession.infoState.emit(null);
                                        AppLog.log("every rung spent — retrying at the panel's direct_source address");
                                        Pattern patternCompile4 = Pattern.compile("(?i)(username|password|user|pass|token|data|auth|signature|sig|key)=[^&]*");
                                        patternCompile4.getClass();
                                        String strReplaceAll3 = patternCompile4.matcher(directUrl).replaceAll("$1=***");
                                        strReplaceAll3.getClass();
                                        Pattern patternCompile5 = Pattern.compile("(?i)(://[^/]+/(?:live|movie|series|vod|timeshift)/)([^/]+)/([^/]+)/");
                                        patternCompile5.getClass();
                                        String strReplaceAll4 = patternCompile5.matcher(strReplaceAll3).replaceAll("$1•••/•••/");
                                        strReplaceAll4.getClass();
                                        Pattern patternCompile6 = Pattern.compile("(?i)(://)([^/@:]+)(:[^/@]*)?@");
                                        patternCompile6.getClass();
                                        patternCompile6.matcher(strReplaceAll4).replaceAll("$1***@").getClass();
                                        // PlaybackRunnable receives both the direct URL and the
                                        // URL it replaces.
                                        sourceSession.handler.post(new PlaybackRunnable(sourceSession, directUrl, player5, str9));
                                        return;
                                    }
                                }
                                return;
                            }
                        }
                    }
                }
                // Final failure: the engine goes to ERROR, playWhenReady goes false and the
                // spinner is cleared.
                engine.engineState.set(LivePreviewEngine$State.ERROR);
                engine.playWhenReadyFlag.update(null, Boolean.FALSE);
                engine.buffering.update(null, Boolean.FALSE);
                // The message comes from state.errorMessage, then fallbackSource.message(), then
                // the error message plus ": " and the cause's message, or the error's own message
                // when there is no cause. Example: "X" with cause "Y" gives "X: Y".
                String reportedError = engine.state.errorMessage;
                if (reportedError == null) {
                    reportedError = engine.fallbackSource.message();
                }
                if (reportedError == null) {
                    String strMessage = error.message();
                    Throwable originalThrowable2 = error.getCause();
                    String strMessage2 = originalThrowable2 != null ? originalThrowable2.getMessage() : null;
                    if (strMessage2 == null) {
                        strMessage2 = error.getMessage();
                    }
                    String strValueOf = strMessage2 != null ? ": ".concat(strMessage2) : "";
                    reportedError = strMessage.concat(strValueOf);
                }
                StateFlow2 archived = engine.errorState;
                // The same message feeds both the archived result and the ErrorInfo failure
                // reason.
                ArchiveResult archiveResult = ArchiveUtils.archiveResult(reportedError, engine.currentUrl, ArchiveSource.INSTANCE);
                archived.getClass();
                archived.update(null, archiveResult);
                StateFlow2 errorInfo2 = engine.infoState;
                PlayerFailureReason player6 = ArchiveUtils.failureReason(reportedError);
                MediaSpec spec2 = engine.currentMediaSpec();
                ErrorInfo errorInfo3 = new ErrorInfo(player6, spec2, reportedError);
                errorInfo2.getClass();
                errorInfo2.update(null, errorInfo3);
                return;
            }
            // Session-wait step: sessionWaited is set and RetryRunnable is posted 2000 ms later.
            // With no player or URL nothing happens at all, and no error is published.
            PlayerSession waitSession = engine;
            MediaPlayerHandle waitPlayer = waitSession.player;
            if (waitPlayer != null) {
                String waitUrl = waitSession.currentUrl;
                if (waitUrl != null) {
                    waitSession.state.sessionWaited = true;
                    waitSession.engineState.set(LivePreviewEngine$State.LOADING);
                    waitSession.buffering.update(null, Boolean.TRUE);
                    waitSession.errorState.emit(null);
                    waitSession.infoState.emit(null);
                    AppLog.log("waiting 2000ms for the provider to free the account session, then retrying");
                    waitSession.handler.postDelayed(new unnamed.RetryRunnable(waitSession, waitUrl, waitPlayer, (byte) 2), 2000L);
                }
            }
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
        // Only records that a first frame was drawn; no other state changes here.
        this.engine.state.firstFrameRendered = true;
    }
}
