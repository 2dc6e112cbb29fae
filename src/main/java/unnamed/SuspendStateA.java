/*
 * Continuation state for OverrideStore.putOverride. invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters putOverride with this object, so it resumes at its saved step.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateA extends ContinuationImpl {
    public Object result;
    public int label;
    public final OverrideStore owner;

    public SuspendStateA(OverrideStore store, ContinuationImpl completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.putOverride(null, null, null, this);
    }
}
