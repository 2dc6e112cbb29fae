package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

/**
 * The main player's ExoPlayer engine, used in place of mpv for streams mpv cannot play. It draws
 * on the same surface mpv would.
 */
public final class FallbackPlayer {
    public final ExoPlayer player;

    public FallbackPlayer(Context context, StartOptions options, Player.Listener listener) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        if (options != null) {
            if (options.userAgent != null) {
                http.setUserAgent(options.userAgent);
            }
            if (options.headers != null) {
                http.setDefaultRequestProperties(options.headers);
            }
        }
        this.player = new ExoPlayer.Builder(context).setMediaSourceFactory(new DefaultMediaSourceFactory(http)).build();
        if (listener != null) {
            this.player.addListener(listener);
        }
    }

    /** Loads url at positionMs (0 for the start or the live edge); play starts it. */
    public final void start(String url, long positionMs, Surface surface) {
        setSurface(surface);
        this.player.setMediaItem(MediaItem.fromUri(Uri.parse(url)), positionMs);
        this.player.prepare();
    }

    public final void play() {
        this.player.play();
    }

    public final void pause() {
        this.player.pause();
    }

    public final void setSurface(Surface surface) {
        this.player.setVideoSurface(surface);
    }

    public final long positionMs() {
        return this.player.getCurrentPosition();
    }

    public final void release() {
        this.player.stop();
        this.player.release();
    }
}
