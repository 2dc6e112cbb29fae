/*
 * The resume state for UserDataSync.refreshCache, holding its label, last result and the offset,
 * entity and timestamp it keeps while suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshCacheState extends ContinuationImpl {
    public long offset;
    public Object result;
    public SourceEntity entity;
    public int label;
    public final UserDataSync sync;
    public long timestamp;

    public RefreshCacheState(UserDataSync userDataSync, Continuation continuation) {
        super(continuation);
        this.sync = userDataSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before passing this object back to refreshCache, so that it
        // can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.sync.refreshCache(0L, null, this);
    }
}
