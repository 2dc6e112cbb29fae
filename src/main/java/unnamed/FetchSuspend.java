package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface FetchSuspend extends BaseFetcher {
    /**
     * Takes the continuation last, the calling convention for suspending functions.
     */
    Object fetch(FetchTarget target, FetchOptions options, Continuation continuation);
}
