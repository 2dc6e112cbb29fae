package unnamed;

/**
 * Every variant invokes the action with the stored SyncState and returns Unit. The byte selects no
 * different behaviour.
 */
public final class BoundInvoker implements Callback {
    public final byte variant;
    public final Action action;
    public final SyncState argument;

    public BoundInvoker(Action action, SyncState syncState, byte b) {
        this.variant = b;
        this.action = action;
        this.argument = syncState;
    }

    @Override // unnamed.Callback
    public final Object call() {
        byte i = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        SyncState syncState = this.argument;
        Action action = this.action;
        switch (i) {
            case 0:
                action.invoke(syncState);
                return unit;
            case 1:
                action.invoke(syncState);
                return unit;
            case 2:
                action.invoke(syncState);
                return unit;
            default:
                action.invoke(syncState);
                return unit;
        }
    }
}
