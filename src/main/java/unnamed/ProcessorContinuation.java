/*
 * Resume frame for RecordingRepository.l. It stores the resumed value, sets the sign bit of
 * labelBits and calls l again with null and itself, so the suspended call continues from this
 * frame.
 */
package unnamed;

public final class ProcessorContinuation extends bn0 {
    public final RecordingRepository processor;
    public ProcessorContinuation(RecordingRepository processor, bn0 parent)
    {
        super(parent);
        this.processor = processor;
    }
    public Object result;
    public int labelBits;
    @Override
    public final Object z(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return processor.l(null, this);
    }
}
