package unnamed;

/**
 * label runs 0 then 1. The first resume starts block with delegate; the second returns its result.
 */
public final class SuspendLaunchContinuation extends Continuation3 {
    public final an0 delegate;
    public final x42 block;
    public byte label;

    public SuspendLaunchContinuation(final an0 continuation, final ho0 collectionContext, final x42 block, final an0 delegate) {
        super(continuation, collectionContext);
        this.block = block;
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // label is advanced before each step, so a resume after completion reaches the default
        // branch.
        switch (this.label) {
            case 0: {
                this.label = 1;
                wb7.a0(o);
                final x42 block = this.block;
                block.getClass();
                wb7.h(2, block);
                return block.l(this.delegate, this);
            }
            case 1: {
                this.label = 2;
                wb7.a0(o);
                return o;
            }
            default: {
                Logger2.illegalState("This coroutine had already completed");
                return null;
            }
        }
    }
}
