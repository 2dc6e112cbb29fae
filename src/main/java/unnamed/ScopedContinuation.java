/*
 * Resumes a suspended runSuspend call: it keeps the result in inputValue, sets the top bit of
 * stateFlags, and passes itself back to owner.runSuspend with a null first argument.
 */
package unnamed;

public final class ScopedContinuation extends Continuation3 {
    public UpstreamTask upstream;
    public BackupLock collector;
    public Object inputValue;
    public int stateFlags;
    public final ClockSource owner;

    public ScopedContinuation(ClockSource owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        stateFlags |= 0x80000000;
        return owner.runSuspend(null, this);
    }
}
