/*
 * Holds the state of a suspended Flow.collect call on source. invokeSuspend stores the resumed
 * value in result and calls collect again with this object as the continuation, passing null as
 * the collector, so anything collect needs on resumption must come from this object's fields.
 */
package unnamed;

public final class BlockContinuation extends Continuation3 {
    public int resumeFlags;
    public Object result;
    public final kotlinx.coroutines.flow.Flow source;

    public BlockContinuation(final kotlinx.coroutines.flow.Flow source, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // The sign bit marks a resumed call of the suspend function.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
