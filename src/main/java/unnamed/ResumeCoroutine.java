/*
 * Continuation that MpvPlayer.getStreamInfo receives back when it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the player's stream info request.
 */
public final class ResumeCoroutine extends ContinuationImpl {
    public final MpvPlayer owner;
    public Object result;
    public int state;

    public ResumeCoroutine(MpvPlayer mpvPlayer, Continuation cont) {
        super(cont);
        this.owner = mpvPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Each resume ORs the sign bit into state, keeping its lower bits, and calls getStreamInfo
        // again with this same object, after storing the incoming result in result.
        this.state |= Integer.MIN_VALUE;
        return owner.getStreamInfo(this);
    }
}
