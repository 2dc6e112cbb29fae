package unnamed;

import android.os.SystemClock;
import android.util.Log;

/**
 * Start-up timing marks. markStartRealtime records the elapsedRealtime at which the app started;
 * logRealtime then logs how long after that start a step was reached. Before the start mark
 * (startRealtime is -1) logRealtime does nothing.
 */
public final class TvComposeUtilsKt {
    public static volatile long startRealtime = -1L;

    private TvComposeUtilsKt() {
    }

    public static void markStartRealtime() {
        startRealtime = SystemClock.elapsedRealtime();
    }

    public static void logRealtime(String label) {
        long start = startRealtime;
        if (start >= 0) {
            Log.d("OwnTVStartup", label + " +" + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
