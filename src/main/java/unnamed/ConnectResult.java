/*
 * Immutable value holding a plan, an optional next plan and an optional throwable, with
 * field-by-field equality, hashing and a readable string form.
 */
package unnamed;

public final class ConnectResult {

    /**
     * Must be non-null, because hashCode calls its hashCode without a null check, unlike the other
     * two fields.
     */
    public final TaskHandle plan;

    public final TaskHandle nextPlan;

    public final Throwable throwable;

    public ConnectResult(TaskHandle plan, TaskHandle nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    // Bits 2 and 4 of i make the matching argument default to null.
    public ConnectResult(TaskHandle plan, TaskHandle nextPlan, Throwable throwable, int i) {
        // Example: i = 6 gives ConnectResult(plan, null, null), while i = 2 keeps the throwable;
        // plan is never replaced.
        this(plan, (i & 2) != 0 ? null : nextPlan, (i & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.plan, connectResult.plan) || !kotlin.jvm.internal.Intrinsics.areEqual(this.nextPlan, connectResult.nextPlan) || !kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, connectResult.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix where a null nextPlan or throwable contributes 0, so objects
        // that are equal by equals get equal hashes.
        int hashCode = this.plan.hashCode() * 31;
        TaskHandle taskHandle = this.nextPlan;
        int hashCode2 = (hashCode + (taskHandle == null ? 0 : taskHandle.hashCode())) * 31;
        Throwable th = this.throwable;
        return hashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
