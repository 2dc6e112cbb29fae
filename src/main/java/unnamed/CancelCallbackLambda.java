/*
 * Zero-argument callback that forwards to an UpdateInfo: kind 0 calls onConfirm, and every other
 * kind value calls onCancel.
 */
package unnamed;

public final class CancelCallbackLambda implements Callback {
    public final UpdateInfo callback;
    public final byte kind;

    public CancelCallbackLambda(UpdateInfo updateInfo, byte kind) {
        this.kind = kind;
        this.callback = updateInfo;
    }

    @Override
    public final Object get3() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        UpdateInfo updateInfo = this.callback;
        // Both branches return the shared UnitValue instance, so callers get nothing back beyond
        // the side effect.
        switch (kind) {
            case 0:
                updateInfo.onConfirm();
                return unit;
            default:
                updateInfo.onCancel();
                return unit;
        }
    }
}
