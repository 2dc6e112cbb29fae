/*
 * Handles the post-start and post-resume half of the counting that ActivityLifecycleTracker does,
 * using the same controller state.
 */
package unnamed;

import android.app.Activity;

public final class PostLifecycleTracker extends ve1 {
   final ProcessLifecycleController controller;

   public PostLifecycleTracker(final ProcessLifecycleController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public void onActivityPostResumed(final Activity activity) {
      this.controller.dispatchResumed();
   }

   @Override
   public void onActivityPostStarted(final Activity activity) {
      ProcessLifecycleController owner = this.controller;
      owner.startedCounter++;
      // Only the move from 0 to 1 started activities after an ON_STOP sends ON_START; e.g. 0 to 1
      // with stopSent true dispatches, 1 to 2 does not.
      if (this.controller.startedCounter == 1 && this.controller.stopSent) {
         this.controller.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
         this.controller.stopSent = false;
      }
   }
}
