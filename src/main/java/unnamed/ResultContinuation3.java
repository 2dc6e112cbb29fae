/*
 * Saves the suspended state of a Flow's collect call. Resuming stores the value, sets the sign bit
 * of state and calls owner.collect with a null collector and this continuation.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation3 {
    public Object result;
    public int state;
    public final kotlinx.coroutines.flow.Flow owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public ResultContinuation3(kotlinx.coroutines.flow.Flow filteredCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = filteredCollector;
    }
}
