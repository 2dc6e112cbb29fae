/*
 * Translates ExoPlayer listener callbacks into state held by a PlayerController2 and by its
 * analytics delegate, which is cast to MpvPlayer at each use and updated through its
 * MutableStateFlow fields and methods. Playback state drives the buffering flag, stats reporting
 * and an end-of-playback task. Size and frame-rate changes drive layout and aspect ratio. Track
 * changes rebuild the audio and subtitle option lists, the candidate list kept on the controller,
 * and the subtitle-active flag. Errors go first through a retry path, then a fallback listener,
 * then an error report; the first rendered frame clears buffering and the stall watchdog.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import tv.own.owntv.player.TrackLabelKind;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

public final class PlayerEventListener implements androidx.media3.common.Player.Listener {
    /**
     * Callbacks read and write this controller's fields directly (isInitialized, trackList,
     * seekCount and others), with no locking here.
     */
    public final PlayerController2 playerState;

    public PlayerEventListener(PlayerController2 playerState) {
        this.playerState = playerState;
    }

    @Override // unnamed.PlayerListener
    public void onPlaybackStateChanged(int state) {
        PlayerController2 playerController2 = this.playerState;
        // Media3 state 2 is STATE_BUFFERING, so the flag is true only while buffering and is reset
        // by any other state, idle included.
        PlayerDelegate typedDelegate = playerController2.analytics;
        ((MpvPlayer) typedDelegate.delegate).buffering.setValue(state == 2);
        // State 3 is STATE_READY. Stats are reported on every entry into ready, so a rebuffer that
        // returns to ready reports again.
        if (state == 3) {
            playerController2.reportPlaybackStats();
        }
        // State 4 is STATE_ENDED. The end task is launched as a coroutine on MpvPlayer's scope
        // rather than run inside this callback.
        if (state == 4) {
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            kotlinx.coroutines.BuildersKt.launch(mpvPlayer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackEndTask(mpvPlayer, null, (byte) 2));
        }
    }

    @Override // unnamed.PlayerListener
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerDelegate analytics = this.playerState.analytics;
        ((MpvPlayer) analytics.delegate).playing.setValue(isPlaying);
    }

    @Override // unnamed.PlayerListener
    public void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        // Throws NullPointerException on a null size, before any state is touched.
        videoSize.getClass();
        int i = videoSize.width;
        // VideoSize.UNKNOWN is 0 by 0, so unknown or partial sizes skip the whole layout update.
        // The frame-rate block below still runs in that case.
        if (i > 0) {
            int height = videoSize.height;
            if (height > 0) {
                PlayerDelegate analytics = this.playerState.analytics;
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
                // Reads loadGeneration now, before launch, so VideoInfoRefresh receives the value
                // current when this size arrived rather than whatever it is when the coroutine
                // runs.
                int i2 = ((MpvPlayer) analytics.delegate).loadGeneration;
                MpvPlayer mpvPlayer = (MpvPlayer) analytics.delegate;
                kotlinx.coroutines.BuildersKt.launch(mpvPlayer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoInfoRefresh(i2, mpvPlayer));
            }
        }
        // The frame rate comes from the player's current video format, not from VideoSize. Both
        // the player and the format can be null, for example when no video track is playing.
        ExoPlayer mediaPlayerHandle = this.playerState.player;
        if (mediaPlayerHandle != null) {
            Format format = mediaPlayerHandle.getVideoFormat();
            if (format != null) {
                float f2 = format.frameRate;
                PlayerController2 playerController2 = this.playerState;
                // Format.frameRate is Format.NO_VALUE (-1) when unknown, so only a positive rate
                // is published and triggers a second aspect-ratio update.
                if (f2 > 0.0f) {
                    PlayerDelegate typedDelegate = playerController2.analytics;
                    MutableStateFlow stateFlow22 = ((MpvPlayer) typedDelegate.delegate).frameRate;
                    Float fValueOf = Float.valueOf(f2);
                    stateFlow22.getClass();
                    stateFlow22.setValue(fValueOf);
                    ((MpvPlayer) typedDelegate.delegate).updateAspectRatio();
                }
            }
        }
    }

    @Override // unnamed.PlayerListener
    public void onTracksChanged(Tracks trackGroups) {
        // Group types follow Media3's C constants: 1 is audio, 2 is video and 3 is text.
        trackGroups.getClass();
        // With an empty group list, the video flag, the audio-only state and the watchdog keep
        // their previous values. The lists below are still rebuilt and come out empty.
        if (!trackGroups.getGroups().isEmpty()) {
            PlayerController2 playerController2 = this.playerState;
            ImmutableList immutableList = trackGroups.getGroups();
            boolean z = false;
            if (!immutableList.isEmpty()) {
                int size = immutableList.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    // isInitialized ends true exactly when at least one group has video type 2,
                    // whether or not that group is supported or selected.
                    if (((Tracks.Group) immutableList.get(i)).getType() != 2) {
                        i++;
                    } else {
                        z = true;
                        break;
                    }
                }
            }
            playerController2.isInitialized = z;
            PlayerController2 playerController22 = this.playerState;
            PlayerDelegate typedDelegate = playerController22.analytics;
            // Audio-only means no video group and not paused. While audioOnlyLocked is true,
            // audioOnly keeps whatever value it already had.
            boolean z2 = !playerController22.isInitialized && !playerController22.paused;
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            if (!((Boolean) mpvPlayer.audioOnlyLocked.getValue()).booleanValue()) {
                mpvPlayer.audioOnly.setValue(z2);
            }
            // Cancels the same watchdog that onRenderedFirstFrame cancels, here for track sets
            // that have no video group.
            if (!this.playerState.isInitialized) {
                this.playerState.stallWatchdog.cancel();
            }
        }
        PlayerController2 playerController23 = this.playerState;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        UnmodifiableListIterator j0VarListIterator = trackGroups.getGroups().listIterator(0);
        j0VarListIterator.getClass();
        // i2 numbers audio tracks across all audio groups in order, so each index is unique within
        // this call. Example: groups [video, audio with 2 tracks, audio with 1 track] give options
        // 0, 1, 2 and candidates (0, first audio group, 0), (1, first audio group, 1), (2, second
        // audio group, 0).
        int i2 = 0;
        while (j0VarListIterator.hasNext()) {
            Tracks.Group trackGroupInfo = (Tracks.Group) j0VarListIterator.next();
            if (trackGroupInfo.getType() == 1) {
                for (int i4 = 0; i4 < trackGroupInfo.length; i4++) {
                    Format trackFormat = trackGroupInfo.getTrackFormat(i4);
                    trackFormat.getClass();
                    String str = trackFormat.label;
                    // A missing label becomes an empty string, so every option carries non-null
                    // text.
                    if (str == null) {
                        str = "";
                    }
                    // The same index goes into the option and into its TrackCandidate, and the two
                    // lists grow in step. Option i and trackList entry i therefore always refer to
                    // the same track.
                    arrayList.add(new TrackOption(str, i2, trackGroupInfo.isTrackSelected(i4), false, trackFormat.language, i2, TrackLabelKind.AUDIO, 24));
                    arrayList2.add(new TrackCandidate(i2, trackGroupInfo.getMediaTrackGroup(), i4));
                    i2++;
                }
            }
        }
        // The controller's candidate list is replaced outright on every call, with an empty list
        // when there is no audio.
        playerController23.trackList = arrayList2;
        PlayerDelegate typedDelegate2 = playerController23.analytics;
        typedDelegate2.getClass();
        MutableStateFlow stateFlow22 = ((MpvPlayer) typedDelegate2.delegate).audioTracks;
        stateFlow22.getClass();
        // The audio list and its count are published unconditionally, unlike the subtitle list
        // below. refreshTracks runs only after both are set.
        stateFlow22.setValue(arrayList);
        MutableStateFlow stateFlow23 = ((MpvPlayer) typedDelegate2.delegate).audioTrackCount;
        Integer numValueOf = Integer.valueOf(arrayList.size());
        stateFlow23.getClass();
        stateFlow23.setValue(numValueOf);
        ((MpvPlayer) typedDelegate2.delegate).refreshTracks();
        PlayerController2 playerController24 = this.playerState;
        ArrayList arrayList3 = new ArrayList();
        UnmodifiableListIterator j0VarListIterator2 = trackGroups.getGroups().listIterator(0);
        j0VarListIterator2.getClass();
        // i5 numbers text tracks across groups on its own counter, starting again at 0
        // independently of the audio index.
        int i5 = 0;
        while (j0VarListIterator2.hasNext()) {
            Tracks.Group trackGroupInfo2 = (Tracks.Group) j0VarListIterator2.next();
            if (trackGroupInfo2.getType() == 3) {
                for (int i6 = 0; i6 < trackGroupInfo2.length; i6++) {
                    Format trackFormat2 = trackGroupInfo2.getTrackFormat(i6);
                    trackFormat2.getClass();
                    // The fourth argument is true only for the PGS, VobSub and DVB MIME types,
                    // which are image-based subtitle formats. Text formats and a null MIME type
                    // give false.
                    arrayList3.add(new TrackOption(trackFormat2.label != null ? trackFormat2.label : "", i5, trackGroupInfo2.isTrackSelected(i6), Intrinsics.areEqual(trackFormat2.sampleMimeType, "application/pgs") || Intrinsics.areEqual(trackFormat2.sampleMimeType, "application/vobsub") || Intrinsics.areEqual(trackFormat2.sampleMimeType, "application/dvbsubs"), trackFormat2.language, i5, TrackLabelKind.SUBTITLE, 16));
                    i5++;
                }
            }
        }
        PlayerDelegate typedDelegate3 = playerController24.analytics;
        typedDelegate3.getClass();
        // The subtitle list is built every time but published only while settings.active is true.
        // When inactive, both subtitle flows keep their previous contents.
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
        // Runs after both option lists have been published.
        this.playerState.applyTrackSelection(trackGroups);
        PlayerDelegate typedDelegate4 = this.playerState.analytics;
        // Descriptions are computed on every call, and the result is dropped when
        // showTrackDescriptions is false.
        List listM = TrackDescriptions.describeTracks(trackGroups);
        typedDelegate4.getClass();
        if (((MpvPlayer) typedDelegate4.delegate).showTrackDescriptions) {
            MutableStateFlow stateFlow26 = ((MpvPlayer) typedDelegate4.delegate).trackDescriptions;
            stateFlow26.getClass();
            stateFlow26.setValue(listM);
        }
        // Default video settings are applied only when all of these hold: a track index is
        // selected, a player exists, its parameters carry no override keyed by a video group, and
        // the new tracks include a video group. applyTrackSettings then runs once.
        if (this.playerState.selectedTrackIndex != null) {
            ExoPlayer mediaPlayerHandle = this.playerState.player;
            if (mediaPlayerHandle != null) {
                androidx.media3.common.TrackSelectionParameters playbackConfigD = mediaPlayerHandle.getTrackSelectionParameters();
                if (playbackConfigD != null) {
                    // A video override already present means no default video selection is applied.
                    boolean hasVideoOverride = false;
                    java.util.Set overrideKeys = playbackConfigD.overrides.keySet();
                    if (!overrideKeys.isEmpty()) {
                        java.util.Iterator keyIterator = overrideKeys.iterator();
                        while (true) {
                            java.util.Iterator j0Var = keyIterator;
                            if (!j0Var.hasNext()) {
                                break;
                            } else if (((TrackGroup) j0Var.next()).type == 2) {
                                hasVideoOverride = true;
                                break;
                            }
                        }
                    }
                    if (!hasVideoOverride) {
                        ImmutableList immutableList2 = trackGroups.getGroups();
                        if (!immutableList2.isEmpty()) {
                            int size2 = immutableList2.size();
                            int i7 = 0;
                            while (true) {
                                if (i7 >= size2) {
                                    break;
                                }
                                if (((Tracks.Group) immutableList2.get(i7)).getType() != 2) {
                                    i7++;
                                } else {
                                    this.playerState.applyTrackSettings();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // subtitleActive is true when any track in any text group is selected. The inner break
        // leaves only the current group's loop, so the outer scan continues but cannot turn the
        // result back to false.
        PlayerDelegate typedDelegate5 = this.playerState.analytics;
        ImmutableList immutableList3 = trackGroups.getGroups();
        boolean z3 = false;
        if (!immutableList3.isEmpty()) {
            int size3 = immutableList3.size();
            int i8 = 0;
            while (true) {
                if (i8 >= size3) {
                    break;
                }
                Tracks.Group trackGroupInfo3 = (Tracks.Group) immutableList3.get(i8);
                if (trackGroupInfo3.getType() == 3) {
                    for (int j = 0; j < trackGroupInfo3.length; j++) {
                        if (trackGroupInfo3.isTrackSelected(j)) {
                            z3 = true;
                            break;
                        }
                    }
                }
                i8++;
            }
        }
        ((MpvPlayer) typedDelegate5.delegate).subtitleActive.setValue(z3);
    }

    @Override // unnamed.PlayerListener
    public void onCues(androidx.media3.common.text.CueGroup cueGroup) {
        // Replaces the cue list outright, so an empty cue group publishes an empty list.
        cueGroup.getClass();
        PlayerDelegate analytics = this.playerState.analytics;
        List cues = cueGroup.cues;
        cues.getClass();
        analytics.getClass();
        MutableStateFlow cueState = ((MpvPlayer) analytics.delegate).cues;
        cueState.getClass();
        cueState.setValue(cues);
    }

    @Override // unnamed.PlayerListener
    public void onPlayerError(androidx.media3.common.PlaybackException error) {
        error.getClass();
        PlayerController2 playerController2 = this.playerState;
        String str = playerController2.sourceUrl;
        ExoPlayer mediaPlayerHandle = playerController2.player;
        // The position falls back to 0 when there is no player, which also rules out the retry
        // path because that path needs a positive position.
        long jR = mediaPlayerHandle != null ? mediaPlayerHandle.getCurrentPosition() : 0L;
        // A retry needs a code in nonFatalErrorCodes, no subtitle attached, and playback that has
        // advanced past 0 ms.
        boolean z = PlayerController2.nonFatalErrorCodes.contains(error.errorCode) && !this.playerState.hasSubtitle && jR > 0;
        Integer numValueOf = null;
        if (z) {
            PlayerController2 playerController22 = this.playerState;
            int i = playerController22.seekCount;
            long j = jR - playerController22.seekPositionMs;
            int i2 = playerController22.repeatMode;
            // seekCount counts retries, and repeatMode is its ceiling here; the count resets once
            // at least 60000 ms have played since the last retry position. Example: repeatMode 3,
            // seekCount 3, last retry at 10000 ms. At 75000 ms the gap is 65000, so the count
            // resets to 0 and retry 1 is allowed. At 30000 ms the gap is 20000, so the count stays
            // 3 and no retry is made.
            if (i > 0 && j >= 60000) {
                i = 0;
            }
            if (i < i2) {
                numValueOf = Integer.valueOf(i + 1);
            }
        }
        // A retry re-prepares the existing player in place and returns without reporting. A null
        // source URL blocks the retry even when the count allows it.
        if (mediaPlayerHandle != null && str != null && numValueOf != null) {
            this.playerState.seekCount = numValueOf.intValue();
            this.playerState.seekPositionMs = jR;
            mediaPlayerHandle.prepare();
            return;
        }
        // Fatal codes on a stream below HD go to the fallback listener with the source URL and the
        // subtitle flag. The method returns here whether or not a listener is set, so nothing is
        // reported on this path.
        if (PlayerController2.fatalErrorCodes.contains(error.errorCode) && this.playerState.isBelowHd() && str != null) {
            PlayerController2 playerController23 = this.playerState;
            ErrorListener errorListener = playerController23.errorListener;
            if (errorListener != null) {
                errorListener.onFallback(str, playerController23.hasSubtitle);
            }
            return;
        }
        PlayerController2 playerController24 = this.playerState;
        PlayerDelegate typedDelegate = playerController24.analytics;
        int code = error.errorCode;
        // Codes 4001, 4005 and 5001 map to the decoder-error pair, and every other code maps to
        // the playback-error pair. Within each pair, tunnelingPreferred picks the variant carrying
        // getErrorCodeName's text over the singleton.
        typedDelegate.reportError(code != 4001 && code != 4005 && code != 5001 ? playerController24.tunnelingPreferred ? new ExoPlayId(error.getErrorCodeName()) : PlaybackErrorState.INSTANCE : playerController24.tunnelingPreferred ? new ExoDecodeCode(error.getErrorCodeName()) : DecoderErrorState.INSTANCE);
    }

    @Override // unnamed.PlayerListener
    public void onRenderedFirstFrame() {
        PlayerController2 playerController2 = this.playerState;
        // The first frame marks the track ready and cancels the watchdog. It then forces buffering
        // off even if no ready state arrived, and clears the message through setMessage(null).
        playerController2.trackReady = true;
        playerController2.stallWatchdog.cancel();
        PlayerDelegate typedDelegate = this.playerState.analytics;
        MutableStateFlow stateFlow2 = ((MpvPlayer) typedDelegate.delegate).buffering;
        Boolean boolValueOf = Boolean.FALSE;
        stateFlow2.getClass();
        stateFlow2.setValue(boolValueOf);
        ((MpvPlayer) typedDelegate.delegate).setMessage(null);
        // The completion callback runs only while settings.active is true and the player is not
        // released. It runs on every call of this method, so it can fire more than once.
        if (((MpvPlayer) typedDelegate.delegate).settings.active) {
            MpvPlayer mpvPlayer = (MpvPlayer) typedDelegate.delegate;
            if (!mpvPlayer.released) {
                MpvPlayer.CompletionCallback callback = mpvPlayer.completionCallback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }
    }
}
