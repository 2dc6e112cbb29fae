/*
 * Coroutine frame for MediaSender.sendWithRetry. Its fields hold the suspended call's locals
 * across a suspension. invokeSuspend stores the resumed value in result, then calls sendWithRetry
 * again with zero and null arguments and this frame as the continuation.
 */
package unnamed;

import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation7 extends ContinuationImpl {
    public final MediaSender outer;
    public long endTime;
    public String key;
    public MediaType type;
    public long expiry;
    public long timestamp;
    public long startTime;
    public MediaSender repository;
    public Object result;
    public int stateFlags;

    public ResumableContinuation7(MediaSender mediaSender, ContinuationImpl continuation) {
        super(continuation);
        this.outer = mediaSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.sendWithRetry(0L, null, null, 0L, this);
    }
}
