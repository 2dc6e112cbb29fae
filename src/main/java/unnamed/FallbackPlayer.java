package unnamed;

import android.view.Surface;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The main player's ExoPlayer engine, used in place of mpv for streams mpv cannot play (and for
 * VOD while the ExoPlayer engine is preferred). It draws on the same surface mpv would. The engine
 * is the first commit's PlayerController2 (MpvPlayer.exoPlayer), which builds its ExoPlayer on
 * open and publishes its state into the MpvPlayer; this class adds the MpvPlayer's own listener to
 * each ExoPlayer the engine builds and keeps "play starts it" for its callers.
 */
public final class FallbackPlayer {
    public final PlayerController2 engine;
    public final StartOptions options;
    public final Player.Listener listener;

    public FallbackPlayer(PlayerController2 engine, StartOptions options, Player.Listener listener) {
        this.engine = engine;
        this.options = options;
        // A source's user agent and headers go with every request of the stream.
        engine.setUserAgent(options != null ? options.userAgent : null);
        engine.setRequestHeaders(options != null && options.headers != null ? options.headers : kotlin.collections.MapsKt.emptyMap());
        this.listener = listener;
    }

    /** The engine's ExoPlayer; null until the first start and after release. */
    public final ExoPlayer getPlayer() {
        return this.engine.player;
    }

    /** Loads url at positionMs (0 for the start or the live edge); play starts it. */
    public final void start(String url, long positionMs, Surface surface) {
        boolean live = this.options != null && this.options.live;
        this.engine.setPaused(false);
        this.engine.open(url, positionMs, surface, null, -1, live, kotlin.collections.CollectionsKt.emptyList(), null, false, false);
        ExoPlayer player = this.engine.player;
        player.setPlayWhenReady(false);
        if (this.listener != null) {
            // open may have built a new ExoPlayer or kept the last one: the listener is added once.
            player.removeListener(this.listener);
            player.addListener(this.listener);
        }
    }

    public final void play() {
        ExoPlayer player = this.engine.player;
        if (player != null) {
            player.play();
        }
    }

    public final void pause() {
        this.engine.pause();
    }

    public final void setSurface(Surface surface) {
        this.engine.setSurface(surface);
    }

    public final long positionMs() {
        ExoPlayer player = this.engine.player;
        return player != null ? player.getCurrentPosition() : 0L;
    }

    public final void release() {
        ExoPlayer player = this.engine.player;
        if (player != null && this.listener != null) {
            player.removeListener(this.listener);
        }
        this.engine.release();
    }
}
