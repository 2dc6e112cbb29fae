/*
 * Wrapper that looks up the system NotificationManager once from a context and reports whether
 * this app's notifications are enabled.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper2 {

    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper2(Context context) {
        // "notification" is the name behind Context.NOTIFICATION_SERVICE; if the lookup yields
        // null, areNotificationsEnabled throws NullPointerException.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public static NotificationHelper2 from(Context context) {
        return new NotificationHelper2(context);
    }

    public final boolean areNotificationsEnabled() {
        return this.notificationManager.areNotificationsEnabled();
    }
}
