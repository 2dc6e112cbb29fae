/*
 * Continuation frame for ChunkedDispatcher.dispatch. On resume it stores the result, sets
 * resumeLabel's sign bit as a resumption marker, and calls dispatch again with this frame and
 * placeholder arguments.
 */
package unnamed;

public final class DispatchContinuation2 extends Continuation3 {
    public long offset;
    public int index;
    public Object value;
    public int resumeLabel;
    public final ChunkedDispatcher owner;
    public ByteBufferHolder buffer;

    public DispatchContinuation2(ChunkedDispatcher dispatcher, Continuation3 continuation) {
        super(continuation);
        this.owner = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, null, this);
    }
}
