/*
 * Saved state of a suspended ProfileRepository.clearProfile call, built on ContinuationImpl around
 * the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation22 extends ContinuationImpl {
    public Object savedResult;
    public int continuationLabel;
    public final ProfileRepository owner;
    public long savedLong;

    public SuspendCallContinuation22(ProfileRepository profileRepository, Continuation continuation) {
        super(continuation);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, the result is stored first, then the label's sign bit is set and clearProfile
        // runs again with 0L and this object; savedLong is not written here.
        this.savedResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.clearProfile(0L, this);
    }
}
