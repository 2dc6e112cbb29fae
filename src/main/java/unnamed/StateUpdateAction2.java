/*
 * Action whose kind byte picks one of two behaviours around an ItemWindowState and a callback.
 * Kind 0 stores an incoming ItemSnapshot and forwards it; any other kind registers the callback
 * and returns a Disposable3 for it.
 */
package unnamed;

public final class StateUpdateAction2 implements Action {
    public final byte kind;
    public final ItemWindowState windowState;
    public final Action callback;

    public StateUpdateAction2(ItemWindowState itemWindowState, Action action, byte kind) {
        this.kind = kind;
        this.windowState = itemWindowState;
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Action action = this.callback;
        ItemWindowState itemWindowState = this.windowState;
        switch (b) {
            case 0:
                ItemSnapshot itemSnapshot = (ItemSnapshot) obj;
                // Either the window state or the callback may be null here; each step is skipped
                // on its own.
                if (itemWindowState != null) {
                    itemWindowState.stateHolder.setValue(itemSnapshot);
                }
                if (action != null) {
                    action.invoke(itemSnapshot);
                }
                return UnitValue.INSTANCE;
            default:
                SourceEvent sourceEvent = (SourceEvent) obj;
                // This path requires a non-null window state.
                itemWindowState.cache.add(action);
                return new Disposable3(itemWindowState, action);
        }
    }
}
