/*
 * Clears a notification builder's short critical text by setting it to null.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationHelper {
   public static void clearShortCriticalText(Notification.Builder builder) {
      builder.setShortCriticalText(null);
   }
}
