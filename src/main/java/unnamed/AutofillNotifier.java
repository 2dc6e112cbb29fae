/*
 * Reports that one virtual child of a view became visible or hidden, passing the call on to the
 * given AutofillManager.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class AutofillNotifier {

   public static void notifyVisibilityChanged(int virtualId, View view, AutofillManager manager, boolean visible) {
      manager.notifyViewVisibilityChanged(view, virtualId, visible);
   }
}
