/*
 * A Callable that does one of three jobs, chosen by switchId. Job 0 reports whether an enqueued
 * work spec still has to wait. Job 1 moves an enqueued work item to RUNNING. Any other id takes
 * the next job-scheduler id from the "next_job_scheduler_id" preference and stores the following
 * value.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdAllocatorTask implements Callable {
    public final byte switchId;
    public final Object data;

    public JobIdAllocatorTask(Object data, final byte id) {
        this.switchId = id;
        this.data = data;
    }

    @Override
    public final Object call() {
        byte switchId = this.switchId;
        Object data = this.data;
        zq7 enqueued = zq7.ENQUEUED;
        boolean bl = true;
        int n = 0;
        switch (switchId) {
            case 0: {
                or7 workSpec = ((gs7) data).a;
                // A spec that is not ENQUEUED leaves the result at true and only fetches the
                // logger.
                if (workSpec.b != enqueued) {
                    int tagId = hs7.a;
                    y5.a().getClass();
                } else if (!workSpec.b() && (workSpec.b != enqueued || workSpec.k <= 0) || System.currentTimeMillis() >= workSpec.a()) {
                    bl = false;
                } else {
                    y5 logger = y5.a();
                    int tagId2 = hs7.a;
                    logger.getClass();
                }
                return bl;
            }
            case 1: {
                gs7 wrapper = (gs7) data;
                rr7 dao = wrapper.h;
                String id = wrapper.c;
                // The transition happens only from ENQUEUED; any other state returns false and
                // changes nothing.
                if (dao.c(id) == enqueued) {
                    dao.h(zq7.RUNNING, id);
                    ((Number) wb7.S(dao.a, false, true, new w41(id, (byte) 9))).intValue();
                    dao.i(-256, id);
                } else {
                    bl = false;
                }
                return bl;
            }
            default: {
                WorkDatabase database = ((sk2) data).a;
                Long long3 = database.c().a("next_job_scheduler_id");
                // A missing preference counts as 0.
                int n2 = long3 != null ? (int) long3.longValue() : 0;
                // The value wraps to 0 after Integer.MAX_VALUE. For example, a stored 41 saves 42
                // and returns 41, and a missing value saves 1 and returns 0.
                int i = n2 == Integer.MAX_VALUE ? 0 : n2 + 1;
                ny4 dao2 = database.c();
                my4 preference2 = new my4("next_job_scheduler_id", (long) i);
                wb7.S(dao2.a, false, true, new g(dao2, preference2, (byte) 16));
                // A negative stored value resets the preference to 1 and returns 0.
                if (n2 < 0 || n2 > Integer.MAX_VALUE) {
                    ny4 dao3 = database.c();
                    my4 preference3 = new my4("next_job_scheduler_id", 1L);
                    wb7.S(dao3.a, false, true, new g(dao3, preference3, (byte) 16));
                    return n;
                }
                n = n2;
                return n;
            }
        }
    }
}
