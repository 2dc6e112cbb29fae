package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context, BufferPool identifier) {
        // Uses the application context so the stored ComponentName keeps no shorter-lived context.
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }

    static {
        StateEqualityPolicy.toWorkTag("SystemJobInfoConverter");
    }
}
