/*
 * Continuation for a suspending loadFrom call on RecordingRepository. On resume it stores the
 * result, sets the top bit of label and calls loadFrom again with 0 and itself.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation3 {
    public Object result;
    public final RecordingRepository owner;
    public int label;

    public SuspendContinuation6(RecordingRepository recordingRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = recordingRepository;
    }

    @Override
    public final Object z(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFrom(0L, (Continuation3) this);
    }
}
