/*
 * Continuation for RecordingRepository.handleSuspend. On resume it stores the result in value,
 * sets the highest bit of state and calls handleSuspend again with itself.
 */
package unnamed;

public final class SuspendWrapper2 extends Continuation3 {
    public int state;
    public final RecordingRepository owner;
    public Object value;

    public SuspendWrapper2(RecordingRepository recordingRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = recordingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleSuspend(this);
    }
}
