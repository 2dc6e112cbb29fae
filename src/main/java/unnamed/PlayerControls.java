/*
 * Adapts one MpvPlayer to MediaPlayerControls: getters hand out the player's own flows, and
 * commands either call an engine or change the player's MutableStateFlows. Several commands then
 * persist a per-source setting by launching a coroutine on the player's scope, keyed by sourcePath
 * or, failing that, url; when neither is set the save is skipped. Volume commands work through
 * volumeState plus savedVolume, and playlist steps move playlistIndex before calling
 * playCurrentItem.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.own.owntv.player.ZoomMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards commands to MpvPlayer. Two-backend commands use its ExoPlayer engine exoPlayer while
 * fallbackActive is set, doing nothing if it is null. Otherwise they run on mpv only once
 * initialized is true.
 */
public final class PlayerControls implements MediaPlayerControls {
    public static final byte DEFAULT_FLAGS = 8;
    public final MpvPlayer playerViewModel;

    public PlayerControls(MpvPlayer playerViewModel) {
        this.playerViewModel = playerViewModel;
    }

    @Override
    public final void setSpeed(double speed) {
        if (playerViewModel.fallbackActive) {
            PlayerController2 controller = playerViewModel.exoPlayer;
            if (controller != null) {
                controller.setPlaybackSpeed(speed);
            }
        } else {
            if (playerViewModel.initialized) {
                playerViewModel.runOnMpv(new PlaybackSpeedAction(speed, (byte) 0));
            }
        }
        // The requested speed is published even when no engine took it, for example when mpv is
        // not yet initialized or exoPlayer is null.
        MutableStateFlow speedState = playerViewModel.speedState;
        speedState.setValue(Double.valueOf(speed));
    }

    @Override
    public final void pause() {
        // The ExoPlayer path calls togglePlayback; neither path writes a state flow here.
        if (playerViewModel.fallbackActive) {
            PlayerController2 controller = playerViewModel.exoPlayer;
            if (controller != null) {
                controller.togglePlayback();
            }
        } else {
            if (playerViewModel.initialized) {
                MpvPropertyFunction lambda = new MpvPropertyFunction((byte) 21);
                playerViewModel.runOnMpv(lambda);
            }
        }
    }

