package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import tv.own.owntv.player.LivePreviewEngine$State;

/**
 * One ExoPlayer engine for live TV: the main live engine and each multiview or preview cell. A
 * tune builds the player if there is none (or if the low-RAM buffer flag changed since it was
 * built), then plays the request's stream. state follows the engine: IDLE with nothing loaded,
 * LOADING while it connects or buffers, PLAYING once video is ready, ERROR when the stream failed.
 */
public final class PlayerSession {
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
        if (current == null || request.httpHeaders != null || request.userAgent != null) {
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
        current.setVolume(request.muted ? 0.0f : 1.0f);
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
            current.setVolume(muted ? 0.0f : 1.0f);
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
}
