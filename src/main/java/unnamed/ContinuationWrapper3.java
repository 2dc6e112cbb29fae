package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@code HeroPreviewViewModel.pollPosition(...)}: {@code input} holds the last result passed to
 * {@link #invokeSuspend(Object)}.
 */
public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object input;
    public int state;
    public final HeroPreviewViewModel owner;

    public ContinuationWrapper3(HeroPreviewViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit marks this call to `pollPosition` as a resumption of this
        // continuation rather than a fresh call.
        this.state |= Integer.MIN_VALUE;
        return owner.pollPosition(this);
    }
}
