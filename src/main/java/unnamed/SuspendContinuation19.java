/*
 * Holds the suspended state of `ContentRepository.loadEpgItems`: saved locals in `L$0` and `L$1`,
 * and the resume point in `label`. `invokeSuspend` stores the result, sets the sign bit of `label`
 * to mark a resumption, and re-enters `loadEpgItems` with this object. The call passes null and 0
 * as arguments because the function restores its state from the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation19 extends ContinuationImpl
{
    public String L$0;
    public int L$1;
    public Object result;
    public int label;
    public final ContentRepository this$0;
    
    public SuspendContinuation19(final ContentRepository this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadEpgItems(null, 0, this);
    }
}
