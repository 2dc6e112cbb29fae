/*
 * Resumption object for StatefulCoroutineRunner.invoke: it records the resumed value, sets the
 * sign bit of label, and re-enters invoke with itself as the continuation.
 */
package unnamed;

public final class BindingContinuation extends CoroutineStepImpl {
    public Object result;
    public int label;
    public final StatefulCoroutineRunner this$0;

    public BindingContinuation(StatefulCoroutineRunner controllerWrapper, CoroutineStep delegate) {
        super(delegate);
        this.this$0 = controllerWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
