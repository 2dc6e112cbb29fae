/*
 * Continuation that re-enters PlaylistChecker.validateStream on resume, storing the delivered
 * result and the label for that call to read.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public final PlaylistChecker checker;
    public Object result;
    public int label;

    public RetryContinuation3(PlaylistChecker playlistChecker, Continuation continuation3) {
        super(continuation3);
        this.checker = playlistChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.checker.validateStream(null, this);
    }
}
