/*
 * Resumption frame for a suspended ContentHost.execute call. On resume it keeps the incoming
 * result, ORs Integer.MIN_VALUE into label, and re-enters execute with null and this frame;
 * stateOwner is not touched here.
 */
package unnamed;

public final class SuspendCallState extends Continuation3 {
    public MovieEntity stateOwner;
    public Object result;
    public int label;
    public final ContentHost dispatcher;

    public SuspendCallState(ContentHost channelFlow, Continuation3 continuation) {
        super(continuation);
        this.dispatcher = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.execute(null, this);
    }
}
