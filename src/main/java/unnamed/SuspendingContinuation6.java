/*
 * Continuation for PlayerController.play. It carries the session, channel, stream and flag fields
 * along with the resume bookkeeping. On resume it stores the result, sets the sign bit of
 * resumptionPoint and calls play again with null arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public PlaybackState session;
    public ChannelEntity channel;
    public StreamSelection stream;
    public boolean flag;
    public Object results;
    public int resumptionPoint;
    public final PlayerController source;

    public SuspendingContinuation6(PlayerController controller, ContinuationImpl completion) {
        super(completion);
        this.source = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.results = obj;
        this.resumptionPoint |= Integer.MIN_VALUE;
        return this.source.play(null, null, false, this);
    }
}
