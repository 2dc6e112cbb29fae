/*
 * Gives empty bodies to the seven abstract Application.ActivityLifecycleCallbacks methods. A
 * subclass registered with an Application then gets only the events it overrides, and every other
 * event falls through and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// No-op lifecycle callbacks; subclasses override only the ones they need.
public abstract class ActivityCallbackAdapter implements Application.ActivityLifecycleCallbacks {

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   /**
    * The Bundle is left alone, so nothing is added to the saved state unless a subclass writes to
    * it.
    */
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }
}
