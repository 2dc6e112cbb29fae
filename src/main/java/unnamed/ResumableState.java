/*
 * Keeps the resume value and label between suspensions of FlowMapper.map and re-enters map with
 * itself as the continuation.
 */
package unnamed;

// Continuation for FlowMapper.map; resuming calls map again with this state.
public final class ResumableState extends Continuation3 {
    public Object result;
    public int label;
    public final FlowMapper source;

    public ResumableState(FlowMapper source, an0 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label = this.label | Integer.MIN_VALUE;
        return source.map(null, this);
    }
}
