package unnamed;

public interface FetchSuspend extends BaseFetcher {
    /**
     * Takes the continuation last, the calling convention for suspending functions.
     */
    Object fetch(FetchTarget target, FetchOptions options, Continuation3 continuation);
}
