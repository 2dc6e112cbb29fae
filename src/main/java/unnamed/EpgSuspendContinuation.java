/*
 * Resumes PlayerController.play after a suspension by storing the resumed value in result, setting
 * the sign bit of label, and calling play again with null arguments and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpgSuspendContinuation extends ContinuationImpl {
    public SourceEntity channel;
    public ChannelEntity entry;
    public final PlayerController controller;
    public Object result;
    public int label;

    public EpgSuspendContinuation(PlayerController controller, Continuation continuation3) {
        super(continuation3);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return this.controller.play(null, null, this);
    }
}
