/*
 * Holds the state of a suspended PlaybackController.process call. invokeSuspend stores the
 * incoming result and sets the sign bit of label, then calls process again with null as the first
 * argument and this object.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation3 {
    public final PlaybackController owner;
    public int label;
    public Object result;

    public SuspendingContinuation(PlaybackController playbackController, Continuation3 continuation3) {
        super(continuation3);
        this.owner = playbackController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
