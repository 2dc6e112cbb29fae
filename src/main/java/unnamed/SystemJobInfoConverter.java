/*
 * Holds a ComponentName that points at WorkManager's SystemJobService.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Clock;

public final class SystemJobInfoConverter {

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, Clock identifier) {
        // The ComponentName is built from the application context, not from the context passed in.
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }

    static {
        androidx.work.Logger.tagWithPrefix("SystemJobInfoConverter");
    }
}
