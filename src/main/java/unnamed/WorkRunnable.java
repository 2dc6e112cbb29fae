/*
 * Runs one of several unrelated jobs chosen by kind on the payload, each casting it to its own
 * type. Kind 0 detaches and releases a session and returns TRUE. Kind 2 builds an input
 * connection. Kind 3 validates and applies a work continuation inside a database transaction, then
 * schedules it if needed. Kind 1 returns a value field. Any other kind cancels existing scheduler
 * jobs, runs a database task and reschedules work.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class WorkRunnable implements ValueSupplier2 {
	public final byte kind;
	public final Object payload;

	public WorkRunnable(Object payload, byte kind) {
		super();
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object get2() {
		Object target = this.payload;
		int hasCycle = 1;
		boolean needsScheduling;
		switch (kind) {
			default:
				WorkLaunchConfig config = (WorkLaunchConfig)target;
				WorkDatabase database = config.database;
				Context context = config.context;
				int jobToken = JobSchedulerHelper.initToken;
				// On API 34 and above, the provider's jobs are also cancelled before the system
				// scheduler's job list is read.
				if (Build.VERSION.SDK_INT >= 34) {
					JobSchedulerProvider.forContext(context).cancelAll();
				}
				JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
				ArrayList pendingJobs = JobSchedulerHelper.listJobs(context, jobScheduler);
				if (pendingJobs != null && !pendingJobs.isEmpty()) {
					Iterator jobIterator = pendingJobs.iterator();

					while(jobIterator.hasNext()) {
						Object job = jobIterator.next();
						int jobId = ((JobInfo)job).getId();
						JobSchedulerHelper.cancelJob(jobScheduler, jobId);
					}
				}

				((Number)wb7.S(database.g().a, false, true, new ByteTask((byte)23))).intValue();
				WorkSchedulerHelper.schedule(config.executorHolder, database, config.schedulers);
				return id7.a;
			case 1:
				break;
			case 2:
				InputConnectionHost host = (InputConnectionHost)target;
				// BaseInputConnection with fullEditor false, bound to the host's view.
				return new BaseInputConnection(host.view, false);
			case 3:
				rq7 continuation = (rq7)target;
				int continuationToken = WorkContinuationUtils.initToken;
				WorkLaunchConfig launchConfig = continuation.a;
				WorkDatabase workDatabase = launchConfig.database;
				HashSet ids = new HashSet();
				ids.addAll(continuation.e);
				HashSet prerequisites = rq7.b(continuation);
				Iterator idIterator = ids.iterator();

				// A cycle exists when one of this continuation's ids is also among its prerequisites
				do {
					if (!idIterator.hasNext()) {
						// Reached only when no id is a prerequisite. The ids are removed again and
						// the cycle flag is cleared.
						ids.removeAll(continuation.e);
						hasCycle = 0;
						break;
					}
				} while(!prerequisites.contains((String)idIterator.next()));

				if (hasCycle != 0) {
					throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
				}

				ExecutorHolder executorHolder = launchConfig.executorHolder;
				// Checking and applying happen in one transaction. endTransaction runs even on an
				// exception, and without setTransactionSuccessful the changes are rolled back.
				workDatabase.beginTransaction();

				try {
					MathUtils.checkContinuation(workDatabase, executorHolder, continuation);
					needsScheduling = WorkContinuationUtils.applyContinuation(continuation);
					workDatabase.setTransactionSuccessful();
				} finally {
					workDatabase.endTransaction();
				}

				if (needsScheduling) {
					WorkSchedulerHelper.schedule(executorHolder, workDatabase, launchConfig.schedulers);
				}

				return id7.a;
			case 0:
				ActiveSession session = (ActiveSession)target;
				session.pendingState = null;
				ContextChecks.notifyDetached(session);
				MathUtils.detachSession(session);
				AppHelpersKt.releaseSession(session);
				return Boolean.TRUE;
		}

		// Kind 1 breaks out of the switch to here and returns the payload's value field.
		return ((ViewFieldHolder)((az6)target)).value;
	}
}
