package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings dialog's back action (SettingsComponents6: kind 22 the zoom dialog, 11 the font
 * preview): it runs the dialog's close action.
 */
public final class DismissAction implements Function0 {
    public final Function0 onDismiss;
    public final byte kind;

    public DismissAction(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
