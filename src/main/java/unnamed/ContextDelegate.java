/*
 * Pairs a scope with a channel and forwards to them. send goes to the channel unchanged, and close
 * calls closeWith with no cause. trySend offers UnitValue.VALUE whatever element is passed. The
 * scope context comes from the wrapped scope.
 */
package unnamed;

public final class ContextDelegate
    implements ScopeOwner, Item {

    public final ScopeOwner scope;
    public final ContentChangeListener channel;

    public ContextDelegate(ScopeOwner scope, ContentChangeListener channel) {
        scope.getClass();
        this.scope = scope;
        this.channel = channel;
    }

    @Override
    public final Object send(SuspendFrame frame, Object element) {
        return channel.send(frame, element);
    }

    @Override
    public final boolean close(Throwable cause) {
        return channel.closeWith(null, false);
    }

    @Override
    public final Object trySend(Object element) {
        UnitValue unit = UnitValue.VALUE;
        return channel.trySend(unit);
    }

    @Override
    public final ScopeContext getScopeContext() {
        return scope.getScopeContext();
    }
}
