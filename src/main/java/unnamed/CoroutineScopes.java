package unnamed;

/**
 * One shared scope, built like the one in DnsResolver, created when this class is first used.
 */
public abstract class CoroutineScopes {
    public static final CoroutineScopeHolder scope;

    static {
        ScopeJob job = ExceptionHandlers.create();
        SharedDispatcher defaultDispatcher = DispatcherHolder.shared;
        scope = Closer2.create(ry0.O(job, Dispatchers3.io));
    }
}
