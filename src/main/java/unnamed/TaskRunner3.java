package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The zoom dialog's decrease button (SettingsComponents6.ZoomSettings): one step (5 %) down, not
 * below 50 %. The first step under the warning threshold (85 %) while the zoom was not already
 * below it is held back (pendingZoom) for the low-zoom warning to confirm; any other step goes to
 * onZoomChange.
 */
public final class TaskRunner3 implements Function0 {
    public final int zoomPercent;
    public final Function1 onZoomChange;
    public final MutableState belowThreshold;
    public final MutableState pendingZoom;

    public TaskRunner3(int zoomPercent, Function1 onZoomChange, MutableState belowThreshold, MutableState pendingZoom) {
        this.zoomPercent = zoomPercent;
        this.onZoomChange = onZoomChange;
        this.belowThreshold = belowThreshold;
        this.pendingZoom = pendingZoom;
    }

    @Override
    public Object invoke() {
        int next = Math.max(50, zoomPercent - ZoomSteps.STEP);
        if (next < ZoomSteps.WARNING_THRESHOLD && !(Boolean) belowThreshold.getValue()) {
            pendingZoom.setValue(next);
        } else {
            onZoomChange.invoke(next);
        }
        return Unit.INSTANCE;
    }
}
