/*
 * Keeps an application-wide count of started activities. Each start raises the count and each stop
 * lowers it. When a stop brings the count to zero or below, and the stopping activity is not
 * changing configuration, it launches an AppIconSync job on AppIconManager.scope. The job is built
 * from the stored database and application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities and launches a background task when the last one
 * stops outside a configuration change.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Raised only in onActivityStarted and lowered only in onActivityStopped. No other callback
     * touches it.
     */
    public int startedCount;
    public final AppDatabase scope;
    public final Application app;

    public ActivityTracker(AppDatabase appDatabase, Application ownTVApp) {
        this.scope = appDatabase;
        this.app = ownTVApp;
    }

    /**
     * Calling getClass on a null argument throws NullPointerException. That null check is all this
     * and the other empty callbacks do.
     */
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    public final void onActivityStarted(Activity activity) {
        activity.getClass();
        startedCount++;
    }

    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        int i = startedCount - 1;
        startedCount = i;
        // The <= test also fires if a stop arrives without a matching start and leaves the count
        // negative.
        if (i <= 0) {
            // During a configuration change the activity is stopped and started again, so the job
            // is skipped for that stop.
            boolean changingConfigurations = activity.isChangingConfigurations();
            if (!changingConfigurations) {
                BuildersKt.N(AppIconManager.scope, null, null, new AppIconSync(this.scope, this.app), 3);
            }
        }
    }
}
