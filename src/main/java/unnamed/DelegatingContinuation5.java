/*
 * Holds the resumption state for ProfileRepository.syncProfile. Resuming stores the result in
 * value, sets the sign bit of stateFlags and calls syncProfile again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation5 extends ContinuationImpl {
    public long offset;
    public Object value;
    public int stateFlags;
    public final ProfileRepository owner;

    public DelegatingContinuation5(ProfileRepository dataStoreProfileRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = dataStoreProfileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        int i = this.stateFlags;
        this.stateFlags = i | Integer.MIN_VALUE;
        return this.owner.syncProfile(0L, null, this);
    }
}
