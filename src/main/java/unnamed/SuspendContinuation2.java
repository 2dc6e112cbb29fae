/*
 * Holds loadClientId's suspended state: the mutex, a label and the last result. On resume it
 * stores the result, sets the top bit of resultIndex and re-enters loadClientId with itself.
 */
package unnamed;

/**
 * Suspension state of {@link ClientIdProvider#loadClientId}.
 */
public final class SuspendContinuation2 extends Continuation3 {
    public kotlinx.coroutines.sync.Mutex context;
    public String label;
    public Object result;
    public int resultIndex;
    public final ClientIdProvider owner;

    public SuspendContinuation2(ClientIdProvider owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultIndex |= 0b10000000000000000000000000000000;
        return this.owner.loadClientId(this);
    }
}
