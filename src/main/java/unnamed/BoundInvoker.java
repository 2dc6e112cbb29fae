/*
 * Defers one call: invoke passes the stored SyncState to the stored Function1 and returns Unit,
 * dropping that function's own result.
 */
package unnamed;

public final class BoundInvoker implements kotlin.jvm.functions.Function0 {
    /**
     * Picks a branch in invoke; every branch, including the default for values above 2, makes the
     * same call.
     */
    public final byte variant;
    public final kotlin.jvm.functions.Function1 action;
    public final BackupSyncController.SyncState argument;

    public BoundInvoker(kotlin.jvm.functions.Function1 action, BackupSyncController.SyncState syncState, byte b) {
        this.variant = b;
        this.action = action;
        this.argument = syncState;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        byte i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BackupSyncController.SyncState syncState = this.argument;
        kotlin.jvm.functions.Function1 action = this.action;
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
