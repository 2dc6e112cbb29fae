package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The zoom dialog's Reset (the first commit's HudActionCallback kind 29, a kind that class does not
 * have in the tree): the zoom back to ZoomSteps.DEFAULT.
 */
public final class ZoomResetAction implements Function0 {
    public final Function1 onZoomChange;

    public ZoomResetAction(Function1 onZoomChange) {
        this.onZoomChange = onZoomChange;
    }

    @Override
    public Object invoke() {
        onZoomChange.invoke(ZoomSteps.DEFAULT);
        return Unit.INSTANCE;
    }
}
