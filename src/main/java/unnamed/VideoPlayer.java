package unnamed;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The activity's second player: an ExoPlayer for on-demand video, built on first use. callback,
 * when set, hears the player's events; it is cleared when the activity lets go of the player.
 */
public final class VideoPlayer {
    public final Context context;
    public ExoPlayer player;
    public Player.Listener callback;
    public final Player.Listener forwarder = new Player.Listener() {
        @Override
        public void onEvents(Player player, Player.Events events) {
            Player.Listener target = callback;
            if (target != null) {
                target.onEvents(player, events);
            }
        }
    };

    public VideoPlayer(Context context) {
        context.getClass();
        this.context = context;
    }

    public final ExoPlayer getPlayer() {
        ExoPlayer current = this.player;
        if (current == null) {
            current = new ExoPlayer.Builder(this.context).build();
            current.addListener(this.forwarder);
            this.player = current;
        }
        return current;
    }

    /** Stops and frees the player; the next getPlayer builds a new one. */
    public final void release() {
        ExoPlayer current = this.player;
        this.player = null;
        if (current != null) {
            current.removeListener(this.forwarder);
            current.release();
        }
    }
}
