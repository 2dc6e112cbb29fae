package unnamed;

public final class SuspendContinuation4 extends Continuation3 {
    public Object result;
    public int label;
    public final SocketConnector connector;

    public SuspendContinuation4(SocketConnector connector, Continuation3 completion) {
        super(completion);
        this.connector = connector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // Re-enters connect with this continuation, and result carries the value delivered to it.
        return this.connector.connect(null, this);
    }
}
