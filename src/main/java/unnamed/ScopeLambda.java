package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings dialog's back action (SettingsComponents3: kind 21 the toggles dialog, 13 the
 * catch-up section): it runs the dialog's onDismiss.
 */
public final class ScopeLambda implements Function0 {
    public final Function0 onDismiss;
    public final byte kind;

    public ScopeLambda(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
