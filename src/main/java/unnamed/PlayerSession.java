package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tv.own.owntv.player.LivePreviewEngine$State;
import tv.own.owntv.player.PlayerFailureReason;
import tv.own.owntv.player.ZoomMode;

/**
 * One ExoPlayer engine for live TV: the main live engine and each multiview or preview cell. A
 * tune builds the player if there is none (or if the low-RAM buffer flag changed since it was
 * built), then plays the request's stream. state follows the engine: IDLE with nothing loaded,
 * LOADING while it connects or buffers, PLAYING once video is ready, ERROR when the stream failed.
 * As MediaPlayerControls it is the player the HUD and the media session drive (the HUD actions,
 * under the interface's names as its mpv sibling PlayerControls gives them their meaning: see the
 * section "MediaPlayerControls" below).
 */
public final class PlayerSession implements MediaPlayerControls {
    /** Target buffer sizes in bytes: [0] the normal buffer, [1] the low-RAM buffer. */
    public static final long[] bufferSizes = {48L * 1024 * 1024, 12L * 1024 * 1024};

    public final Context context;
    public ExoPlayer player;
    /** The stream of the current tune; null when released or never tuned. */
    public String streamUrl;
    /** The last request tuned, which createTune copies. */
    public TunedRequest lastTune;
    /** A tune saved on release under memory pressure, replayed by MemoryPressureController. */
    public TunedRequest pendingTune;
    /** Set under critical memory pressure: the next tune rebuilds the player with the smaller buffer. */
    public volatile boolean lowRamBuffer;
    /** The buffer the current player was built with. */
    public boolean builtLowRam;
    public boolean muted;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(LivePreviewEngine$State.IDLE);
    public final Player.Listener listener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_BUFFERING) {
                state.setValue(LivePreviewEngine$State.LOADING);
            } else if (playbackState == Player.STATE_READY) {
                state.setValue(LivePreviewEngine$State.PLAYING);
            } else if (playbackState == Player.STATE_IDLE && streamUrl == null) {
                state.setValue(LivePreviewEngine$State.IDLE);
            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            AppLog.log("live engine error " + error.getErrorCodeName() + " for " + streamUrl);
            state.setValue(LivePreviewEngine$State.ERROR);
            // The failure shown on the player and kept in the playback error log (as the first
            // commit's PlayerCoordinator.showFailure reports a live one).
            PlayerFailureReason reason = reasonOf(error);
            errorFlow.setValue(new ErrorInfo(reason, null, error.getErrorCodeName()));
            if (reason != null) {
                ReportingHub.reportFailure(context, "ExoPlayer", true, reason, streamUrl);
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            playingFlow.setValue(Boolean.valueOf(isPlaying));
            ExoPlayer current = player;
            if (current != null) {
                positionFlow.setValue(Long.valueOf(Math.max(0L, current.getCurrentPosition())));
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            audioTracksFlow.setValue(labelsOf(tracks, C.TRACK_TYPE_AUDIO));
            subtitleTracksFlow.setValue(labelsOf(tracks, C.TRACK_TYPE_TEXT));
            videoTracksFlow.setValue(labelsOf(tracks, C.TRACK_TYPE_VIDEO));
            // The subtitle playing (a side file the HUD's search added is chosen by its default flag).
            subtitleTrackFlow.setValue(selectedOf(tracks, C.TRACK_TYPE_TEXT));
        }

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            sizeFlow.setValue(videoSize.width + "x" + videoSize.height);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
            speedFlow.setValue(Double.valueOf(parameters.speed));
        }
    };

    public PlayerSession(Context context) {
        context.getClass();
        this.context = context;
    }

    /** Plays request's stream, building the player first when needed. */
    public final void tune(TunedRequest request) {
        request.getClass();
        boolean lowRam = this.lowRamBuffer;
        ExoPlayer current = this.player;
        if (current != null && this.builtLowRam != lowRam) {
            current.removeListener(this.listener);
            current.release();
            current = null;
        }
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setDefaultRequestProperties(headersOf(request.httpHeaders));
        if (request.userAgent != null) {
            http.setUserAgent(request.userAgent);
        }
        TunedRequest previous = this.lastTune;
        if (current == null || request.httpHeaders != null || request.userAgent != null
                || (previous != null && (previous.httpHeaders != null || previous.userAgent != null))
                || ((Boolean) this.audioOnlyFlow.getValue()).booleanValue()) {
            if (current != null) {
                current.removeListener(this.listener);
                current.release();
            }
            current = build(http, lowRam);
            this.player = current;
            this.builtLowRam = lowRam;
        }
        this.lastTune = request;
        this.streamUrl = request.url;
        this.muted = request.muted;
        this.audioOnlyFlow.setValue(Boolean.FALSE);
        this.errorFlow.setValue(null);
        MediaMetadata2 meta = request.meta;
        this.metadataFlow.setValue(new TrackMetadata(meta != null ? meta.title : null, meta != null ? meta.subtitle : null));
        this.state.setValue(LivePreviewEngine$State.LOADING);
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(request.url));
        String mime = mimeOf(request.manifestType);
        if (mime != null) {
            item.setMimeType(mime);
        }
        OverrideSeconds liveBuffer = request.liveBufferOverride;
        if (liveBuffer != null && liveBuffer.secs != null) {
            item.setLiveConfiguration(new MediaItem.LiveConfiguration.Builder()
                    .setTargetOffsetMs(liveBuffer.secs * 1000L).build());
        }
        current.setVolume(request.muted ? 0.0f : volumeLevel());
        current.setMediaItem(item.build());
        current.setPlayWhenReady(true);
        current.prepare();
    }

    /** Plays url with the given request settings (see TunedRequest). */
    public final void tune(String url, boolean muted, MediaMetadata2 meta, String userAgent, Integer prerollSecs,
            OverrideSeconds liveBufferOverride, String httpHeaders, String drmConfig, String manifestType,
            String directSource) {
        tune(new TunedRequest(url, muted, meta, userAgent, prerollSecs, liveBufferOverride, httpHeaders, drmConfig,
                manifestType, directSource, 0));
    }

    /** A request for url with the settings of the last tune (or plain ones if there was none). */
    public final TunedRequest createTune(String url) {
        url.getClass();
        TunedRequest last = this.lastTune;
        if (last == null) {
            return new TunedRequest(url, this.muted, new MediaMetadata2(null, null, null, null, null, null, null, null),
                    null, null, null, null, null, null, null, 0);
        }
        return new TunedRequest(url, last.muted, last.meta, last.userAgent, last.prerollSecs, last.liveBufferOverride,
                last.httpHeaders, last.drmConfig, last.manifestType, last.directSource, 0);
    }

    /** Mutes or unmutes the engine; multiview plays sound only from the active cell. */
    public final void setMuted(boolean muted) {
        this.muted = muted;
        ExoPlayer current = this.player;
        if (current != null) {
            current.setVolume(muted ? 0.0f : volumeLevel());
        }
    }

    /** Stops and frees the player. The next tune builds a new one. */
    public final void release() {
        ExoPlayer current = this.player;
        this.player = null;
        this.streamUrl = null;
        if (current != null) {
            current.removeListener(this.listener);
            current.stop();
            current.release();
        }
        this.state.setValue(LivePreviewEngine$State.IDLE);
        this.playingFlow.setValue(Boolean.FALSE);
    }

    public final ExoPlayer build(DefaultHttpDataSource.Factory http, boolean lowRam) {
        long target = bufferSizes[lowRam ? 1 : 0];
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(lowRam ? 2000 : 5000, lowRam ? 8000 : 30000, 1000, 2000)
                .setTargetBufferBytes((int) target)
                .setPrioritizeTimeOverSizeThresholds(false)
                .build();
        ExoPlayer created = new ExoPlayer.Builder(this.context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(http))
                .setLoadControl(loadControl)
                .build();
        created.addListener(this.listener);
        return created;
    }

    /**
     * The request headers stored with a stream (a JSON object of name to value, or "Name: value"
     * lines), as a map; none for null or unreadable text.
     */
    public static Map headersOf(String raw) {
        Map map = new LinkedHashMap();
        String text = raw == null ? "" : raw.trim();
        if (text.isEmpty()) {
            return map;
        }
        try {
            if (text.startsWith("{")) {
                org.json.JSONObject json = new org.json.JSONObject(text);
                java.util.Iterator keys = json.keys();
                while (keys.hasNext()) {
                    String name = (String) keys.next();
                    map.put(name, json.optString(name));
                }
            } else {
                for (String line : text.split("\\r?\\n")) {
                    int colon = line.indexOf(':');
                    String name = colon < 0 ? "" : line.substring(0, colon).trim();
                    if (!name.isEmpty()) {
                        map.put(name, line.substring(colon + 1).trim());
                    }
                }
            }
        } catch (org.json.JSONException e) {
            map.clear();
        }
        return map;
    }

    /** The container MIME type for a stored manifest type ("hls", "dash"...), or null to let ExoPlayer guess. */
    public static String mimeOf(String manifestType) {
        if (manifestType == null) {
            return null;
        }
        String t = manifestType.trim().toLowerCase(java.util.Locale.ROOT);
        if (t.contains("hls") || t.contains("m3u8")) {
            return MimeTypes.APPLICATION_M3U8;
        }
        if (t.contains("dash") || t.contains("mpd")) {
            return MimeTypes.APPLICATION_MPD;
        }
        return null;
    }

    // ---- MediaPlayerControls: the HUD's actions and the states the HUD and the media session read ----
    // The interface's method names do not say what they do; the HUD's actions do what its mpv
    // sibling (PlayerControls) does with the same name, on this ExoPlayer engine; isPlaying and
    // isLive answer for this engine (playing; a live channel).

    /** Whether the engine plays (the media session's playing flag). */
    public final MutableStateFlow playingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The track the media session shows: the channel's title and subtitle. */
    public final MutableStateFlow metadataFlow = StateFlowKt.MutableStateFlow(new TrackMetadata(null, null));
    public final MutableStateFlow positionFlow = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
    /** A live channel has no duration. */
    public final MutableStateFlow durationFlow = StateFlowKt.MutableStateFlow(Long.valueOf(-1L));
    /** The volume in percent (0..100); muted multiview cells keep theirs. */
    public final MutableStateFlow volumeFlow = StateFlowKt.MutableStateFlow(Integer.valueOf(100));
    /** The volume before the mute toggle, restored by the next toggle. */
    public int savedVolume = 100;
    public final MutableStateFlow speedFlow = StateFlowKt.MutableStateFlow(Double.valueOf(1.0d));
    public final MutableStateFlow zoomFlow = StateFlowKt.MutableStateFlow(ZoomMode.FIT);
    /** The audio delay in ms (-5000..5000), as the HUD's timing step sets it. */
    public final MutableStateFlow audioDelayFlow = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** True while the video is off (audio-only mode); the next tune turns it back on. */
    public final MutableStateFlow audioOnlyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow audioTracksFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    public final MutableStateFlow subtitleTracksFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    /** The qualities (video tracks) of the stream. */
    public final MutableStateFlow videoTracksFlow = StateFlowKt.MutableStateFlow(new ArrayList());
    /** The chosen quality (index in videoTracksFlow); null is automatic. */
    public final MutableStateFlow qualityFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow audioTrackFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow subtitleTrackFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow sizeFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow falseFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow emptyFlow = StateFlowKt.MutableStateFlow(null);

    public final float volumeLevel() {
        return ((Integer) this.volumeFlow.getValue()).intValue() / 100.0f;
    }

    /** The labels of the tracks of type in tracks, one per track, in group order. */
    public static List labelsOf(Tracks tracks, int type) {
        ArrayList labels = new ArrayList();
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != type) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                Format format = group.getTrackFormat(i);
                String label = format.label != null ? format.label : format.language;
                if (label == null) {
                    label = type == C.TRACK_TYPE_VIDEO && format.height > 0 ? format.height + "p" : "#" + (labels.size() + 1);
                }
                labels.add(label);
            }
        }
        return labels;
    }

    /** Why error stopped the stream: its HTTP status, a network or a format failure; else null. */
    public static PlayerFailureReason reasonOf(PlaybackException error) {
        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            return reasonOfStatus(((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode);
        }
        int code = error.errorCode;
        if (code >= PlaybackException.ERROR_CODE_IO_UNSPECIFIED && code < PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED) {
            return PlayerFailureReason.NETWORK;
        }
        if (code >= PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED && code < PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
            return PlayerFailureReason.FORMAT;
        }
        return null;
    }

    /** Why a stream answered with HTTP status failed: its status, or the network for another one. */
    public static PlayerFailureReason reasonOfStatus(int status) {
        switch (status) {
            case 400: return PlayerFailureReason.HTTP_400;
            case 401: return PlayerFailureReason.HTTP_401;
            case 403: return PlayerFailureReason.HTTP_403;
            case 404: return PlayerFailureReason.HTTP_404;
            case 509: return PlayerFailureReason.HTTP_509;
            default: return PlayerFailureReason.NETWORK;
        }
    }

    /** The index (as labelsOf counts) of the selected track of type in tracks, or null. */
    public static Integer selectedOf(Tracks tracks, int type) {
        int n = 0;
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != type) {
                continue;
            }
            for (int i = 0; i < group.length; i++, n++) {
                if (group.isTrackSelected(i)) {
                    return Integer.valueOf(n);
                }
            }
        }
        return null;
    }

    /**
     * Plays the index-th track of type (counted over all groups of that type, as labelsOf lists
     * them); a negative or unknown index turns the type off (subtitles) or back to automatic.
     */
    public final boolean selectTrackOf(int type, int index) {
        ExoPlayer current = this.player;
        if (current == null) {
            return false;
        }
        TrackSelectionParameters.Builder params = current.getTrackSelectionParameters().buildUpon().clearOverridesOfType(type);
        int n = 0;
        TrackGroup chosen = null;
        int chosenIndex = 0;
        for (Tracks.Group group : current.getCurrentTracks().getGroups()) {
            if (group.getType() != type) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                if (n++ == index) {
                    chosen = group.getMediaTrackGroup();
                    chosenIndex = i;
                }
            }
        }
        if (chosen != null) {
            params.setTrackTypeDisabled(type, false).setOverrideForType(new TrackSelectionOverride(chosen, chosenIndex));
        } else if (type == C.TRACK_TYPE_TEXT) {
            params.setTrackTypeDisabled(type, true);
        }
        current.setTrackSelectionParameters(params.build());
        return chosen != null;
    }

    /** Subtitles: plays the trackIndex-th subtitle track (-1 turns subtitles off). */
    @Override
    public final void setVolume(int trackIndex) {
        this.subtitleTrackFlow.setValue(selectTrackOf(C.TRACK_TYPE_TEXT, trackIndex) ? Integer.valueOf(trackIndex) : null);
    }

    /** Audio: plays the trackIndex-th audio track. */
    @Override
    public final void setRepeatMode(int trackIndex) {
        if (selectTrackOf(C.TRACK_TYPE_AUDIO, trackIndex)) {
            this.audioTrackFlow.setValue(Integer.valueOf(trackIndex));
        }
    }

    /** Quality: plays the index-th video track; null goes back to automatic. */
    @Override
    public final void selectTrack(Integer index) {
        boolean chosen = selectTrackOf(C.TRACK_TYPE_VIDEO, index == null ? -1 : index.intValue());
        this.qualityFlow.setValue(chosen ? index : null);
    }

    /** Volume: moves the volume by delta percent (0..100). */
    @Override
    public final void setAudioTrack(int delta) {
        int volume = Math.max(0, Math.min(100, ((Integer) this.volumeFlow.getValue()).intValue() + delta));
        this.volumeFlow.setValue(Integer.valueOf(volume));
        setMuted(this.muted);
    }

    /** Mute toggle: to 0, or back to the volume before (at least 10). */
    @Override
    public final void skipForward() {
        int volume = ((Integer) this.volumeFlow.getValue()).intValue();
        if (volume > 0) {
            this.savedVolume = volume;
            this.volumeFlow.setValue(Integer.valueOf(0));
        } else {
            this.volumeFlow.setValue(Integer.valueOf(this.savedVolume < 10 ? 10 : this.savedVolume));
        }
        setMuted(this.muted);
    }

    /** Sub/audio timing: moves the delay by deltaMs, kept within -5000..5000 ms. */
    @Override
    public final void seekTo(int deltaMs) {
        int delay = ((Integer) this.audioDelayFlow.getValue()).intValue() + deltaMs;
        this.audioDelayFlow.setValue(Integer.valueOf(Math.max(-5000, Math.min(5000, delay))));
    }

    @Override
    public final void setSpeed(double speed) {
        ExoPlayer current = this.player;
        if (current != null) {
            current.setPlaybackSpeed((float) speed);
        }
        // Kept even without a player, so the state holds the requested speed.
        this.speedFlow.setValue(Double.valueOf(speed));
    }

    /** Zoom: the view draws the video in mode. */
    @Override
    public final void setZoomMode(ZoomMode mode) {
        this.zoomFlow.setValue(mode);
    }

    /** Jump back: seeks amount ms (negative for back) in the live window. */
    @Override
    public final void seekForward(long amount) {
        ExoPlayer current = this.player;
        if (current != null) {
            current.seekTo(Math.max(0L, current.getCurrentPosition() + amount));
        }
    }

    /** Audio only: turns the video off once (the next tune turns it back on). */
    @Override
    public final void prepare() {
        if (((Boolean) this.audioOnlyFlow.getValue()).booleanValue()) {
            return;
        }
        this.audioOnlyFlow.setValue(Boolean.TRUE);
        ExoPlayer current = this.player;
        if (current != null) {
            current.clearVideoSurface();
            current.setTrackSelectionParameters(current.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true).build());
        }
    }

    /** Resumes playback. */
    @Override
    public final void play() {
        ExoPlayer current = this.player;
        if (current != null) {
            current.play();
        }
    }

    /** Play/pause toggle (mpv's "cycle pause"). */
    @Override
    public final void pause() {
        ExoPlayer current = this.player;
        if (current != null) {
            current.setPlayWhenReady(!current.getPlayWhenReady());
        }
    }

    @Override
    public final boolean isPlaying() {
        ExoPlayer current = this.player;
        return current != null && current.getPlayWhenReady();
    }

    /** Reloads the stream playing now. */
    @Override
    public final void stopPlayback() {
        TunedRequest last = this.lastTune;
        if (this.streamUrl != null && last != null) {
            tune(last);
        }
    }

    /** The live engine plays live channels. */
    @Override
    public final boolean isLive() {
        return true;
    }

    @Override
    public final boolean isShuffled() {
        return false;
    }

    @Override
    public final List getAudioTracks() {
        return (List) this.audioTracksFlow.getValue();
    }

    @Override
    public final List getSubtitleTracks() {
        return (List) this.subtitleTracksFlow.getValue();
    }

    @Override
    public final void setSubtitleTrack(int index) {
        setVolume(index);
    }

    @Override
    public final void reset() {
        release();
    }

    @Override
    public final void resetSession() {
        release();
        this.lastTune = null;
    }

    /** Stream info: the url, the video and audio formats and the size of the stream playing now. */
    @Override
    public final Object fetchState(Continuation continuation) {
        LinkedHashMap info = new LinkedHashMap();
        ExoPlayer current = this.player;
        info.put("url", this.streamUrl);
        if (current != null) {
            Format video = current.getVideoFormat();
            Format audio = current.getAudioFormat();
            info.put("video", video == null ? null : video.sampleMimeType + " " + video.width + "x" + video.height);
            info.put("audio", audio == null ? null : audio.sampleMimeType + " " + audio.sampleRate + " Hz " + audio.channelCount + " ch");
            info.put("bitrate", video != null && video.bitrate > 0 ? Integer.valueOf(video.bitrate) : (audio != null && audio.bitrate > 0 ? Integer.valueOf(audio.bitrate) : null));
        }
        info.put("size", this.sizeFlow.getValue());
        return info;
    }

    /** The media session's playing flag. */
    @Override
    public final StateFlow getMuteFlow() {
        return this.playingFlow;
    }

    /** The media session's track. */
    @Override
    public final StateFlow getCodecFlow() {
        return this.metadataFlow;
    }

    @Override
    public final StateFlow getPosition() {
        return this.positionFlow;
    }

    @Override
    public final StateFlow getDuration() {
        return this.durationFlow;
    }

    @Override
    public final StateFlow getVolumeState() {
        return this.volumeFlow;
    }

    @Override
    public final StateFlow getSubtitleState() {
        return this.subtitleTrackFlow;
    }

    @Override
    public final StateFlow getPlayingState() {
        return this.playingFlow;
    }

    @Override
    public final StateFlow getErrorState() {
        return this.errorFlow;
    }

    @Override
    public final StateFlow getSeekable() {
        return this.falseFlow;
    }

    @Override
    public final StateFlow getAudioFormat() {
        return this.audioTrackFlow;
    }

    @Override
    public final StateFlow getTitleFlow() {
        return this.metadataFlow;
    }

    @Override
    public final StateFlow getBitrateFlow() {
        return this.qualityFlow;
    }

    @Override
    public final StateFlow getSizeFlow() {
        return this.sizeFlow;
    }

    @Override
    public final StateFlow getProgressFlow() {
        return this.positionFlow;
    }

    @Override
    public final StateFlow getStateFlow() {
        return this.state;
    }

    @Override
    public final StateFlow getNetworkFlow() {
        return this.emptyFlow;
    }

    @Override
    public final StateFlow getFrameFlow() {
        return this.emptyFlow;
    }

    @Override
    public final StateFlow getAspectFlow() {
        return this.zoomFlow;
    }

    @Override
    public final StateFlow getSpeedFlow() {
        return this.speedFlow;
    }

    @Override
    public final StateFlow getRepeatFlow() {
        return this.audioTrackFlow;
    }

    @Override
    public final StateFlow getShuffleFlow() {
        return this.falseFlow;
    }

    @Override
    public final StateFlow getVideoFlow() {
        return this.videoTracksFlow;
    }
}
