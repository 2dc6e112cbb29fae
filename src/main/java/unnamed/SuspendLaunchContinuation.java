/*
 * Two-step state machine that runs block once with delegate as its first argument under the given
 * context. The first resumption rethrows any failure, moves label to 1 and invokes block with this
 * object as the continuation. If block suspends, the second resumption returns its value. Any
 * later resumption reports an illegal state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class SuspendLaunchContinuation extends ContinuationImpl {
    public final Continuation delegate;
    public final Function2 block;
    public byte label;

    public SuspendLaunchContinuation(final Continuation continuation, final CoroutineContext collectionContext, final Function2 block, final Continuation delegate) {
        super(continuation, collectionContext);
        this.block = block;
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.label) {
            case 0: {
                // label is advanced before block runs, so that if block suspends, the next
                // resumption takes the second branch.
                this.label = 1;
                // throwOnFailure rethrows when o is a failed Result, so block never starts after a
                // failure.
                kotlin.ResultKt.throwOnFailure(o);
                final Function2 block = this.block;
                block.getClass();
                wb7.h(2, block);
                return block.invoke(this.delegate, this);
            }
            case 1: {
                this.label = 2;
                kotlin.ResultKt.throwOnFailure(o);
                // Here o is the value block produced after suspending, and it becomes this
                // coroutine's result.
                return o;
            }
            default: {
                Logger2.illegalState("This coroutine had already completed");
                return null;
            }
        }
    }
}
