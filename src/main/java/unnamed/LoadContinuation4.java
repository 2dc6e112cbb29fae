/*
 * Continuation for a FlowCollector emit. On resume it saves the incoming value in result, sets the
 * sign bit of label and calls loader.emit with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {

    public final kotlinx.coroutines.flow.FlowCollector loader;

    public Object result;

    public int label;

    public LoadContinuation4(kotlinx.coroutines.flow.FlowCollector loader,
                             Continuation continuationImpl) {
        super(continuationImpl);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.emit(null, this);
    }
}
