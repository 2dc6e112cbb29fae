/*
 * Resume state for a Flow's collect: each resume saves the result, sets the sign bit of label, and
 * re-enters collect with a null collector and itself.
 */
package unnamed;

public final class TransformContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow owner;

    public TransformContinuation(kotlinx.coroutines.flow.Flow interactor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = interactor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
