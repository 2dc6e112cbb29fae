/*
 * Resumes ClockSource.read after a suspension by saving the resumed value, setting the sign bit of
 * label, and calling read with null and itself; job and mutex are not set here.
 */
package unnamed;

public final class ReadSuspendContinuation extends Continuation3 {
    public TaskHandle job;
    public Mutex2 mutex;
    public final ClockSource clockSource;
    public Object result;
    public int label;

    public ReadSuspendContinuation(ClockSource clockSource, Continuation3 continuation3) {
        super(continuation3);
        this.clockSource = clockSource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 1 << 31;
        return this.clockSource.read(null, this);
    }
}
