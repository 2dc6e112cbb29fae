/*
 * Returns every recorded process exit reason for the caller's packages, with no pid filter and no
 * count limit.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityManagerCompat {
    public static List getExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
