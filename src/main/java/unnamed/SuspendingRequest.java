/*
 * Resume frame for UrlCacheRepository.markUrl: invokeSuspend records the resumed result, marks
 * label and re-enters markUrl with this frame, returning its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingRequest extends ContinuationImpl {
    public String key;
    public boolean flag;
    public Object result;
    public int label;
    public final UrlCacheRepository owner;

    public SuspendingRequest(UrlCacheRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object object) {
        Object markUrl;
        this.result = object;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the other bits: label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        markUrl = this.owner.markUrl(null, false, this);
        return markUrl;
    }
}
