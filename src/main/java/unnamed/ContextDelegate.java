package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContextDelegate
    implements ScopeOwner, Item {

    public final ScopeOwner scope;
    public final ContentChangeListener channel;

    /**
     * Throws NullPointerException if scope is null; channel is not checked.
     */
    public ContextDelegate(ScopeOwner scope, ContentChangeListener channel) {
        scope.getClass();
        this.scope = scope;
        this.channel = channel;
    }

    @Override
    public final Object send(Continuation frame, Object element) {
        return channel.send(frame, element);
    }

    /**
     * The cause is ignored and null is passed instead.
     */
    @Override
    public final boolean close(Throwable cause) {
        return channel.closeWith(null, false);
    }

    /**
     * The given element is not forwarded; Unit.INSTANCE is sent every time.
     */
    @Override
    public final Object trySend(Object element) {
        Unit unit = Unit.INSTANCE;
        return channel.trySend(unit);
    }

    @Override
    public final ScopeContext getScopeContext() {
        return scope.getScopeContext();
    }
}
