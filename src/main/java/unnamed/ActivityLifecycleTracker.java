/*
 * Keeps process-wide counts of started and resumed activities in a shared
 * ProcessLifecycleController. Pauses lower the resumed count and stops lower the started count,
 * while a PostLifecycleTracker registered on each activity raises the counts after start and
 * resume. Reaching zero either schedules the controller's pause runnable or sends ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ve1 {
   final ProcessLifecycleController controller;

   public ActivityLifecycleTracker(final ProcessLifecycleController controller) {
      super();
      this.controller = controller;
   }

   @Override
   public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
      // Below API 29 there is no onActivityPreCreated callback, so the controller's listener goes
      // onto the report fragment found by its tag instead; the cast assumes that fragment is
      // present.
      if (Build.VERSION.SDK_INT < 29) {
         int index = LifecycleReportFragment.index;
         Fragment fragment = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
         ((LifecycleReportFragment)fragment).listener = this.controller.initializationListener;
      }
   }

   @Override
   public void onActivityPaused(final Activity activity) {
      ProcessLifecycleController owner = this.controller;
      owner.resumedCounter--;
      if (this.controller.resumedCounter == 0) {
         Handler handler = this.controller.handler;
         // The runnable is posted, not run, so it fires 700 ms after the resumed count reaches 0.
         handler.postDelayed(this.controller.delayedPauseRunnable, 700L);
      }
   }

   @Override
   public void onActivityPreCreated(final Activity activity, final Bundle savedInstanceState) {
      ActivityRegistrar.register(activity, new PostLifecycleTracker(this.controller));
   }

   @Override
   public void onActivityStopped(final Activity activity) {
      ProcessLifecycleController owner = this.controller;
      owner.startedCounter--;
      // Both conditions must hold: with stopDispatchEnabled false, reaching zero started
      // activities dispatches nothing and leaves stopSent unchanged.
      if (this.controller.startedCounter == 0 && this.controller.stopDispatchEnabled) {
         this.controller.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
         this.controller.stopSent = true;
      }
   }
}
