/*
 * Frame for a suspended call to ItemMerger.a, holding a session, a timestamp and a cached id. On
 * resume it records the input, sets the sign bit of stateBits, and calls that method again.
 */
package unnamed;

public final class ContinuationStateHolder extends Continuation3 {
    public final ItemMerger repository;
    public Object input;
    public int stateBits;
    public ConfigSource session;
    public long timestamp;
    public Long cachedId;

    public ContinuationStateHolder(ItemMerger repository, an0 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits = this.stateBits | Integer.MIN_VALUE;
        // 0L and nulls are passed for the other arguments, with this frame as the continuation.
        return this.repository.a(0L, null, null, null, this);
    }
}
