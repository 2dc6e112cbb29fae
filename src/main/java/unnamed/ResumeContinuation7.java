/*
 * Saves resolveTitle's suspension state: the spilled episode, the latest result and the resume
 * label. invokeSuspend records the result, flags the label and re-enters resolveTitle with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for HomeViewModel.resolveTitle. */
public final class ResumeContinuation7 extends ContinuationImpl {
    public EpisodeEntity spilled;
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public ResumeContinuation7(HomeViewModel homeViewModel, Continuation continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTitle(null, this);
    }
}
