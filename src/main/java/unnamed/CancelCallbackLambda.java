package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls onConfirm. Every other kind calls onCancel. Both return Unit.
 */
public final class CancelCallbackLambda implements Function0 {
    public final UpdateInfo callback;
    public final byte kind;

    public CancelCallbackLambda(UpdateInfo updateInfo, byte kind) {
        this.kind = kind;
        this.callback = updateInfo;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpdateInfo updateInfo = this.callback;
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
