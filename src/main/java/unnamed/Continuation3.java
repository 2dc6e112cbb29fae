package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The state-machine base of a compiled suspend function's continuation, under the name the
 * decompiled code gives it: kotlin's ContinuationImpl, taking the caller's continuation as its
 * completion. Subclasses override invokeSuspend (store the result, set the label's sign bit and
 * re-enter the suspend function).
 */
public abstract class Continuation3 extends ContinuationImpl {
    public Continuation3(Continuation completion) {
        super(completion);
    }
}
