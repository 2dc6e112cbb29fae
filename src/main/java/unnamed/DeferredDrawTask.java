package unnamed;

import android.os.SystemClock;

import androidx.core.splashscreen.SplashScreen;

import tv.own.owntv.MainActivity;

/**
 * Keeps MainActivity's splash screen up until the first destination is ready (probeSucceeded, set
 * from any thread) or the deadline (an uptimeMillis value) has passed, whichever comes first.
 */
public final class DeferredDrawTask implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;
    public final long deadline;

    public DeferredDrawTask(MainActivity activity, long deadline) {
        this.activity = activity;
        this.deadline = deadline;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return !this.activity.probeSucceeded && SystemClock.uptimeMillis() < this.deadline;
    }
}
