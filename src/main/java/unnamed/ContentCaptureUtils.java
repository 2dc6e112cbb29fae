/*
 * Marks a view as important for content capture, passing the platform's yes value 1.
 */
package unnamed;

import android.view.View;

public abstract class ContentCaptureUtils {
   public static void markImportantForContentCapture(View view) {
      view.setImportantForContentCapture(1);
   }
}
