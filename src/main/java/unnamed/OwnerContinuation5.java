/*
 * Continuation that re-enters the owner's emit when resumed. It stores the resume result, marks
 * label, then calls emit(null, this).
 */
package unnamed;

public final class OwnerContinuation5 extends Continuation3 {

    public Object result;

    public int label;

    public final kotlinx.coroutines.flow.FlowCollector owner;

    public OwnerContinuation5(kotlinx.coroutines.flow.FlowCollector owner, kotlin.coroutines.Continuation completion) {

        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Setting the top bit of label tells the re-entered suspend function that it is resuming
        // with this continuation rather than starting fresh.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
