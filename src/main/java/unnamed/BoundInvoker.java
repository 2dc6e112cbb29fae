package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Every variant invokes the action with the stored SyncState and returns Unit. The byte selects no
 * different behaviour.
 */
public final class BoundInvoker implements Function0 {
    public final byte variant;
    public final Function1 action;
    public final SyncState argument;

    public BoundInvoker(Function1 action, SyncState syncState, byte b) {
        this.variant = b;
        this.action = action;
        this.argument = syncState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte i = this.variant;
        Unit unit = Unit.INSTANCE;
        SyncState syncState = this.argument;
        Function1 action = this.action;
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
