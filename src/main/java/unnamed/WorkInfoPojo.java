/*
 * Immutable snapshot of one WorkManager work item's state, schedule, backoff and bookkeeping
 * values, with value-based equals, hashCode and toString over all seventeen fields. Two instances
 * are equal exactly when every field matches, and because hashCode mixes the same fields, equal
 * instances hash alike. Only id and output are null-checked when an instance is built; several
 * other fields must also be non-null for equals and hashCode to work.
 */
package unnamed;

import java.util.List;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

public final class WorkInfoPojo {
    public final String id;
    public final WorkInfo.State state;
    public final Data output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final Constraints constraints;
    public final int runAttemptCount;
    public final BackoffPolicy backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    public final List tags;
    public final List progress;

    public WorkInfoPojo(String id, WorkInfo.State state, Data output, long initialDelay, long intervalDuration,
            long flexDuration, Constraints constraints, int runAttemptCount, BackoffPolicy backoffPolicy,
            long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation,
            long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        // A null id or output throws NullPointerException here; the remaining references are
        // stored as given.
        id.getClass();
        output.getClass();
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WorkInfoPojo) {
                WorkInfoPojo that = (WorkInfoPojo) obj;
                // id and output go through Intrinsics.areEqual, the enum fields state and
                // backoffPolicy are compared by identity, and constraints, tags and progress call
                // equals on this side's value, which throws when that field is null here.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id) && this.state == that.state
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.output, that.output) && this.initialDelay == that.initialDelay
                        && this.intervalDuration == that.intervalDuration && this.flexDuration == that.flexDuration
                        && this.constraints.equals(that.constraints) && this.runAttemptCount == that.runAttemptCount
                        && this.backoffPolicy == that.backoffPolicy
                        && this.backoffDelayDuration == that.backoffDelayDuration
                        && this.lastEnqueueTime == that.lastEnqueueTime && this.periodCount == that.periodCount
                        && this.generation == that.generation
                        && this.nextScheduleTimeOverride == that.nextScheduleTimeOverride
                        && this.stopReason == that.stopReason && this.tags.equals(that.tags)
                        && this.progress.equals(that.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31, in field
        // order, with int overflow wrapping silently. Long fields use Long.hashCode, so 5000
        // contributes 5000, and any value from 0 to 2^31-1 contributes itself.
        int result = this.id.hashCode() * 31;
        // state, backoffPolicy, constraints, tags and progress must be non-null here, or a
        // NullPointerException is thrown.
        result = (this.state.hashCode() + result) * 31;
        result = (this.output.hashCode() + result) * 31;
        result = (Long.hashCode(this.initialDelay) + result) * 31;
        result = (Long.hashCode(this.intervalDuration) + result) * 31;
        result = (Long.hashCode(this.flexDuration) + result) * 31;
        result = (this.constraints.hashCode() + result) * 31;
        result = (this.runAttemptCount + result) * 31;
        result = (this.backoffPolicy.hashCode() + result) * 31;
        result = (Long.hashCode(this.backoffDelayDuration) + result) * 31;
        result = (Long.hashCode(this.lastEnqueueTime) + result) * 31;
        result = (this.periodCount + result) * 31;
        result = (this.generation + result) * 31;
        result = (Long.hashCode(this.nextScheduleTimeOverride) + result) * 31;
        // Two steps are folded into one here: stopReason is added and multiplied by 31, then the
        // hash of tags is added and multiplied again, following the pattern above; progress is
        // added last with no final multiply.
        result = (this.tags.hashCode() + (this.stopReason + result) * 31) * 31;
        return this.progress.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, using each value's own toString.
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output + ", initialDelay="
                + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration="
                + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount="
                + this.runAttemptCount + ", backoffPolicy=" + this.backoffPolicy + ", backoffDelayDuration="
                + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount="
                + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride="
                + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags
                + ", progress=" + this.progress + ")";
    }
}
