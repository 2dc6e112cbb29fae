/*
 * Holds the suspended locals of a RemoteGateway.fetchEntry call. invokeSuspend stores the resumed
 * value and calls fetchEntry again with this object and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationDispatcher extends ContinuationImpl
{
    public RemoteGateway first;
    public PlaybackPrefsEntity second;
    public String key;
    public Object value;
    public long timestamp;
    public int flags;
    public final RemoteGateway engine;
    
    public ContinuationDispatcher(final RemoteGateway engine, final Continuation continuation) {
        super(continuation);
        this.engine = engine;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Setting the sign bit in flags marks this frame as resumed.
        this.flags |= Integer.MIN_VALUE;
        return this.engine.fetchEntry(null, this);
    }
}
