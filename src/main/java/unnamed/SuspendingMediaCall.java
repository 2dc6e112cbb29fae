/*
 * Continuation frame for ClockSource.resolve; its fields keep the locals that must survive a
 * suspension. invokeSuspend stores the result, sets the label's sign bit and re-enters resolve
 * with zero, null and false arguments, because resolve reads its real state from this frame.
 */
package unnamed;

import java.util.List;

import tv.own.owntv.core.model.MediaType;

public final class SuspendingMediaCall extends ContinuationImpl {
    public long timeoutMs;
    public MediaType mediaType;
    public List items;
    public SectionCustomizations section;
    public boolean isRetry;
    public Object result;
    public int label;
    public final ClockSource owner;

    public SuspendingMediaCall(ClockSource clockSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = clockSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(0L, null, null, false, this);
    }
}
