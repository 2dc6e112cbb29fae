/*
 * Suspension frame for FlowMapping.emit. invokeSuspend stores the resumed value, marks the label
 * as resumed and calls emit again with this frame.
 */
package unnamed;

public final class LaContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowMapping delegate;

    public LaContinuation(FlowMapping mapping, Continuation completion) {
        super(completion);
        this.delegate = mapping;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
