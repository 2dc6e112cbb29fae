package unnamed;

import tv.own.owntv.core.model.MediaType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * mediaType and position hold fetchByRange's locals across suspension.
 */
public final class MediaTypeContinuation extends ContinuationImpl {

    public final MediaDao source;

    public MediaType mediaType;

    public long position;

    public Object result;

    public int label;

    public MediaTypeContinuation(MediaDao source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        // The sign bit makes fetchByRange reuse this frame on resumption.
        this.label |= Integer.MIN_VALUE;
        // The zero arguments are not read on resumption.
        return this.source.fetchByRange(0L, 0L, this, null);
    }
}
