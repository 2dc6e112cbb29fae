package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The low-zoom warning's back action (kind 2): the held-back zoom is dropped, the warning closes and
 * the focus goes back to the zoom dialog's decrease button.
 */
public final class DismissWarningAction implements Function0 {
    public final byte kind;
    public final FocusRequester focusRequester;
    public final MutableState pendingZoom;

    public DismissWarningAction(byte kind, FocusRequester focusRequester, MutableState pendingZoom) {
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.pendingZoom = pendingZoom;
    }

    @Override
    public Object invoke() {
        pendingZoom.setValue(null);
        new FocusRequestEffect(focusRequester).invoke(null, null);
        return Unit.INSTANCE;
    }
}
