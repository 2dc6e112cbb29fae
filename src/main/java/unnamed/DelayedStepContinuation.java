/*
 * Resumption object for ChannelListViewModel.awaitDelay: invokeSuspend keeps the incoming result,
 * sets label's sign bit and re-enters awaitDelay with a zero delay and this object.
 */
package unnamed;

public final class DelayedStepContinuation extends CoroutineStepImpl {
    public long J$0;
    public Object result;
    public int label;
    public final ChannelListViewModel this$0;

    public DelayedStepContinuation(ChannelListViewModel channelListViewModel, CoroutineStep delegate) {
        super(delegate);
        this.this$0 = channelListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDelay(0L, this);
    }
}
