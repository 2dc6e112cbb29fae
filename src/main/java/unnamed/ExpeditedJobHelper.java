/*
 * Marks a JobScheduler job builder as expedited before the job is built.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class ExpeditedJobHelper {

    public static void markExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
