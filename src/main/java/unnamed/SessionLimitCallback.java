package unnamed;

import kotlin.Unit;

/**
 * The bound reference CacheRegistry::rememberSessionLimit that OwnTVApp hands to
 * SessionLimitBridge: invoke(url) remembers the URL. It is DispatchFunction2's kind 6 as a class
 * of its own, so the start does not need that class's other kinds (Room's invalidation tracker,
 * the settings view model).
 */
public final class SessionLimitCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public SessionLimitCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        String url = (String) o;
        url.getClass();
        ((CacheRegistry) this.receiver).getClass();
        // Static call; the receiver is only null-checked.
        CacheRegistry.rememberSessionLimit(url);
        return Unit.INSTANCE;
    }
}
