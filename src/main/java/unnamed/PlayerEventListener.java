package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.player.TrackLabelKind;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerEventListener implements PlayerListener {
    public final PlayerController2 playerState;

    public PlayerEventListener(PlayerController2 playerState) {
        this.playerState = playerState;
    }

    /**
     * The buffering flag is true only for state 2, and every other state clears it. State 3 also
     * reports playback stats, and state 4 launches a PlaybackEndTask on the player's scope.
     */
    @Override // unnamed.PlayerListener
    public void onPlaybackState(int state) {
        PlayerController2 playerController2 = this.playerState;
        TypedDelegate typedDelegate = playerController2.analytics;
        FlowUtils.setFlag(state == 2, ((MpvPlayer) typedDelegate.delegate).buffering, null);
        if (state == 3) {
            playerController2.reportPlaybackStats();
        }
        if (state == 4) {
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            kotlinx.coroutines.BuildersKt.launch(mpvPlayer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackEndTask(mpvPlayer, null, (byte) 2));
        }
    }

    @Override // unnamed.PlayerListener
    public void onIsPlayingChanged(boolean isPlaying) {
        TypedDelegate analytics = this.playerState.analytics;
        FlowUtils.setFlag(isPlaying, ((MpvPlayer) analytics.delegate).playing, null);
    }

    /**
     * The size is applied only when width and height are both positive. A 0x0 report skips it but
     * still reaches the frame-rate update below.
     */
    @Override // unnamed.PlayerListener
    public void onVideoSizeChanged(FrameSize videoSize) {
        videoSize.getClass();
        int i = videoSize.width;
        if (i > 0) {
            int height = videoSize.height;
            if (height > 0) {
                TypedDelegate analytics = this.playerState.analytics;
                ((MpvPlayer) analytics.delegate).videoInfo.width = i;
                ((MpvPlayer) analytics.delegate).videoInfo.height = height;
                if (height > 0) {
                    ((MpvPlayer) analytics.delegate).sizeRetries = 0;
                }
                if (height > 0) {
                    ((MpvPlayer) analytics.delegate).videoHeight = height;
                }
                ((MpvPlayer) analytics.delegate).updateLayout();
                ((MpvPlayer) analytics.delegate).videoDimensions.update(SourceInfo.of(i, height));
                ((MpvPlayer) analytics.delegate).updateAspectRatio();
                // The generation current at this moment is passed to the delayed action.
                int i2 = ((MpvPlayer) analytics.delegate).generation;
                MpvPlayer mpvPlayer = (MpvPlayer) analytics.delegate;
                kotlinx.coroutines.BuildersKt.launch(mpvPlayer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedPlaybackAction(i2, mpvPlayer, null, (byte) 3));
            }
        }
        MediaPlayerHandle mediaPlayerHandle = this.playerState.player;
        if (mediaPlayerHandle != null) {
            // Called before videoFormat is read from the handle.
            mediaPlayerHandle.verifyThread();
            Event4 format = mediaPlayerHandle.videoFormat;
            if (format != null) {
                float f2 = format.frameRate;
                PlayerController2 playerController2 = this.playerState;
                // A non-positive frame rate leaves the previously published value in place.
                if (f2 > 0.0f) {
                    TypedDelegate typedDelegate = playerController2.analytics;
                    MutableStateFlow stateFlow22 = ((MpvPlayer) typedDelegate.delegate).frameRate;
                    Float fValueOf = Float.valueOf(f2);
                    stateFlow22.getClass();
                    stateFlow22.setValue(fValueOf);
                    ((MpvPlayer) typedDelegate.delegate).updateAspectRatio();
                }
            }
        }
    }

    /**
     * Type 1 groups become the audio list and type 3 groups the subtitle list. Whether any type 2
     * group is present drives isInitialized, the audio-only flag, the watchdog and the default
     * video preference.
     */
    @Override // unnamed.PlayerListener
    public void onTracksChanged(c57 trackGroups) {
        trackGroups.getClass();
        // An empty group list leaves isInitialized, the audio-only flag and the watchdog
        // untouched. The audio list below is still republished, as empty.
        if (!trackGroups.a.isEmpty()) {
            PlayerController2 playerController2 = this.playerState;
            hm2 immutableList = trackGroups.a;
            boolean z = false;
            if (!immutableList.isEmpty()) {
                int size = immutableList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    if (((g47) ((TrackGroupInfo) immutableList.get(i)).trackGroup).c != 2) {
                        i++;
                    } else {
                        z = true;
                        break;
                    }
                }
            }
            playerController2.isInitialized = z;
            PlayerController2 playerController22 = this.playerState;
            TypedDelegate typedDelegate = playerController22.analytics;
            // Audio-only is set when no type 2 group exists and playback is not paused, unless
            // audioOnlyLocked holds the current value.
            boolean z2 = !playerController22.isInitialized && !playerController22.paused;
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            if (!((Boolean) mpvPlayer.audioOnlyLocked.getValue()).booleanValue()) {
                FlowUtils.setFlag(z2, mpvPlayer.audioOnly, null);
            }
            if (!this.playerState.isInitialized) {
                this.playerState.stallWatchdog.cancel();
            }
        }
        PlayerController2 playerController23 = this.playerState;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        IndexedIterator j0VarListIterator = trackGroups.a.listIterator(0);
        j0VarListIterator.getClass();
        // This index runs across all type 1 groups. Groups of 2 and 3 tracks give indices 0 to 4,
        // and trackList maps each index back to its group and its position within that group.
        int i2 = 0;
        while (j0VarListIterator.hasNext()) {
            TrackGroupInfo trackGroupInfo = (TrackGroupInfo) j0VarListIterator.next();
            if (trackGroupInfo.trackGroup.c == 1) {
                for (int i4 = 0; i4 < trackGroupInfo.length; i4++) {
                    Event4 trackFormat = trackGroupInfo.getTrackFormat(i4);
                    trackFormat.getClass();
                    String str = trackFormat.label;
                    // A missing label becomes an empty string, so the option always has text.
                    if (str == null) {
                        str = "";
                    }
                    arrayList.add(new TrackOption(str, i2, trackGroupInfo.selected[i4], false, trackFormat.language, i2, TrackLabelKind.AUDIO, 24));
                    arrayList2.add(new TrackIndex(i2, trackGroupInfo.trackGroup, i4));
                    i2++;
                }
            }
        }
        playerController23.trackList = arrayList2;
        TypedDelegate typedDelegate2 = playerController23.analytics;
        typedDelegate2.getClass();
        MutableStateFlow stateFlow22 = ((MpvPlayer) typedDelegate2.delegate).audioTracks;
        stateFlow22.getClass();
        stateFlow22.setValue(arrayList);
        MutableStateFlow stateFlow23 = ((MpvPlayer) typedDelegate2.delegate).audioTrackCount;
        Integer numValueOf = Integer.valueOf(arrayList.size());
        stateFlow23.getClass();
        stateFlow23.setValue(numValueOf);
        ((MpvPlayer) typedDelegate2.delegate).refreshTracks();
        PlayerController2 playerController24 = this.playerState;
        ArrayList arrayList3 = new ArrayList();
        IndexedIterator j0VarListIterator2 = trackGroups.a.listIterator(0);
        j0VarListIterator2.getClass();
        int i5 = 0;
        while (j0VarListIterator2.hasNext()) {
            TrackGroupInfo trackGroupInfo2 = (TrackGroupInfo) j0VarListIterator2.next();
            if (trackGroupInfo2.trackGroup.c == 3) {
                for (int i6 = 0; i6 < trackGroupInfo2.length; i6++) {
                    Event4 trackFormat2 = trackGroupInfo2.getTrackFormat(i6);
                    trackFormat2.getClass();
                    // The fourth argument is true only for the pgs, vobsub and dvbsubs mime types.
                    arrayList3.add(new TrackOption(trackFormat2.label != null ? trackFormat2.label : "", i5, trackGroupInfo2.selected[i6], Intrinsics.areEqual(trackFormat2.mimeType, "application/pgs") || Intrinsics.areEqual(trackFormat2.mimeType, "application/vobsub") || Intrinsics.areEqual(trackFormat2.mimeType, "application/dvbsubs"), trackFormat2.language, i5, TrackLabelKind.SUBTITLE, 16));
                    i5++;
                }
            }
        }
        TypedDelegate typedDelegate3 = playerController24.analytics;
        typedDelegate3.getClass();
        // Subtitles are published only while settings.active is set, whereas the audio list is
        // always published.
        if (((MpvPlayer) typedDelegate3.delegate).settings.active) {
            MutableStateFlow stateFlow24 = ((MpvPlayer) typedDelegate3.delegate).subtitleTracks;
            stateFlow24.getClass();
            stateFlow24.setValue(arrayList3);
            MutableStateFlow stateFlow25 = ((MpvPlayer) typedDelegate3.delegate).subtitleTrackCount;
            Integer numValueOf2 = Integer.valueOf(arrayList3.size());
            stateFlow25.getClass();
            stateFlow25.setValue(numValueOf2);
            ((MpvPlayer) typedDelegate3.delegate).refreshTracks();
        }
        this.playerState.onTracksUpdated(trackGroups);
        TypedDelegate typedDelegate4 = this.playerState.analytics;
        List listM = UriUtils.describeTracks(trackGroups);
        typedDelegate4.getClass();
        if (((MpvPlayer) typedDelegate4.delegate).showTrackDescriptions) {
            MutableStateFlow stateFlow26 = ((MpvPlayer) typedDelegate4.delegate).trackDescriptions;
            stateFlow26.getClass();
            stateFlow26.setValue(listM);
        }
        // The video preference is applied only when all of these hold: a preference exists, the
        // player and its track parameters are present, no override is keyed by a type 2 group, and
        // the new groups contain a type 2 group.
        if (this.playerState.videoPreference != null) {
            MediaPlayerHandle mediaPlayerHandle = this.playerState.player;
            if (mediaPlayerHandle != null) {
                PlaybackConfig playbackConfigD = mediaPlayerHandle.getTrackParameters();
                if (playbackConfigD != null) {
                    // A video override already present means no default video selection is applied.
                    boolean hasVideoOverride = false;
                    AbstractCollection overrideKeys = playbackConfigD.overrides.keySet();
                    if (!overrideKeys.isEmpty()) {
                        BaseIterator keyIterator = ((KeySetView) overrideKeys).baseIterator();
                        while (true) {
                            IndexedIterator j0Var = (IndexedIterator) keyIterator;
                            if (!j0Var.hasNext()) {
                                break;
                            } else if (((g47) j0Var.next()).c == 2) {
                                hasVideoOverride = true;
                                break;
                            }
                        }
                    }
                    if (!hasVideoOverride) {
                        hm2 immutableList2 = trackGroups.a;
                        if (!immutableList2.isEmpty()) {
                            int size2 = immutableList2.size();
                            int i7 = 0;
                            while (true) {
                                if (i7 >= size2) {
                                    break;
                                }
                                if (((TrackGroupInfo) immutableList2.get(i7)).trackGroup.c != 2) {
                                    i7++;
                                } else {
                                    this.playerState.applyVideoPreference();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        TypedDelegate typedDelegate5 = this.playerState.analytics;
        hm2 immutableList3 = trackGroups.a;
        // True when any type 3 group has a selected track. The break exits only the inner loop,
        // which does not change the result.
        boolean z3 = false;
        if (!immutableList3.isEmpty()) {
            int size3 = immutableList3.size();
            int i8 = 0;
            while (true) {
                if (i8 >= size3) {
                    break;
                }
                TrackGroupInfo trackGroupInfo3 = (TrackGroupInfo) immutableList3.get(i8);
                if (trackGroupInfo3.trackGroup.c == 3) {
                    boolean[] zArr = trackGroupInfo3.selected;
                    for (boolean z4 : zArr) {
                        if (z4) {
                            z3 = true;
                            break;
                        }
                    }
                }
                i8++;
            }
        }
        FlowUtils.setFlag(z3, ((MpvPlayer) typedDelegate5.delegate).subtitleActive, null);
    }

    @Override // unnamed.PlayerListener
    public void onCues(CueBatch cueGroup) {
        cueGroup.getClass();
        TypedDelegate analytics = this.playerState.analytics;
        CueList cues = cueGroup.cues;
        cues.getClass();
        analytics.getClass();
        MutableStateFlow cueState = ((MpvPlayer) analytics.delegate).cues;
        cueState.getClass();
        cueState.updateState(null, cues);
    }

    @Override // unnamed.PlayerListener
    public void onPlayerError(PlayerError error) {
        error.getClass();
        PlayerController2 playerController2 = this.playerState;
        String str = playerController2.mediaUrl;
        MediaPlayerHandle mediaPlayerHandle = playerController2.player;
        long jR = mediaPlayerHandle != null ? mediaPlayerHandle.getCurrentPosition() : 0L;
        // A retry is possible only for a listed non-fatal code on non-live content whose position
        // is past 0.
        boolean z = PlayerController2.nonFatalErrorCodes.contains(error.errorCode) && !this.playerState.isLive && jR > 0;
        Integer numValueOf = null;
        if (z) {
            PlayerController2 playerController22 = this.playerState;
            int i = playerController22.retryCount;
            // The retry count resets once playback has moved at least 60000 beyond the last retry
            // position. Example: with maxRetries 3, retryCount 3, last retry at 10000 and current
            // position 75000, the gap of 65000 resets the count, so this retry becomes number 1.
            // Three retries within 60000 block any further retry.
            long j = jR - playerController22.lastRetryPosition;
            int i2 = playerController22.maxRetries;
            if (i > 0 && j >= 60000) {
                i = 0;
            }
            if (i < i2) {
                numValueOf = Integer.valueOf(i + 1);
            }
        }
        // A retry also needs a player and a media URL. The new count and position are stored
        // before retry is called.
        if (mediaPlayerHandle != null && str != null && numValueOf != null) {
            this.playerState.retryCount = numValueOf.intValue();
            this.playerState.lastRetryPosition = jR;
            mediaPlayerHandle.retry();
            return;
        }
        // This branch returns even when errorListener is null, and in that case no error is
        // reported.
        if (PlayerController2.fatalErrorCodes.contains(error.errorCode) && this.playerState.canFallback() && str != null) {
            PlayerController2 playerController23 = this.playerState;
            ErrorListener errorListener = playerController23.errorListener;
            if (errorListener != null) {
                errorListener.onFallback(str, playerController23.isLive);
            }
            return;
        }
        PlayerController2 playerController24 = this.playerState;
        TypedDelegate typedDelegate = playerController24.analytics;
        int code = error.errorCode;
        // Codes 4001, 4005 and 5001 report a decoder error, and all other codes report a playback
        // error. verboseErrors swaps in variants that carry the code name.
        typedDelegate.reportError(code != 4001 && code != 4005 && code != 5001 ? playerController24.verboseErrors ? new ExoPlayId(error.codeName()) : PlaybackErrorState.INSTANCE : playerController24.verboseErrors ? new ExoDecodeCode(error.codeName()) : DecoderErrorState.INSTANCE);
    }

    /**
     * Clears buffering and the message. The completion callback runs only while settings are
     * active and the player is not released.
     */
    @Override // unnamed.PlayerListener
    public void onEnded() {
        PlayerController2 playerController2 = this.playerState;
        playerController2.ended = true;
        playerController2.stallWatchdog.cancel();
        TypedDelegate typedDelegate = this.playerState.analytics;
        MutableStateFlow stateFlow2 = ((MpvPlayer) typedDelegate.delegate).buffering;
        Boolean boolValueOf = Boolean.FALSE;
        stateFlow2.getClass();
        stateFlow2.setValue(boolValueOf);
        ((MpvPlayer) typedDelegate.delegate).setMessage(null);
        if (((MpvPlayer) typedDelegate.delegate).settings.active) {
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            if (!mpvPlayer.released) {
                CompletionCallback callback = mpvPlayer.completionCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    }
}
