/*
 * Continuation for FlowMapping.map. On resume it records the value, sets label's sign bit and
 * re-enters map with null and itself.
 */
package unnamed;

public final class LookupContinuation2 extends Continuation3 {

    public Object result;

    public int label;

    public final FlowMapping mapping;

    public LookupContinuation2(FlowMapping mapping, Continuation continuation) {
        super(continuation);
        this.mapping = mapping;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapping.map(null, this);
    }
}
