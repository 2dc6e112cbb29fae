/*
 * Holds the resume state of a suspended ArchiveHostStore.setHostValue call. invokeSuspend saves
 * the resumed result, sets the sign bit of label as a resume flag and calls setHostValue again,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArchiveHostStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ArchiveHostStore owner;

    public ArchiveHostStoreContinuation(ArchiveHostStore archiveHostStore, ContinuationImpl completion) {
        super(completion);
        this.owner = archiveHostStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setHostValue(0L, null, this);
    }
}
