package unnamed;

import tv.own.owntv.core.model.MediaType;

public final class SuspendingContinuation7 extends Continuation3 {
    public SuspendingContinuation7(MediaSender owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final MediaSender owner;
    public Object result;
    public int label;
    public long length;
    public long offset;
    public MediaType mediaType;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label marks a resumed call. owner.sendWithRetry is then re-entered with zero
        // and null arguments plus this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.sendWithRetry(0L, null, null, 0L, this);
    }
}
