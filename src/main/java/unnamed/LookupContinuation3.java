/*
 * Continuation for HeroPreviewViewModel.startPlayback, with a WatchNextItem result field. Each
 * resume records the incoming value in data, sets the top bit of label and calls startPlayback
 * again, passing null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation3 extends ContinuationImpl {
    public Object data;
    public final HeroPreviewViewModel owner;
    public int label;
    public WatchNextItem result;

    public LookupContinuation3(HeroPreviewViewModel heroPreviewViewModel, Continuation continuation) {
        super(continuation);
        this.owner = heroPreviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startPlayback(null, this);
    }
}
