package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * What PlayerController2's StallWatchdog does when its window passes: a stream that has not shown
 * its first frame by then (trackReady, set when the first frame is rendered) is handed to the error
 * listener's fallback (another engine), as a fatal error would be.
 */
public final class StallAction implements Runnable {
    public final PlayerController2 controller;

    public StallAction(PlayerController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        PlayerController2 controller = this.controller;
        ExoPlayer player = controller.player;
        String url = controller.sourceUrl;
        if (player == null || url == null || controller.paused || controller.trackReady) {
            return;
        }
        ErrorListener listener = controller.errorListener;
        if (listener != null) {
            listener.onFallback(url, controller.hasSubtitle);
        }
    }
}
