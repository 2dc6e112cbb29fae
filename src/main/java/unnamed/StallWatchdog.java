package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * PlayerController2's start watchdog: open() posts timeoutTask on handler (12 s, 25 s in
 * long-timeout mode) while playing; cancel() takes it back (on pause, release, the end of the
 * stream, or tracks without video).
 */
public final class StallWatchdog {
    public final Handler handler;
    public final StallTask timeoutTask;

    public StallWatchdog(Runnable onStall) {
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new StallTask(onStall);
    }

    public final void cancel() {
        this.handler.removeCallbacks(this.timeoutTask);
    }
}
