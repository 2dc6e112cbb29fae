/*
 * Runs one of two passes over the owner's list of session entries, chosen by the kind byte. Kind 0
 * replays each ready session's stored video request on its player, or runs the pending action of a
 * session that is not ready yet. Any other kind only null-checks each entry.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerCommandTask implements Runnable {

    public final byte kind;
    public final ClockSource owner;

    public PlayerCommandTask(ClockSource owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = 0;
        ClockSource owner = this.owner;
        switch (kind) {
            case 0: {
                // The size is read once, so entries added during the pass are not visited; a list
                // that is not an ArrayList throws ClassCastException.
                ArrayList entries = (ArrayList) owner.entries;
                int size = entries.size();
                while (i < size) {
                    Object item = entries.get(i);
                    i++;
                    WebPlayerSession session = ((SessionEntry) item).player;
                    // A session that is not ready runs its pending action and gets no replay.
                    if (!session.ready) {
                        session.pending.execute();
                        continue;
                    }
                    PlayerState state = session.state;
                    MediaPlayer player = session.getWebViewYouTubePlayer$core_release()
                            .getYoutubePlayer$core_release();
                    state.getClass();
                    player.getClass();
                    String videoId = state.videoId;
                    if (videoId != null) {
                        boolean ready = state.playerReady;
                        PlayerType mode = PlayerType.HTML_5_PLAYER;
                        // With the player ready in HTML_5_PLAYER mode, autoPlay chooses loadVideo
                        // over cueVideo, each at the saved start second.
                        if (ready && state.mode == mode) {
                            boolean auto = state.autoPlay;
                            float startAt = state.startSeconds;
                            if (auto) {
                                MainThreadNotifier impl = (MainThreadNotifier) player;
                                impl.postMessage(impl.tracker, "loadVideo", videoId, startAt);
                            } else {
                                MainThreadNotifier impl = (MainThreadNotifier) player;
                                impl.postMessage(impl.tracker, "cueVideo", videoId, startAt);
                            }
                        } else if (!ready && state.mode == mode) {
                            Object[] args = new Object[2];
                            args[0] = videoId;
                            float startAt = state.startSeconds;
                            MainThreadNotifier impl = (MainThreadNotifier) player;
                            YouTubePlayerView tracker = impl.tracker;
                            args[1] = startAt;
                            impl.postMessage(tracker, "cueVideo", args);
                        }
                        // Clearing the mode makes the replay happen once; a mode other than
                        // HTML_5_PLAYER posts nothing but is cleared too.
                        state.mode = null;
                    }
                }
                break;
            }
            default: {
                ArrayList entries = (ArrayList) owner.entries;
                int size = entries.size();
                while (i < size) {
                    Object item = entries.get(i);
                    i++;
                    ((SessionEntry) item).getClass();
                }
                break;
            }
        }
    }
}
