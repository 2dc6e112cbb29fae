/*
 * WebView that hosts a player. Construction creates a ListenerSet shared with a
 * MainThreadNotifier, which both player getters return as the MediaPlayer, plus a
 * FullscreenManager for this view. destroy clears the notifier's listeners and its pending
 * main-thread work before the WebView is torn down. The background playback flag stops
 * hidden-window visibility changes from reaching the WebView.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

public final class YouTubePlayerView extends WebView {
    public PlayerViewCallback callback;
    public boolean backgroundPlaybackEnabled;
    public final FullscreenListenerGroup config;
    public final ListenerSet listenerSet;
    public final MainThreadNotifier playerImpl;
    public final FullscreenManager fullscreenManager;

    public YouTubePlayerView(Context context, FullscreenListenerGroup fullscreenListenerGroup) {
        super(context, null, 0);
        context.getClass();
        this.config = fullscreenListenerGroup;
        ListenerSet set = new ListenerSet();
        this.listenerSet = set;
        this.playerImpl = new MainThreadNotifier(this, set);
        this.fullscreenManager = new FullscreenManager(this);
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        MainThreadNotifier mainThreadNotifier = this.playerImpl;
        synchronized (mainThreadNotifier.lock) {
            // Listeners are cleared under the notifier's lock, the same lock under which
            // getListeners reads them.
            mainThreadNotifier.listeners.clear();
        }
        // Passing null removes every pending callback and message on that handler, so none of them
        // runs after the view is destroyed.
        mainThreadNotifier.mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public MediaPlayer getInstance() {
        return this.playerImpl;
    }

    public Collection<PlayerListener> getListeners() {
        MainThreadNotifier mainThreadNotifier = this.playerImpl;
        List<PlayerListener> list;
        synchronized (mainThreadNotifier.lock) {
            list = jb0.M0(mainThreadNotifier.listeners);
        }
        return list;
    }

    public final MediaPlayer getYoutubePlayer$core_release() {
        return this.playerImpl;
    }

    @Override // android.webkit.WebView, android.view.View
    public final void onWindowVisibilityChanged(int visibility) {
        // Keep the player running while hidden when background playback is on
        if (this.backgroundPlaybackEnabled && (visibility == 8 || visibility == 4)) {
            // Returning here skips the WebView's own handling for GONE (8) and INVISIBLE (4);
            // VISIBLE (0) is always passed on.
            return;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
        this.backgroundPlaybackEnabled = enabled;
    }
}
