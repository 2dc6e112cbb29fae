package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The zoom dialog's increase button (kind 7): one step up (ZoomSteps.STEP), not above 150 %. */
public final class IncreaseZoomAction implements Function0 {
    public final Function1 onZoomChange;
    public final int zoomPercent;
    public final byte kind;

    public IncreaseZoomAction(Function1 onZoomChange, int zoomPercent, byte kind) {
        this.onZoomChange = onZoomChange;
        this.zoomPercent = zoomPercent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onZoomChange.invoke(Math.min(150, zoomPercent + ZoomSteps.STEP));
        return Unit.INSTANCE;
    }
}
