package unnamed;

import android.app.Activity;

import kotlin.Pair;

/**
 * A switch RefreshRateSwitcher put off because the last one was less than 5 seconds ago: when it
 * runs, the whole request is made again with its original arguments, so the mode is chosen anew.
 */
public final class RefreshRateSwitchTask implements Runnable {
    public final RefreshRateSwitcher switcher;
    public final Activity activity;
    public final float targetFramerate;
    public final Pair resolution;
    public final boolean forceHds;

    public RefreshRateSwitchTask(RefreshRateSwitcher switcher, Activity activity, float targetFramerate, Pair resolution, boolean forceHds) {
        this.switcher = switcher;
        this.activity = activity;
        this.targetFramerate = targetFramerate;
        this.resolution = resolution;
        this.forceHds = forceHds;
    }

    @Override
    public void run() {
        switcher.switchRefreshRate(activity, targetFramerate, resolution, forceHds);
    }
}
