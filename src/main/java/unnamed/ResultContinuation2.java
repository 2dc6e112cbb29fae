/*
 * Continuation for ChannelsViewModel.fetchServerTime: on resume it stores the result, marks label,
 * and calls fetchServerTime again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation3 {

    public final ChannelsViewModel owner;
    public Object result;
    public int label;

    public ResultContinuation2(ChannelsViewModel channelsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = channelsViewModel;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchServerTime(this);
    }
}
