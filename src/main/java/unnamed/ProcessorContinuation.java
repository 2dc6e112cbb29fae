package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessorContinuation extends ContinuationImpl {
    public final RecordingRepository processor;
    public ProcessorContinuation(RecordingRepository processor, ContinuationImpl parent)
    {
        this.processor = processor;
        super(parent);
    }
    public Object result;
    public int labelBits;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on resume, then processor.l is re-entered with this object holding
        // result.
        this.labelBits |= Integer.MIN_VALUE;
        return processor.l(null, this);
    }
}