    @Override
    public final void setVolume(int audioId) {
        // Finds the first subtitle track whose mpv id equals audioId in order to capture its
        // language; with no match the language stays null.
        Iterable subtitles = (Iterable) playerViewModel.subtitleTracks.getValue();
        Iterator iterator = subtitles.iterator();
        Object track = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((TrackOption) element).getMpvId() == audioId) {
                track = element;
                break;
            }
        }

        TrackOption subtitle = (TrackOption) track;
        String subtitleLang = subtitle != null ? subtitle.getLang() : null;
        // The language goes to addSubtitleFile only when selectTrack returns true.
        if (playerViewModel.selectTrack(audioId)) {
            playerViewModel.addSubtitleFile(subtitleLang);
        }
    }

    /**
     * This and the other flow getters return the player's fields directly, so collectors observe
     * the player's live state.
     */
    @Override
    public final StateFlow getSubtitleState() {
        return playerViewModel.subtitleStateFlow;
    }

    @Override
    public final boolean isPlaying() {
        // Reports true whatever the player's state.
        return true;
    }

    @Override
    public final void setRepeatMode(int audioId) {
        // The player switches audio first; the loop then looks up the same id in audioTracks only
        // to read its language.
        playerViewModel.selectAudioTrack(audioId);
        Iterable audioTracks = (Iterable) playerViewModel.audioTracks.getValue();
        Iterator iterator = audioTracks.iterator();
        Object audioTrack = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((TrackOption) candidate).getMpvId() == audioId) {
                audioTrack = candidate;
                break;
            }
        }

        TrackOption selected = (TrackOption) audioTrack;
        String audioLang = selected != null ? selected.getLang() : null;
        // With no current entry nothing else happens; otherwise the entry is marked watched even
        // when the language is null or blank.
        MediaEntry currentEntry = playerViewModel.currentEntry;
        if (currentEntry != null) {
            currentEntry.markWatched();
            String entryKey = currentEntry.getKey();
            if (audioLang != null && !StringChecks.isBlank(audioLang)) {
                // The trailing 3 makes launch$default use its defaults for the two null arguments,
                // context and start; the other launches in this class follow the same pattern.
                BuildersKt.launch$default(
                        playerViewModel.scope,
                        null,
                        null,
                        new LoadSubtitleAction(playerViewModel, entryKey, audioLang, null, (byte) 1),
                        3
                );
            }
        }
    }

    @Override
    public final boolean isShuffled() {
        // Returns the player's isLive flag.
        return playerViewModel.isLive;
    }

    @Override
    public final List getAudioTracks() {
        return (List) playerViewModel.audioTracks.getValue();
    }

    @Override
    public final void selectTrack(Integer trackId) {
        // The id is published and lastUrl is set from url before either engine is touched, so both
        // happen even when no engine acts.
        playerViewModel.selectedTrackState.setValue(trackId);
        playerViewModel.lastUrl = playerViewModel.url;
        if (playerViewModel.fallbackActive) {
            PlayerController2 controller = playerViewModel.exoPlayer;
            if (controller != null) {
                controller.setSelectedTrackIndex(trackId);
            }
        } else {
            if (playerViewModel.initialized) {
                playerViewModel.runOnMpv(new StreamInfoTask(playerViewModel, (byte) 7));
            }
        }
    }

    @Override
    public final void prepare() {
        // preparedState guards the body: it is set true before acting, so a second call does
        // nothing; the flow must hold a non-null Boolean to unbox.
        Boolean value = (Boolean) playerViewModel.preparedState.getValue();
        if (!value) {
            MutableStateFlow preparedState = playerViewModel.preparedState;
            preparedState.setValue(Boolean.TRUE);
            if (playerViewModel.fallbackActive) {
                PlayerController2 controller = playerViewModel.exoPlayer;
                if (controller != null) {
                    // The ExoPlayer path pauses and then detaches the surface; each step is
                    // skipped on its own if exoPlayer is null.
                    controller.setPaused(true);
                }
                PlayerController2 controller2 = playerViewModel.exoPlayer;
                if (controller2 != null) {
                    controller2.setSurface(null);
                }
            } else {
                if (playerViewModel.initialized) {
                    MpvPropertyFunction lambda = new MpvPropertyFunction((byte) 20);
                    playerViewModel.runOnMpv(lambda);
                }
            }
        }
    }

    @Override
    public final StateFlow getSeekable() {
        return playerViewModel.seekableFlow;
    }

    @Override
    public final void seekTo(int deltaMs) {
        MutableStateFlow seekPositionState = playerViewModel.seekPositionState;
        int currentPosition = ((Number) seekPositionState.getValue()).intValue();
        // The new value is kept within plus or minus 5000; for example, a stored 4500 with deltaMs
        // 1000 gives 5500, which is clamped to 5000.
        int targetMs = MathUtils.clamp(currentPosition + deltaMs, -5000, 5000);
        // Applied before the source check, so it takes effect even when there is no source to save
        // it for.
        playerViewModel.setAudioDelay(targetMs);

        Boolean playing = (Boolean) playerViewModel.playingState.getValue();
        if (playing) {
            String source = playerViewModel.sourcePath;
            if (source == null) {
                source = playerViewModel.url;
                if (source == null) {
                    return;
                }
            }

            // Re-reads seekPositionState instead of using targetMs, so the saved number is
            // whatever the flow holds after setAudioDelay.
            int positionMs = ((Number) seekPositionState.getValue()).intValue();
            // ConfigWriteCoroutine kind 0 is used here, and kind 1 in setAudioTrack.
            BuildersKt.launch$default(
                    playerViewModel.scope,
                    null,
                    null,
                    new ConfigWriteCoroutine((byte) 0, positionMs, null, playerViewModel, source),
                    3
            );
        }
    }

    @Override
    public final void setZoomMode(ZoomMode mode) {
        // The zoom mode is applied first; saving it per source needs sourcePath or url.
        playerViewModel.setZoomMode(mode);

        String source = playerViewModel.sourcePath;
        if (source == null) {
            source = playerViewModel.url;
            if (source == null) {
                return;
            }
        }

        // StreamSettingSave kind 5 is used here; play uses kind 6 of the same class.
        BuildersKt.launch$default(
                playerViewModel.scope,
                null,
                null,
                new StreamSettingSave(playerViewModel, source, mode, null, (byte) 5),
                3
        );
    }

    @Override
    public final void onReset() {
        // Only raises the pending flag on resetState; no engine is called.
        playerViewModel.resetState.pending = true;
    }

    @Override
    public final void play() {
        MutableStateFlow playingState = playerViewModel.playingState;
        // Unlike seekTo, the source check comes first, so with no source playingState is left
        // unchanged.
        String source = playerViewModel.sourcePath;
        if (source == null) {
            source = playerViewModel.url;
            if (source == null) {
                return;
            }
        }

        Boolean alreadyPlaying = (Boolean) playingState.getValue();
        // Flips the flag; a null value would fail when unboxed.
        playingState.setValue(!alreadyPlaying);

        MutableStateFlow seekPositionState = playerViewModel.seekPositionState;
        Integer startPositionMs = null;
        // Turning on saves the current seekPositionState value; turning off restores
        // lastAudioDelay and saves null. For example, a call while playing is true resets the
        // delay and saves null.
        if (!alreadyPlaying) {
            startPositionMs = (Integer) seekPositionState.getValue();
        }

        if (alreadyPlaying) {
            playerViewModel.setAudioDelay(playerViewModel.lastAudioDelay);
        }

        BuildersKt.launch$default(
                playerViewModel.scope,
                null,
                null,
                new StreamSettingSave(playerViewModel, source, startPositionMs, null, (byte) 6),
                3
        );
    }

    @Override
    public final List getSubtitleTracks() {
        return (List) playerViewModel.subtitleTracks.getValue();
    }

    @Override
    public final void release() {
        // Calls the player's seekTo with offset 0 and true, the same call setBrightness makes with
        // a clamped offset.
        playerViewModel.seekTo(0, true);
    }

    @Override
    public final boolean isLive() {
        // Answers false at once when the player's isLive flag is set.
        if (playerViewModel.isLive) {
            return false;
        }

        // Takes the first subtitle track marked selected; if none is selected, or the selected one
        // is an image track, the answer is false.
        Iterable subtitleTracks = (Iterable) playerViewModel.subtitleTracks.getValue();
        Iterator iterator = subtitleTracks.iterator();
        Object selectedTrack = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((TrackOption) candidate).isSelected()) {
                selectedTrack = candidate;
                break;
            }
        }

        TrackOption selected = (TrackOption) selectedTrack;
        if (selected == null || selected.isImage()) {
            return false;
        }

        // Only the ExoPlayer path also needs a trackIds entry whose title equals the selected
        // track's label; on mpv a selected non-image track is enough.
        if (playerViewModel.fallbackActive) {
            ArrayList trackIds = playerViewModel.trackIds;
            // A null or empty list answers false without searching.
            if (trackIds == null || trackIds.isEmpty()) {
                return false;
            }

            Iterator playerIterator = trackIds.iterator();
            Object playerTrack = null;
            while (playerIterator.hasNext()) {
                Object candidate = playerIterator.next();
                if (Intrinsics.areEqual(
                        ((ExternalSubtitleConfig) candidate).title,
                        selected.getLabel()
                )) {
                    playerTrack = candidate;
                    break;
                }
            }

            if (playerTrack == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setAudioTrack(int volumeDelta) {
        MutableStateFlow volumeState = playerViewModel.volumeState;
        // Adds volumeDelta to the current value; for example, 50 with -5 asks setVolume for 45.
        int newVolume = ((Number) volumeState.getValue()).intValue() + volumeDelta;
        playerViewModel.setVolume(newVolume);

        String source = playerViewModel.sourcePath;
        if (source == null) {
            source = playerViewModel.url;
            if (source == null) {
                return;
            }
        }

        // Re-reads volumeState, so the saved number is what the flow holds after setVolume, not
        // necessarily newVolume.
        int volume = ((Number) volumeState.getValue()).intValue();
        BuildersKt.launch$default(
                playerViewModel.scope,
                null,
                null,
                new ConfigWriteCoroutine((byte) 1, volume, null, playerViewModel, source),
                3
        );
    }

    @Override
    public final StateFlow getAudioFormat() {
        return playerViewModel.audioFormatFlow;
    }

    @Override
    public final StateFlow getBufferedState() {
        return playerViewModel.bufferedFlow;
    }

    @Override
    public final StateFlow getLoadingState() {
        return playerViewModel.loadingFlow;
    }

    @Override
    public final StateFlow getErrorState() {
        return playerViewModel.errorFlow;
    }

    @Override
    public final StateFlow getTitleFlow() {
        return playerViewModel.titleFlow;
    }

    @Override
    public final void stopPlayback() {
        // Only url is used here, not sourcePath; when url is null nothing is reloaded.
        String source = playerViewModel.url;
        if (source == null) {
            return;
        }

        // Reloads url with the player's current hardwareDecoding setting and true.
        playerViewModel.loadUrl(source, playerViewModel.hardwareDecoding, true);
    }

    @Override
    public final StateFlow getBitrateFlow() {
        return playerViewModel.bitrateFlow;
    }

    @Override
    public final void skipForward() {
        MutableStateFlow volumeState = playerViewModel.volumeState;
        int currentVolume = ((Number) volumeState.getValue()).intValue();

        // Acts as a mute toggle: a positive volume is remembered in savedVolume and replaced by 0.
        if (currentVolume > 0) {
            playerViewModel.savedVolume = ((Number) volumeState.getValue()).intValue();
            playerViewModel.setVolume(0);
            return;
        }

        // From zero, restores savedVolume but at least 10; for example, 40 toggled twice returns
        // to 40, while a saved 5 comes back as 10.
        int savedVolume = playerViewModel.savedVolume;
        playerViewModel.setVolume(savedVolume < 10 ? 10 : savedVolume);
    }

    @Override
    public final StateFlow getSizeFlow() {
        return playerViewModel.sizeFlow;
    }

    @Override
    public final StateFlow getProgressFlow() {
        return playerViewModel.progressFlow;
    }

    @Override
    public final StateFlow getStateFlow() {
        return playerViewModel.stateFlow;
    }

    @Override
    public final StateFlow getDuration() {
        return playerViewModel.durationFlow;
    }

    @Override
    public final StateFlow getPosition() {
        return playerViewModel.positionFlow;
    }

    @Override
    public final StateFlow getTimeFlow() {
        return playerViewModel.timeFlow;
    }

    @Override
    public final void setSubtitleTrack(int volumeDelta) {
        MutableStateFlow volumeState = playerViewModel.volumeState;
        // Same change as setAudioTrack, but nothing is persisted for the source.
        int newVolume = ((Number) volumeState.getValue()).intValue() + volumeDelta;
        playerViewModel.setVolume(newVolume);
    }

    @Override
    public final StateFlow getCodecFlow() {
        return playerViewModel.codecFlow;
    }

    @Override
    public final StateFlow getNetworkFlow() {
        return playerViewModel.networkFlow;
    }

    @Override
    public final StateFlow getFrameFlow() {
        return playerViewModel.frameFlow;
    }

    @Override
    public final Object fetchState(Continuation continuation) {
        // Passes the caller's continuation through, so the result or suspension comes straight
        // from getStreamInfo.
        return playerViewModel.getStreamInfo(continuation);
    }

    @Override
    public final StateFlow getAspectFlow() {
        return playerViewModel.aspectFlow;
    }

    @Override
    public final void next() {
        // Advances only while a later item exists; with 3 tracks and index 2, or with no tracks,
        // nothing changes.
        if (playerViewModel.playlistIndex < playerViewModel.tracks.size() - 1) {
            playerViewModel.playlistIndex++;
            playerViewModel.playCurrentItem();
        }
    }

    @Override
    public final StateFlow getSpeedFlow() {
        return playerViewModel.speedFlow;
    }

    @Override
    public final StateFlow getVolumeState() {
        return playerViewModel.volumeFlow;
    }

    @Override
    public final void previous() {
        // Steps back only from an index above 0, so the first item stays put.
        if (playerViewModel.playlistIndex > 0) {
            playerViewModel.playlistIndex--;
            playerViewModel.playCurrentItem();
        }
    }

    @Override
    public final StateFlow getMuteFlow() {
        return playerViewModel.muteFlow;
    }

    @Override
    public final StateFlow getRepeatFlow() {
        return playerViewModel.repeatFlow;
    }

    @Override
    public final StateFlow getShuffleFlow() {
        return playerViewModel.shuffleFlow;
    }

    @Override
    public final void reset() {
        // Disables subtitles and then passes "off" to addSubtitleFile, in that order.
        playerViewModel.disableSubtitles();
        playerViewModel.addSubtitleFile("off");
    }

    @Override
    public final void seekForward(long positionMs) {
        if (playerViewModel.fallbackActive) {
            PlayerController2 controller = playerViewModel.exoPlayer;
            if (controller != null) {
                controller.seekBy(positionMs);
            }
        } else {
            if (playerViewModel.initialized) {
                CategoryIdBinder lambda = new CategoryIdBinder(positionMs, (byte) 12);
                playerViewModel.runOnMpv(lambda);
            }
        }
    }

    @Override
    public final StateFlow getPlayingState() {
        return playerViewModel.playingStateFlow;
    }

    @Override
    public final void setBrightness(int value) {
        int limit = 30000;
        MutableStateFlow seekOffsetState = playerViewModel.seekOffsetState;
        int currentOffset = ((Number) seekOffsetState.getValue()).intValue();
        // Keeps the offset within plus or minus 30000; for example, 29000 plus 5000 gives 34000,
        // clamped to 30000 before the player's seekTo.
        int newOffset = MathUtils.clamp(currentOffset + value, -limit, limit);
        playerViewModel.seekTo(newOffset, true);
    }

    @Override
    public final void setMuted(boolean muted) {
        PlayerController2 controller = playerViewModel.exoPlayer;
        if (controller != null) {
            // Bandwidth tracking is on only when both muted and the player's bandwidthTracking are
            // true; there is no mpv path.
            controller.setBandwidthTracking(muted && playerViewModel.bandwidthTracking);
        }
    }

    @Override
    public final void resetSession() {
        playerViewModel.updateVideoInfo();
    }

    @Override
    public final StateFlow getVideoFlow() {
        return playerViewModel.videoFlow;
    }
}
