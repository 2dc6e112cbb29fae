/*
 * Continuation for the suspending DeviceRepository.pairDevice. It stores the resumed result and
 * re-enters pairDevice with null and zero arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRepository repository;

    public PairDeviceContinuation(DeviceRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.pairDevice(null, null, 0, 0L, this);
    }
}
