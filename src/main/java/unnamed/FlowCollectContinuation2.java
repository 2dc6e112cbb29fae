/*
 * Holds suspended state for FlowCollectTask.collect and re-enters it on resume, with the fields
 * keeping the values that call needs between suspensions.
 */
package unnamed;

public final class FlowCollectContinuation2 extends Continuation3 {
    public CallContext collector;
    public ValueHolder first;
    public ValueHolder fourth;
    public AppUtils2 mutex;
    public final FlowCollectTask owner;
    public Object result;
    public ValueHolder second;
    public ValueHolder third;
    public Object value;
    public int label;

    public FlowCollectContinuation2(FlowCollectTask flowCollectTask, Continuation3 continuation3) {
        super(continuation3);
        this.owner = flowCollectTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks a resume; collect gets nulls here because it works from
        // the state kept in this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, null, null, this);
    }
}
