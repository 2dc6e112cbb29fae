package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A sheet's Back action (CustomizeUi.TextSheet kind 21, ReorderSheet kind 20): runs onDismiss. */
public final class DismissCallback implements Function0 {
    public final Function0 onDismiss;
    public final byte kind;

    public DismissCallback(Function0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
