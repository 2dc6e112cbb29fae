/*
 * Caches the id of the thread behind Android's main Looper once, when the class loads, or -1 if
 * the lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadInfo {
    public static final long mainThreadId;

    static {
        long i;
        try {
            i = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            i = -1;
        }
        mainThreadId = i;
    }
}
