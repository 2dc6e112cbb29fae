package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The low-zoom warning's accept button (kind 2): the held-back zoom goes to onZoomChange, the zoom
 * counts as below the threshold from now on (no second warning), the warning closes and the focus
 * goes back to the dialog's decrease button.
 */
public final class AcceptZoomAction implements Function0 {
    public final Function1 onZoomChange;
    public final int pendingValue;
    public final MutableState belowThreshold;
    public final MutableState pendingZoom;
    public final FocusRequester focusRequester;
    public final byte kind;

    public AcceptZoomAction(Function1 onZoomChange, int pendingValue, MutableState belowThreshold, MutableState pendingZoom,
            FocusRequester focusRequester, byte kind) {
        this.onZoomChange = onZoomChange;
        this.pendingValue = pendingValue;
        this.belowThreshold = belowThreshold;
        this.pendingZoom = pendingZoom;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onZoomChange.invoke(pendingValue);
        belowThreshold.setValue(Boolean.TRUE);
        pendingZoom.setValue(null);
        new FocusRequestEffect(focusRequester).invoke(null, null);
        return Unit.INSTANCE;
    }
}
