/*
 * Keeps a set of PlayerListener objects under a lock. It turns a command and its arguments into a
 * MessageTask posted to a Handler on the main looper, so postMessage may be called from any
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class MainThreadNotifier implements MediaPlayer {
    public final LinkedHashSet listeners;
    public final Object lock;
    public final Handler mainHandler;
    public final YouTubePlayerView tracker;

    public MainThreadNotifier(YouTubePlayerView tracker, PlayerSetup setup) {
        this.tracker = tracker;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final boolean addListener(PlayerListener listener) {
        boolean added;
        synchronized (lock) {
            // LinkedHashSet keeps insertion order and returns false for a listener already
            // present.
            added = listeners.add(listener);
        }
        return added;
    }

    public final void postMessage(final YouTubePlayerView playerView, final String command, final Object... args) {
        ArrayList<String> stringArgs = new ArrayList<>(args.length);
        for (Object arg : args) {
            // String arguments are wrapped in single quotes.
            stringArgs.add(arg instanceof String ? "'" + arg + "'" : arg.toString());
        }

        mainHandler.post(new MessageTask(playerView, command, stringArgs, (byte) 12));
    }
}
